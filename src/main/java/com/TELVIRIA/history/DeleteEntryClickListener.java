/*
 * On click, passes the mode captured at construction to history.DeleteConfirm; it does not dismiss
 * the dialog itself.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

class DeleteEntryClickListener implements DialogInterface.OnClickListener {
        final private int mode;
            public void onClick(DialogInterface dialog, int which) {
                history.DeleteConfirm(mode);
            }DeleteEntryClickListener(int mode){
                this.mode=mode;
            }
        }
