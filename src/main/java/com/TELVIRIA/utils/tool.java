package com.TELVIRIA.utils;

import com.TELVIRIA.MainActivity;

import np.manager.Protect;

public class tool {
    static {
        Protect.classesInit0(2);
    }

    static String str = "";
    static int count = 0;

    public static native String wenjian(String str);

    public static native boolean numMatcher(String reg,String input);

    /**
     * 比较大小
     * @param version1
     * @param version2
     */
    public static native int versionCompare(String version1, String version2);

    public static native String getNumbers(String regex,String tTitle);

    public static native String alertitem(final MainActivity act, String s);

    public static native String getPrintSize(long size);

    public static native String bytes2kb(long bytes);

    public static native String getMatcher(String regex, String source,int index,boolean g);

    public static native String md5(final String s) ;


    public static native String downurl(final MainActivity act,String s,final String path);

    public static native String url(String urlString, boolean filename);

    public static native String getDomain(final String url) ;

    public static native String getname(String... urlString);

    /**
     * 检查网络是否连接
     *
     * @param context
     */
    public static native boolean isconnected(MainActivity context);
}
