/*
 * Keeps app settings in one private SharedPreferences file named "config", reached through the
 * application context. put chooses the typed setter from the runtime class of the value, and get
 * chooses the typed getter from the runtime class of the default. A key must therefore be read
 * with a default of the type it was written with. Every write goes through apply.
 */
package com.cn.prinelia.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.cn.prinelia.App;

/**
 * The app's settings store. A value is read back with the type of the default it is asked with.
 */
public class PrefUtils {
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text; a null value
            // written with putString removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defValue) {
        SharedPreferences sp = sp();
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A default that is not a String, null or one of the four boxed types fails this cast with
        // ClassCastException.
        return sp.getString(key, (String) defValue);
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
