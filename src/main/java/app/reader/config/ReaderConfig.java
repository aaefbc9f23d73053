/*
 * Reads reader settings from shared preferences once, into a singleton created when the holder
 * class is first loaded.
 */
package app.reader.config;

import app.ClickLogger.databinding.databinding.SharedPrefsHelper;

public class ReaderConfig {



    public int scrollSpeed;

    public static class ReaderConfigHolder{
        public static final ReaderConfig instance = new ReaderConfig();
    }

    private ReaderConfig(){
        SharedPrefsHelper.getInstance().getInt("PU",0);
        // Defaults to 15 when nothing is stored.
        scrollSpeed = SharedPrefsHelper.getInstance().getInt("scrollSpeed", 15);

    }

}
