package com.TELVIRIA.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.TELVIRIA.MainActivity;
import com.lidroid.xutils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads url into the app's folder as name (or, when name is empty, as the address names it),
 * with a progress dialog; the file's length and name are learnt first.
 */
public class DownLoadThread implements Runnable, OnGetLen {
    final Activity activity;
    final String url;
    private final String name;
    String displayName;
    String savePath;
    ProgressDialog progressDialog;
    long size;

    public DownLoadThread(Activity activity, String url, String name) {
        this.activity = activity;
        this.url = url;
        this.name = name;
    }

    @Override
    public void run() {
        try {
            size = getFileLength(url);
            new FileLengthTask(this, url, this).run();
        } catch (IOException e) {
            alert("下载失败：" + e);
        }
    }

    /** Runs on the main thread once the length and the name are known, and starts the download. */
    @Override
    public void len(String fileSize, String name0) {
        displayName = name.equals("") ? name0 : name;
        savePath = MainActivity.rootpathdown + displayName;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "隐藏", new CancelDownloadClickListener(this));
        new HttpUtils().download(url, savePath, new DownloadCallback(this));
    }

    /** A HEAD request where the address is HTTP; only its headers are read. */
    static URLConnection urll(String url) throws IOException {
        URLConnection conn = new URL(url).openConnection();
        if (conn instanceof HttpURLConnection) ((HttpURLConnection) conn).setRequestMethod("HEAD");
        return conn;
    }

    /** The file extension, with its dot, of the type that the connection reports; "" if unknown. */
    static String getContentType(URLConnection conn) {
        String type = conn.getContentType();
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type.split(";")[0].trim());
        return extension == null ? "" : "." + extension;
    }

    static long getFileLength(String url) throws IOException {
        return urll(url).getContentLengthLong();
    }

    static String getFileName(String url) {
        String name = tool.getname(url);
        return name.equals("") ? URLUtil.guessFileName(url, null, null) : name;
    }

    String formateFileSize(long size) {
        return Formatter.formatFileSize(activity, size);
    }

    /** Lets the gallery and other media apps see the new file. */
    void updateGallery(String path) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    void installApk(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Shows message in a dialog; callable from any thread. */
    void alert(String message) {
        TextView textView = new TextView(activity);
        textView.setText(message);
        textView.setTextIsSelectable(true);
        activity.runOnUiThread(new ContentDialogTask(this, activity, textView));
    }

    void showToast(String message) {
        activity.runOnUiThread(new ShowToastTask(this, message));
    }
}
