package com.TELVIRIA.utils;

class FileLengthCallbackTask implements Runnable {
    private final FileLengthTask owner;
    private final DownLoadThread$OnGetLen onGetLen;
    private final String sizeText;

    @Override
    public void run() {
        onGetLen.len(sizeText, DownLoadThread.name0);
    }

    FileLengthCallbackTask(FileLengthTask owner, DownLoadThread$OnGetLen onGetLen, String sizeText) {
        this.owner = owner;
        this.onGetLen = onGetLen;
        this.sizeText = sizeText;
    }
}
