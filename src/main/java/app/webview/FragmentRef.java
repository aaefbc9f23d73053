/*
 * Carries a reference to an H5WebFragment so that the fragment can be handed over as a
 * CallbackHelper callback.
 */
package app.webview;

import app.util.common.helper.CallbackHelper;

public final class FragmentRef implements CallbackHelper.Callback {

    public final H5WebFragment fragment;

    public FragmentRef(H5WebFragment h5WebFragment) {
        this.fragment = h5WebFragment;
    }
}
