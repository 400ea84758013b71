/*
 * Worker-thread step that only posts RecognizePicTask onto the activity's UI thread, where
 * DownloadImageTask is started.
 */
package com.TELVIRIA;

class RecognizePicRunner implements Runnable {
    final RecognizePicClickListener recognizePic;

    @Override
    public void run() {
        recognizePic.listener.activity.runOnUiThread(new RecognizePicTask(this));
    }

    RecognizePicRunner(RecognizePicClickListener recognizePic) {
        this.recognizePic = recognizePic;
    }
}
