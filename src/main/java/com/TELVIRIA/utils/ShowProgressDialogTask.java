package com.TELVIRIA.utils;

import android.app.ProgressDialog;

class ShowProgressDialogTask implements Runnable {
    private final DownloadCallback callback;

    @Override
    public void run() {
        DownLoadThread.getProgressDialog(callback.downLoadThread).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置样式
        DownLoadThread.getProgressDialog(callback.downLoadThread).setTitle("下载:");
        DownLoadThread.getProgressDialog(callback.downLoadThread).setMessage(
                "任务正在执行中，请稍后……" + "\n\n文件名称：" + DownLoadThread.getDisplayName(callback.downLoadThread) + "\n\n文件大小：" + callback.downLoadThread.formateFileSize(callback.downLoadThread.size));// 提示消息
        DownLoadThread.getProgressDialog(callback.downLoadThread).setProgress(0);   // 设置初始下载百分比为0
        // 设置对话框的进度条是否显示进度
        DownLoadThread.getProgressDialog(callback.downLoadThread).setIndeterminate(false);
        DownLoadThread.getProgressDialog(callback.downLoadThread).show();//开启进度条
    }

    ShowProgressDialogTask(DownloadCallback callback) {
        this.callback = callback;
    }
}
