package com.TELVIRIA.utils;

import android.app.Activity;

import com.TELVIRIA.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import np.manager.Protect;

public class fileabout {
    static {
        Protect.classesInit0(1);
    }

    static String str ="";
    static String user ="";
    private static native boolean exists(String path);

    private static native File file(String path);

    /** The file's text, or "" when it can't be read. */
    public static String readSDFile(String fileName) {
        try {
            return read(new FileInputStream(fileName));
        } catch (IOException e) {
            return "";
        }
    }

    public static String updatastr = "";
    /** Fetches the text at address u, or "" when that fails. */
    public static String updatastr(String u) {
        try {
            updatastr = read(new URL(u).openStream());
        } catch (IOException e) {
            updatastr = "";
        }
        return updatastr;
    }

    /**
     * Compares the @version of the script at path with that of the one published at pack: the
     * newer published version, or "无更新".
     */
    public static String getversion(String path,String pack) {
        String version = "@version\\s+([0-9.]+)";
        String local = tool.getMatcher(version, readSDFile(path), 1, false);
        String remote = tool.getMatcher(version, updatastr(pack), 1, false);
        if (remote.equals("") || tool.versionCompare(remote, local) <= 0) return "无更新";
        return remote;
    }

    public static native void writeSDFile(String res, String fileName);

    /** The asset's text, or "" when there is none. */
    public static String readFileFromAssets(Activity activity, String fileName) {
        try {
            return read(activity.getAssets().open(fileName));
        } catch (IOException e) {
            return "";
        }
    }

    /** The built-in script s, shipped in the assets. */
    public static String luntanjs(final MainActivity activity,String s) {
        return readFileFromAssets(activity, s);
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

}
