package com.TELVIRIA.history;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

class OverwriteExportRunnable implements Runnable {
            private final int mode;
                @Override
                public void run() {
                    // Prepares a Looper for this worker thread. loop() handles what was posted to it,
                    // then returns, as the looper is told to quit first.
                    Looper.prepare();
                    byte[] bookmarks = history.getCheckjson(mode).toString().getBytes();
                    try {
                        File file = new File(history.str);
                        // FileOutputStream truncates the existing file, so its previous contents
                        // are fully replaced. getBytes uses the platform default charset.
                        FileOutputStream outStream = new FileOutputStream(file);
                        outStream.write(bookmarks);
                        outStream.flush();
                        outStream.close();
                        history.showMessage("覆盖成功：" + file);
                    } catch (Exception e) {
                        history.showText(e);
                    }
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }OverwriteExportRunnable(OverwriteConfirmListener listener,int mode){this.mode=mode;}
            }
