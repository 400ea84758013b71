package com.TELVIRIA.history;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

class ExportConfirmListener implements DialogInterface.OnClickListener {
        private final int mode;
            public void onClick(DialogInterface dialog, int which) {
                // history.str is the default path set by ExportDialogListener.
                File file = new File(history.str);
                // An existing file needs a second confirmation before it is overwritten. Otherwise
                // the export starts at once on a new thread.
                if (file.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(history.context);

                    builder.setMessage("文件已存在，是否覆盖").setPositiveButton("覆盖", new OverwriteConfirmListener(this,mode))
                            .setNegativeButton("取消", new ExportCancelListener(this))
                            .show();
                }
                else {
                    new Thread(new ExportRunnable(this,mode)).start();
                    }
            }ExportConfirmListener(ExportDialogListener listener,int mode){this.mode=mode;}
        }
