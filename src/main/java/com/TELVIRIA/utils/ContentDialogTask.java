/*
 * Builds and shows an alert dialog whose body is the given TextView, with a confirm button handled
 * by DismissDialogClickListener. It creates UI, so it is meant to be posted to the UI thread, for
 * example through runOnUiThread.
 */
package com.TELVIRIA.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

class ContentDialogTask implements Runnable {
    private final DownLoadThread downLoadThread;
    private final Activity activity;
    private final TextView textView;

    @Override
    public void run() {
        // setView adds textView to the dialog, and a view that already has a parent can't be added
        // again, so each run needs a detached TextView.
        new AlertDialog.Builder(activity)
                .setMessage("内容:")
                .setView(textView)
                .setPositiveButton("确定", new DismissDialogClickListener(this))
                .show();
    }

    ContentDialogTask(DownLoadThread downLoadThread, Activity activity, TextView textView) {
        this.downLoadThread = downLoadThread;
        this.activity = activity;
        this.textView = textView;
    }
}
