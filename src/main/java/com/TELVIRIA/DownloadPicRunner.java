/*
 * Background-thread step of the save-image chain; it only posts DownloadPicTask back onto the
 * activity's UI thread.
 */
package com.TELVIRIA;

class DownloadPicRunner implements Runnable {
    final SavePicClickListener savePic;

    @Override
    public void run() {
        savePic.listener.activity.runOnUiThread(new DownloadPicTask(this));
    }

    DownloadPicRunner(SavePicClickListener savePic) {
        this.savePic = savePic;
    }
}
