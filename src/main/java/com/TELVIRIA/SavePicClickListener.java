/*
 * Confirm button of the image dialog. It starts a thread running DownloadPicRunner, which posts
 * DownloadPicTask back to the UI thread to save the image at picUrl.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class SavePicClickListener implements DialogInterface.OnClickListener {
    final PageLongClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new DownloadPicRunner(this)).start();
    }

    SavePicClickListener(PageLongClickListener listener) {
        this.listener = listener;
    }
}
