package com.TELVIRIA.utils;

import com.tencent.smtt.utils.Md5Utils;

import java.io.IOException;

class FileLengthTask implements Runnable {
    private final DownLoadThread downLoadThread;
    private final String url;
    private final DownLoadThread$OnGetLen onGetLen;

    @Override
    public void run() {
        try {

            String type = DownLoadThread.getContentType(DownLoadThread.urll(url));

            String fileSize = downLoadThread.formateFileSize(DownLoadThread.getFileLength(url));
            String n = DownLoadThread.getFileName(DownLoadThread.getUrl(downLoadThread));
            // 文件名过长时用其MD5加类型代替
            if(n.length()>120){
                DownLoadThread.name0 = new StringBuffer().append(Md5Utils.getMD5(n)+type).toString();
            }else{
                DownLoadThread.name0 = n;
            }
            DownLoadThread.getActivity(downLoadThread).runOnUiThread(
                    new FileLengthCallbackTask(this, onGetLen, fileSize));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    FileLengthTask(DownLoadThread downLoadThread, String url, DownLoadThread$OnGetLen onGetLen) {
        this.downLoadThread = downLoadThread;
        this.url = url;
        this.onGetLen = onGetLen;
    }
}
