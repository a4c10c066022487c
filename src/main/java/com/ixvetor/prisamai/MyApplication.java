package com.ixvetor.prisamai;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.core.NetworkUtils;

/**
 * The application. It opens the app's preferences once; the settings (server address, ad unit ids)
 * and small flags such as "rating" are read and written through the static members below.
 */
public class MyApplication extends Application {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so the static getters below work from any screen;
        // before this, preferences is null and they would throw.
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // One shared editor for the whole app: its puts stay pending until someone calls apply or
        // commit.
        preferencesEditor = preferences.edit();
        NetworkUtils.connectivityManager = getSystemService(ConnectivityManager.class);
    }

    /** The stored value, or "" when the key has none. */
    public static String getPref(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Same as getPref: an unset key gives "".
     */
    public static String getStringValue(String key) {
        return getPref(key);
    }
}
