/*
 * Sets up DownLoadThread's shared progressDialog as a horizontal bar showing the file name and
 * formatted size, resets it to 0 and shows it. DownloadCallback.onStart posts it so that it runs
 * on the UI thread.
 */
package com.TELVIRIA.utils;

import android.app.ProgressDialog;

class ShowProgressDialogTask implements Runnable {
    private final DownloadCallback callback;

    @Override
    public void run() {
        callback.downLoadThread.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置样式
        callback.downLoadThread.progressDialog.setTitle("下载:");
        callback.downLoadThread.progressDialog.setMessage(
                "任务正在执行中，请稍后……" + "\n\n文件名称：" + callback.downLoadThread.displayName + "\n\n文件大小：" + callback.downLoadThread.formateFileSize(callback.downLoadThread.size));// 提示消息
        callback.downLoadThread.progressDialog.setProgress(0);   // 设置初始下载百分比为0
        // 设置对话框的进度条是否显示进度
        callback.downLoadThread.progressDialog.setIndeterminate(false);
        callback.downLoadThread.progressDialog.show();//开启进度条
    }

    ShowProgressDialogTask(DownloadCallback callback) {
        this.callback = callback;
    }
}
