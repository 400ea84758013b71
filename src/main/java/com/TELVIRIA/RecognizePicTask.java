/*
 * Runs on the UI thread and executes DownloadImageTask with MainActivity.picUrl, the address saved
 * by the long press.
 */
package com.TELVIRIA;

class RecognizePicTask implements Runnable {
    private final RecognizePicRunner runner;

    @Override
    public void run() {
        new DownloadImageTask(runner.recognizePic.listener.activity).execute(MainActivity.picUrl);
    }

    RecognizePicTask(RecognizePicRunner runner) {
        this.runner = runner;
    }
}
