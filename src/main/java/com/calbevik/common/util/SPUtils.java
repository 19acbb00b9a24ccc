/*
 * Needs CApplication created, since every call opens the preferences through it.
 */
package com.calbevik.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevik.common.CApplication;

/** The app's settings, each read and written by the type of its default. */
public class SPUtils {
    private static SharedPreferences preferences() {
        return CApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * A Boolean default reads a boolean; any other default is cast to String, so an Integer
     * default throws ClassCastException. A null default reads a string with a null fallback.
     */
    public static Object getParam(String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return preferences().getBoolean(key, (Boolean) defaultObject);
        }
        return preferences().getString(key, (String) defaultObject);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = preferences().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, (String) object);
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
