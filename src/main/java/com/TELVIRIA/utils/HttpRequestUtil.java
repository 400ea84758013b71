package com.TELVIRIA.utils;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class HttpRequestUtil {
    /** Sends a GET request to url; the answer is read from the returned connection. */
    public static URLConnection sendGetRequest(String url) throws IOException {
        URLConnection conn = new URL(url).openConnection();
        conn.connect();
        return conn;
    }
}
