/*
 * The "识别" button starts a thread whose RecognizePicRunner hands work back to the UI thread, where
 * DownloadImageTask runs on picUrl.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class RecognizePicClickListener implements DialogInterface.OnClickListener {
    final PageLongClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new RecognizePicRunner(this)).start();
    }

    RecognizePicClickListener(PageLongClickListener listener) {
        this.listener = listener;
    }
}
