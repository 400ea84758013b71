/*
 * Passes the formatted size text and the chosen file name to an OnGetLen callback; FileLengthTask
 * posts it to the UI thread, so the callback runs there.
 */
package com.TELVIRIA.utils;

class FileLengthCallbackTask implements Runnable {
    private final FileLengthTask owner;
    private final OnGetLen onGetLen;
    private final String sizeText;
    private final String name0;

    @Override
    public void run() {
        onGetLen.len(sizeText, name0);
    }

    FileLengthCallbackTask(FileLengthTask owner, OnGetLen onGetLen, String sizeText, String name0) {
        this.owner = owner;
        this.onGetLen = onGetLen;
        this.sizeText = sizeText;
        this.name0 = name0;
    }
}
