/*
 * Shows the import/export dialog. First it creates the MainActivity.rootpathdown directory, then
 * it sets history.str to a default file in that directory and offers one EditText for a custom
 * path. The import and export listeners keep this listener, not the EditText, so they read
 * whichever editText is current when pressed. Each click replaces editText with a fresh, empty
 * one.
 */
package com.TELVIRIA.history;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.TELVIRIA.MainActivity;

import java.io.File;

//导入导出
class ExportDialogListener implements DialogInterface.OnClickListener {
        final private int mode;
        /** The path that the user types; empty keeps the default. */
        EditText editText;
            public void onClick(DialogInterface dialog, int which) {
                new File(MainActivity.rootpathdown).mkdirs();
                editText = new EditText(history.context);
                // checkMode false picks the history-record file name and true the bookmark file
                // name; the name is appended to rootpathdown without adding a separator.
                if(!history.checkMode(mode)) {
                    history.str = MainActivity.rootpathdown + "历史记录.json";
                    editText.setHint("请输入导出(导出)路径，默认:APP文件夹/历史记录.json");
                } else {
                    history.str = MainActivity.rootpathdown + "书签.json";
                    editText.setHint("请输入导出(导出)路径，默认:APP文件夹/书签.json");
                }
                AlertDialog.Builder inputDialog = new AlertDialog.Builder(history.context);
                // Both the import and the export buttons read the typed path, or else history.str as
                // set above.
                inputDialog.setTitle("链接详情：")
                        .setView(editText)
                        .setCancelable(true)
                        .setNegativeButton("导入",  new ImportClickListener(this,mode))
                        .setPositiveButton("导出", new ExportConfirmListener(this,mode)).show();
            }ExportDialogListener(int mode){this.mode=mode;}
        }
