/*
 * A static Config holds a name and two flags, set through its setters, and log passes each message
 * to Logger.
 */
package com.toolkit.util.helper;

import app.ClickLogger.databinding.databinding.Logger;

/** The log helper vx.LY configures at start-up; its lines go to Logger. */
public final class CacheAdapter {
    /**
     * One shared Config for the whole process; its setters change it in place for every caller.
     */
    public static final Config config = new Config();
    /** The helper as an instance, as Kotlin-object callers hold it. */
    public static final CacheAdapter INSTANCE = new CacheAdapter();

    public static void log(String msg) {
        Logger.log(msg);
    }

    public static final class Config {
        private String name = "";
        private boolean enabled;
        private boolean debug;

        public void setName(String name) {
            this.name = name;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }
    }
}
