/*
 * Wraps the app's default SharedPreferences behind one static instance; every call looks the
 * preferences up again through PreferenceManager with the Application from Utils.getApp(). Writes
 * use apply(), so a following read sees the value at once while the disk write happens later. The
 * untyped put and get choose a typed method from the runtime class of the value or of the default.
 */
package app.ClickLogger.databinding.databinding;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.blankj.utilcode.util.Utils;
import java.util.Set;

/** The app's default SharedPreferences (the splash reads back what the profile and config code write here). */
public final class SharedPrefsHelper {
    /**
     * Made when the class loads and reachable as getInstance(), instance and getDefault(), all the
     * same object.
     */
    private static final SharedPrefsHelper INSTANCE = new SharedPrefsHelper();
    /** The same instance, as Kotlin callers read it (SharedPrefsHelper.instance). */
    public static final SharedPrefsHelper instance = INSTANCE;

    public static SharedPrefsHelper getInstance() {
        return INSTANCE;
    }

    /** The key chapter download infos are encrypted with (the config's sign, decrypted at start). */
    public static String getDecryptKey() {
        // Gives an empty string when decrypt_key was never stored.
        return INSTANCE.getString("decrypt_key", "");
    }

    public SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    public SharedPreferences getSharedPreferences() {
        return getPrefs();
    }

    /** getInstance and getPrefs under the names the app update check uses. */
    public static SharedPrefsHelper getDefault() {
        return INSTANCE;
    }

    public SharedPreferences getGlobal() {
        return getPrefs();
    }

    /** Stores a String, Boolean, Integer, Long, Float or Set of Strings under the key. */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // Boolean, Integer, Long, Float and Set go to their typed puts; anything else is stored as
        // its toString(), so a Double 2.5 becomes the String "2.5", and null passes a null String,
        // which the Editor treats as removing the key.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else editor.putString(key, value == null ? null : value.toString());
        // One editor per call, so each put is applied alone.
        editor.apply();
    }

    /** Reads the key as the type of the default. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        SharedPreferences prefs = getPrefs();
        Object value;
        // The default's runtime class picks the reader: get("count", 0) reads an int and
        // get("name", "x") a String. A null default falls through to getString, and a key stored
        // under another type makes SharedPreferences throw ClassCastException.
        if (defValue instanceof Boolean) value = prefs.getBoolean(key, (Boolean) defValue);
        else if (defValue instanceof Integer) value = prefs.getInt(key, (Integer) defValue);
        else if (defValue instanceof Long) value = prefs.getLong(key, (Long) defValue);
        else if (defValue instanceof Float) value = prefs.getFloat(key, (Float) defValue);
        else if (defValue instanceof Set) value = prefs.getStringSet(key, (Set<String>) defValue);
        else value = prefs.getString(key, (String) defValue);
        // Unchecked cast: T has to match the default's type, since the value was read as that
        // type.
        return (T) value;
    }

    /**
     * Each typed put opens its own editor and applies a single value.
     */
    public void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public void putStringSet(String key, Set<String> value) {
        getPrefs().edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return getPrefs().getStringSet(key, defValue);
    }
}
