package com.TELVIRIA.utils;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.TELVIRIA.MainActivity;

import np.manager.Protect;

/**
 * Holds the activity and the latest instance in static fields so the listeners can reach them
 * through the class; each new instance overwrites both.
 */
public class zdyalert {
    public static MainActivity activity;
    public static zdyalert instance;
    private static String message;
    private static int count;
    private SharedPreferences preferences;
    AlertDialog dialog;

    static {
        Protect.classesInit0(3);
        message = "";
        count = 0;
    }

    public zdyalert(MainActivity activity) {
        this.activity = activity;
        instance = this;
        // Preferences come from the activity's default shared preferences file.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public native void setPreferences(String key, Object value);

    public native Object getPreferences(String key, Object defaultObject);

    public native void download(final String name, final String url, long size);

    public native void toast(final String message);

    public native void itemid0();

    public native void itemid25(final WebView webView, final String originUA);

}
