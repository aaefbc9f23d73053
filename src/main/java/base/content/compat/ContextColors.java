/*
 * Java callers reach the lookup as ContextColors.CacheAdapter.resolveColor. Both classes have
 * private constructors, so neither is ever instantiated.
 */
package base.content.compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** A colour resource's colour, as ProgressHintView resolves its text colour. */
public final class ContextColors {
    /** The lock ProgressHintView reads beside the lookup; the lookup itself needs none. */
    public static final Object LOCK = new Object();

    private ContextColors() {
    }

    public static final class CacheAdapter {
        private CacheAdapter() {
        }

        /**
         * ContextCompat.getColor applies the context's theme where the platform supports it, and
         * throws for an unknown resource id.
         */
        public static int resolveColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
