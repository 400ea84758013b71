/*
 * Confirm-button listener for the dialog that ContentDialogTask shows; it keeps that task, and its
 * click handler is empty.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    private final ContentDialogTask task;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    DismissDialogClickListener(ContentDialogTask task) {
        this.task = task;
    }
}
