/*
 * Starts the export once a path is chosen, and hands that path on through the shared static
 * history.str, which ExportRunnable and OverwriteExportRunnable read when they write. If a file
 * already exists there, a second dialog asks before overwriting. Otherwise the export thread
 * starts at once. history.str must hold the path before either thread starts, because neither
 * runnable gets it as an argument.
 */
package com.TELVIRIA.history;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

class ExportConfirmListener implements DialogInterface.OnClickListener {
        private final int mode;
        private final ExportDialogListener listener;
            public void onClick(DialogInterface dialog, int which) {
                // The typed path, or else the default path set by ExportDialogListener.
                if (listener.editText.length() > 0) history.str = listener.editText.getText().toString();
                File file = new File(history.str);
                if (file.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(history.context);

                    builder.setMessage("文件已存在，是否覆盖").setPositiveButton("覆盖", new OverwriteConfirmListener(this,mode))
                            .setNegativeButton("取消", new ExportCancelListener(this))
                            .show();
                }
                else {
                    // Writing runs on a new thread rather than on the thread handling the click.
                    new Thread(new ExportRunnable(this,mode)).start();
                    }
            }ExportConfirmListener(ExportDialogListener listener,int mode){this.mode=mode;this.listener=listener;}
        }
