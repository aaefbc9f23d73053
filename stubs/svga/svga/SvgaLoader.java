// Stand-in for the SVGA animation player's loader. The player is a renderer, served by no registry
// here, and is not rebuilt: this loader fails every load, whatever it is given (the callback's
// onError, where the app shows its placeholder).
package svga;

import java.net.URL;

public final class SvgaLoader {
    /** What a load reports to. */
    public interface Callback {
        void onComplete(Object video);

        void onError();
    }

    public static void loadFromUrl(SvgaLoader loader, URL url, Callback callback, Object playCallback, int defaults) {
        callback.onError();
    }
}
