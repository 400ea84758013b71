package com.TELVIRIA.ImageCode;

import android.content.DialogInterface;

/**
 * Handles the alert's positive-button click; onClick takes no action, so the button only closes
 * the dialog through AlertDialog's default behaviour.
 */
class AlertDismissListener implements DialogInterface.OnClickListener {
    private final AlertRunnable runnable;

    AlertDismissListener(AlertRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
