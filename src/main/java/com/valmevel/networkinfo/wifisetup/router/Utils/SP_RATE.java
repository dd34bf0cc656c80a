/*
 * Reads and writes boolean flags in one private SharedPreferences file; a key never written reads
 * as defaultValue.
 */
package com.valmevel.networkinfo.wifisetup.router.Utils;

import android.content.Context;

/**
 * Boolean flags kept in the "SP_RATE" preferences file, such as "FirstScreenFirstTime".
 */
public class SP_RATE {
    public static final String PREF_NAME = "SP_RATE";

    public static boolean get_boolean_value_from_sp(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * apply returns before the write reaches disk, but the getter sees the new value at once.
     */
    public static void put_boolean_value_in_sp(Context context, String key, boolean value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
