/*
 * After the user agrees to overwrite, starts a new thread running OverwriteExportRunnable, which
 * writes to the path already held in history.str.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

class OverwriteConfirmListener implements DialogInterface.OnClickListener {
        private final int mode;
            public void onClick(DialogInterface dialog, int which) {
                new Thread(new OverwriteExportRunnable(this,mode)).start();
            }OverwriteConfirmListener(ExportConfirmListener listener,int mode){this.mode=mode;}
        }
