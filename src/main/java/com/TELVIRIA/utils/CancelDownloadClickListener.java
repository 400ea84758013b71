/*
 * Keeps the DownLoadThread it is built with and answers a dialog button click with an empty
 * handler.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;

class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    private final DownLoadThread downLoadThread;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    CancelDownloadClickListener(DownLoadThread downLoadThread) {
        this.downLoadThread = downLoadThread;
    }
}
