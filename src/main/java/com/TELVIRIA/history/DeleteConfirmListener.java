/*
 * On the confirming button, calls history.cleanJson for the mode given at construction, then
 * dismisses the dialog explicitly.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

//清空本列表内容
class DeleteConfirmListener implements DialogInterface.OnClickListener{
    final private int mode;
        public void onClick(DialogInterface dialog, int which) {
            history.cleanJson(mode);
            dialog.dismiss();
        }DeleteConfirmListener(int mode){
        this.mode=mode;
    }
    }
