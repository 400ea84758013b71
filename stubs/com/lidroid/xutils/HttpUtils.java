/*
 * Runs each GET on a new thread and writes the body to target. It posts `onStart`, then
 * `onLoading` after every chunk, then `onSuccess` or `onFailure` to the main looper. Any status of
 * 400 or above fails.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for xUtils' HttpUtils, with the one call the app makes: an HTTP GET saved to a file on
 * a worker thread, reported to the callback on the main thread.
 */
public class HttpUtils {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void download(final String url, final String target, final RequestCallBack<File> callback) {
        main.post(callback::onStart);
        new Thread(() -> {
            File file = new File(target);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() >= 400) {
                    throw new java.io.IOException("HTTP " + conn.getResponseCode());
                }
                long total = conn.getContentLengthLong();
                long current = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        current += n;
                        final long done = current;
                        main.post(() -> callback.onLoading(total, done, false));
                    }
                } finally {
                    conn.disconnect();
                }
                main.post(() -> callback.onSuccess(new ResponseInfo<>(file)));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(new HttpException(e.toString(), e), e.getMessage()));
            }
        }).start();
    }
}
