package com.evvoria.scaner.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvoria.scaner.utils.Constants;

/**
 * Plain key-value settings of the app, kept in the "pdf_extra" preferences file.
 */
public class SharePrefDB {
    private final SharedPreferences sharedPreferences;

    public SharePrefDB(Context context) {
        sharedPreferences = context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never set.
     */
    public boolean getValueBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setValueBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * An empty string when the key was never set.
     */
    public String getValueString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int getValueInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setValueInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
