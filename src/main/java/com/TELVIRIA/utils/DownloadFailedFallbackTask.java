/*
 * Runs after the xUtils download fails: it alerts with the failure message and error, then
 * downloads again with DownloadCallback.save2File using the DownLoadThread's url, savePath and
 * size. When that returns true, it shows a completion toast and dismisses the progress dialog. An
 * IOException from the retry is reported in a second alert.
 */
package com.TELVIRIA.utils;

import com.lidroid.xutils.exception.HttpException;

import java.io.IOException;

class DownloadFailedFallbackTask implements Runnable {
    private final DownloadCallback callback;
    private final String msg;
    private final HttpException error;

    @Override
    public void run() {
        try {
            callback.downLoadThread.alert("下载失败，更换下载模式\n\n" + "msg:" + msg + "\n" + "error:" + error);
            boolean ret = callback.save2File(callback.downLoadThread.url, callback.downLoadThread.savePath, callback.downLoadThread.size);
            if (ret) {
                callback.downLoadThread.showToast("下载完毕" + callback.downLoadThread.savePath);// 下载完成
                callback.downLoadThread.progressDialog.dismiss();
            }
        } catch (IOException e) {
            callback.downLoadThread.alert("HTTP下载失败：" + e);
        }
    }

    DownloadFailedFallbackTask(DownloadCallback callback, String msg, HttpException error) {
        this.callback = callback;
        this.msg = msg;
        this.error = error;
    }
}
