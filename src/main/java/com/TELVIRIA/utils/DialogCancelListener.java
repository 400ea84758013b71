/*
 * Negative-button handler of the download dialog; it does no work, and the click only closes the
 * dialog.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    private final zdyalert outer;

    DialogCancelListener(zdyalert outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    } //只是关闭对话框
}
