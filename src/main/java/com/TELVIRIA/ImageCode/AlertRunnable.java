package com.TELVIRIA.ImageCode;

import android.app.AlertDialog;
import android.widget.TextView;

/**
 * Shows a dialog with a fixed caption, the given TextView as its body and a confirm button, using
 * the activity stored in QRCodeUtils.activity; QRCodeUtils.alert posts it with runOnUiThread,
 * because the dialog must be built and shown on the UI thread.
 */
class AlertRunnable implements Runnable {
    private final TextView textView;

    AlertRunnable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(QRCodeUtils.activity)
                .setMessage("内容:")
                .setView(textView)
                .setPositiveButton("确定", new AlertDismissListener(this))
                .show();
    }
}
