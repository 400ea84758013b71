/*
 * Receives WebView download requests, works out a file name and passes the name, URL and content
 * length to zdyalert.instance.download.
 */
package com.TELVIRIA;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.TELVIRIA.utils.tool;
import com.TELVIRIA.utils.zdyalert;

import java.net.URLDecoder;

class DownloadHandler implements DownloadListener {
    private final MainActivity activity;

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String fileName = tool.getname(url);
        // When tool.getname yields an empty name, the platform guess from the URL,
        // Content-Disposition and MIME type is used, URL-decoded so that escapes such as %20
        // become spaces.
        if (fileName.equals(""))
            fileName = URLDecoder.decode(URLUtil.guessFileName(url, contentDisposition, mimetype));
        zdyalert.instance.download(fileName, url, contentLength);
    }

    DownloadHandler(MainActivity activity) {
        this.activity = activity;
    }
}
