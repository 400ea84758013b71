/*
 * Runs in the background to read a URL's content type and length, format the size and choose a
 * file name. It then posts both size and name to the UI thread for the OnGetLen callback. An
 * IOException is printed and reported through downLoadThread.alert.
 */
package com.TELVIRIA.utils;

import com.tencent.smtt.utils.Md5Utils;

import java.io.IOException;

class FileLengthTask implements Runnable {
    private final DownLoadThread downLoadThread;
    private final String url;
    private final OnGetLen onGetLen;

    @Override
    public void run() {
        try {

            String type = DownLoadThread.getContentType(DownLoadThread.urll(url));

            String fileSize = downLoadThread.formateFileSize(DownLoadThread.getFileLength(url));
            // The name is taken from downLoadThread.url, while the type and size come from this
            // task's url.
            String n = DownLoadThread.getFileName(downLoadThread.url);
            // 文件名过长时用其MD5加类型代替
            String name0;
            // A name longer than 120 characters is replaced by its MD5 followed by the content
            // type.
            if(n.length()>120){
                name0 = Md5Utils.getMD5(n) + type;
            }else{
                name0 = n;
            }
            downLoadThread.activity.runOnUiThread(
                    new FileLengthCallbackTask(this, onGetLen, fileSize, name0));

        } catch (IOException e) {
            e.printStackTrace();
            downLoadThread.alert("下载失败：" + e);
        }
    }

    FileLengthTask(DownLoadThread downLoadThread, String url, OnGetLen onGetLen) {
        this.downLoadThread = downLoadThread;
        this.url = url;
        this.onGetLen = onGetLen;
    }
}
