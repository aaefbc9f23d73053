/*
 * Exposes a single shared instance, INSTANCE, of this AdCountdownTimer implementation.
 */
package app.datastore.utils;

import common.utils.utils.AdCountdownTimer;

public final class ScrollOffsetHolder implements AdCountdownTimer {
    public static final ScrollOffsetHolder INSTANCE = new ScrollOffsetHolder();
}
