package com.TELVIRIA.utils;

import android.app.Activity;

import com.TELVIRIA.MainActivity;

import java.io.File;

import np.manager.Protect;

public class fileabout {
    static {
        Protect.classesInit0(1);
    }

    static String str ="";
    static String user ="";
    private static native boolean exists(String path);

    private static native File file(String path);

    public static native String readSDFile(String fileName);

    public static String updatastr = "";
    public static native String updatastr(String u);

    public static native String getversion(String path,String pack);

    public static native void writeSDFile(String res, String fileName);

    public static native String readFileFromAssets(Activity activity, String fileName);

    public static native String luntanjs(final MainActivity activity,String s);

}
