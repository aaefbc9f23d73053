// Stand-in for MMKV (com.tencent:mmkv), whose served AAR holds only Android-device native code.
// Only the members the app calls: initialize, defaultMMKV and clearAll, with the default store
// kept in SharedPreferences so its values persist as MMKV's do.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;
    private static String rootDir;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must come before defaultMMKV(); returns the root directory of the stores. */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The path is only returned and nothing is written under it, because the store lives in
        // SharedPreferences; the real MMKV keeps its files in this folder.
        rootDir = new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    /** Removes every key of this store. */
    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
