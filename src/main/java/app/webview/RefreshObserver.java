/*
 * Refreshes the fragment's H5 data each time the observed value changes. The Boolean itself is
 * never read, so false and null also trigger a refresh.
 */
package app.webview;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {

    public final H5WebFragment fragment;

    public RefreshObserver(H5WebFragment h5WebFragment) {
        this.fragment = h5WebFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        H5WebFragment host = fragment;
        Boolean value = (Boolean) obj;
        int i = H5WebFragment.DEFAULT_STATE;
        host.updateH5Data();
    }
}
