// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize), which no registry serves.
// Only the members the app calls: the singleton that keeps the adapt listener. This stand-in adapts
// no screen density, so nothing calls the listener.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
