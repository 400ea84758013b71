/*
 * Shows a long toast with the given message in the DownLoadThread's activity; as a Runnable, it
 * can be posted to the UI thread.
 */
package com.TELVIRIA.utils;

import android.widget.Toast;

class ShowToastTask implements Runnable {
    private final DownLoadThread downLoadThread;
    private final String message;

    @Override
    public void run() {
        Toast.makeText(downLoadThread.activity, message,
                Toast.LENGTH_LONG).show();
    }

    ShowToastTask(DownLoadThread downLoadThread, String message) {
        this.downLoadThread = downLoadThread;
        this.message = message;
    }
}
