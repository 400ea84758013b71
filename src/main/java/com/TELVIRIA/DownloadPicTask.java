/*
 * Runs on the UI thread and starts a new thread with DownLoadThread for the long-pressed image
 * address held in MainActivity.picUrl.
 */
package com.TELVIRIA;

import android.webkit.URLUtil;

import com.TELVIRIA.utils.DownLoadThread;

import java.net.URLDecoder;

class DownloadPicTask implements Runnable {
    private final DownloadPicRunner runner;

    @Override
    public void run() {
        // Content-Disposition and MIME type are passed as null, so the file name is guessed from
        // the URL alone.
        new Thread(new DownLoadThread(runner.savePic.listener.activity, MainActivity.picUrl,
                URLDecoder.decode(URLUtil.guessFileName(MainActivity.picUrl, null, null)))).start();
    }

    DownloadPicTask(DownloadPicRunner runner) {
        this.runner = runner;
    }
}
