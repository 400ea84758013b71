package com.TELVIRIA.utils;

import android.app.AlertDialog;
import android.net.Uri;

import com.TELVIRIA.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import np.manager.Protect;

public class tool {
    static {
        Protect.classesInit0(2);
    }

    static String str = "";
    static int count = 0;

    public static native String wenjian(String str);

    public static boolean numMatcher(String reg,String input) {
        return Pattern.matches(reg, input);
    }

    /**
     * 比较大小
     * @param version1
     * @param version2
     */
    public static int versionCompare(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int part1 = i < parts1.length && !parts1[i].isEmpty() ? Integer.parseInt(parts1[i]) : 0;
            int part2 = i < parts2.length && !parts2[i].isEmpty() ? Integer.parseInt(parts2[i]) : 0;
            if (part1 != part2) return part1 < part2 ? -1 : 1;
        }
        return 0;
    }

    public static native String getNumbers(String regex,String tTitle);

    /**
     * Offers the links in s, one a line; the chosen one loads in the page.
     */
    public static String alertitem(final MainActivity act, String s) {
        String[] items = s.split("\n");
        new AlertDialog.Builder(act).setTitle("选择链接：").setItems(items, new ItemSelectClickListener(items)).show();
        return str;
    }

    public static native String getPrintSize(long size);

    public static native String bytes2kb(long bytes);

    /**
     * Group index of the first match of regex in source, or of every match, one a line, when g;
     * "" when there is none.
     */
    public static String getMatcher(String regex, String source,int index,boolean g) {
        Matcher matcher = Pattern.compile(regex).matcher(source);
        StringBuilder found = new StringBuilder();
        while (matcher.find()) {
            found.append(found.length() > 0 ? "\n" : "").append(matcher.group(index));
            if (!g) break;
        }
        return found.toString();
    }

    public static native String md5(final String s) ;


    /**
     * Saves what the address s serves to path, showing the progress in the title.
     */
    public static String downurl(final MainActivity act,String s,final String path) {
        try {
            URLConnection conn = new URL(s).openConnection();
            int total = conn.getContentLength();
            count = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    count += n;
                    act.runOnUiThread(new ProgressTitleTask(act, total));
                }
            }
            act.runOnUiThread(new SuccessTitleTask(act));
            return "保存成功：" + path;
        } catch (IOException e) {
            return "保存失败：" + e;
        }
    }

    /**
     * The links in urlString, one a line; when filename is false, each link's file name instead.
     */
    public static String url(String urlString, boolean filename) {
        StringBuilder links = new StringBuilder();
        Matcher matcher = Pattern.compile("(https?|ftp)://\\S+").matcher(urlString);
        while (matcher.find()) {
            String link = filename ? matcher.group() : Uri.parse(matcher.group()).getLastPathSegment();
            links.append(links.length() > 0 ? "\n" : "").append(link == null ? "" : link);
        }
        return links.toString();
    }

    public static native String getDomain(final String url) ;

    /**
     * The file name that ends the address, or "" where it names no file.
     */
    public static String getname(String... urlString) {
        String name = url(urlString[0], false);
        return name.contains(".") ? name : "";
    }

    /**
     * 检查网络是否连接
     *
     * @param context
     */
    public static native boolean isconnected(MainActivity context);
}
