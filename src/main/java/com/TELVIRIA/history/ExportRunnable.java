package com.TELVIRIA.history;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

class ExportRunnable implements Runnable {
            private final int mode;
                @Override
                public void run() {
                    // Prepares a Looper for this worker thread. loop() handles what was posted to it,
                    // then returns, as the looper is told to quit first.
                    Looper.prepare();
                    byte[] bookmarks = history.getCheckjson(mode).toString().getBytes();
                    try {
                        File file = new File(history.str);
                        // Reached when the file did not exist. FileOutputStream creates it, but
                        // the parent folder must already exist.
                        FileOutputStream outStream = new FileOutputStream(file);
                        outStream.write(bookmarks);
                        outStream.flush();
                        outStream.close();
                        history.showMessage("导出成功：" + file);
                    } catch (Exception e) {
                        history.showText(e);
                    }
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }ExportRunnable(ExportConfirmListener listener,int mode){this.mode=mode;
            }
            }
