/*
 * Reacts to each new string value by setting the fragment's login state to false. For a non-null
 * value, it also builds a javascript: URL that passes the value to a page function, logs the URL
 * and posts it to run later.
 */
package app.webview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.common.helper.Dispatcher;
import app.ClickLogger.databinding.databinding.Logger;

public final class InitObserver implements Observer {

    public final H5WebFragment fragment;

    public InitObserver(H5WebFragment h5WebFragment) {
        this.fragment = h5WebFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        H5WebFragment host = fragment;
        String str = (String) obj;
        int i = H5WebFragment.DEFAULT_STATE;
        MutableLiveData<Boolean> mutableLiveData = host.getViewModel().loginStateLiveData;
        Boolean bool = Boolean.FALSE;
        mutableLiveData.setValue(bool);
        if (str != null) {
            // Escape the value so it stays inside the single-quoted JavaScript string literal.
            String escaped = str.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // The function name comes from sourceUrl. With a value of it's and a name of f, this
            // gives javascript:f('it\'s');
            String url = "javascript:" + host.sourceUrl + "('" + escaped + "');";
            Logger.log(host.tag + " initObserver: " + url);
            Dispatcher.post(new JsLoadRunnable(host, url));
        }
    }
}
