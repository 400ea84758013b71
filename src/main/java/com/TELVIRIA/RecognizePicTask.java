package com.TELVIRIA;

class RecognizePicTask implements Runnable {
    private final RecognizePicRunner runner;

    @Override
    public void run() {
        runner.recognizePic.listener.activity.new DownloadImageTask().execute(MainActivity.picUrl);
    }

    RecognizePicTask(RecognizePicRunner runner) {
        this.runner = runner;
    }
}
