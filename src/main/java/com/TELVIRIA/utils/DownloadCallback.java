/*
 * Turns xUtils download events for a DownLoadThread into updates of that thread's shared
 * progressDialog. onStart posts ShowProgressDialogTask to the UI thread, and onLoading sets the
 * percentage. onSuccess refreshes the gallery, shows a toast and starts installing .apk files. On
 * failure, a new thread runs DownloadFailedFallbackTask, which downloads again through save2File
 * over a plain connection.
 */
package com.TELVIRIA.utils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

class DownloadCallback extends RequestCallBack<File> {
    final DownLoadThread downLoadThread;

    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        startAlert();
    }

    private void startAlert() {
        downLoadThread.activity.runOnUiThread(
                new ShowProgressDialogTask(this));
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
        // For example, current 512 of total 2048 gives 25; with total 0 the double division yields
        // Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
        downLoadThread.progressDialog.setProgress((int) ((double) current / total * 100));
        // The truncated percentage is 100 once current reaches total, for example 2048 of 2048.
        if ((int) ((double) current / total * 100) == 100) {
            downLoadThread.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        // result is the File that was saved, and its path feeds both the gallery update and the
        // toast.
        downLoadThread.updateGallery(responseInfo.result.getPath());
        downLoadThread.showToast(responseInfo.result.getPath());// 下载完成
        downLoadThread.progressDialog.setMessage("下载完成" + "\n"
                + responseInfo.result.getPath());

        // 判断是否是apk文件
        if (downLoadThread.savePath.endsWith(".apk"))
            downLoadThread.installApk(downLoadThread.savePath);// 安装apk
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The fallback gets its own thread because save2File does blocking network and file I/O.
        new Thread(new DownloadFailedFallbackTask(this, msg, error)).start();
    }

    /**
     * Streams the body of a GET on url into savePath in 1 KB chunks and returns true whenever no
     * IOException escapes; size must be the expected byte count for the percentage to mean
     * anything.
     */
    public boolean save2File(String url, String savePath, long size)
            throws IOException {

        URLConnection conn = HttpRequestUtil.sendGetRequest(url);

        DataInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new DataInputStream(conn.getInputStream());
            fos = new FileOutputStream(new File(savePath));
            int count = 0;
            byte[] buf = new byte[1024];
            while ((count = fis.read(buf)) > 0) {
                fos.write(buf, 0, count);
                // Progress is read back from the file's length on disk, e.g. 3072 bytes written of
                // size 6144 gives 50.
                downLoadThread.progressDialog.setProgress((int) ((double) new File(savePath).length() / size * 100));
            }
        } finally {
            // Each stream is closed only if it was opened, so a failure in getInputStream or in
            // opening the file still reaches the disconnect.
            if (fis != null) {
                fis.close();
            }
            if (fos != null) {
                fos.close();
            }

            ((HttpURLConnection) conn).disconnect();
        }

        return true;

    }

    DownloadCallback(DownLoadThread downLoadThread) {
        this.downLoadThread = downLoadThread;
    }
}
