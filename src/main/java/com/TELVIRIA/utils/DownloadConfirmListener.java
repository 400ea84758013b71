/*
 * Positive-button handler of the download dialog: it starts a DownLoadThread for the URL on a new
 * thread, named from the typed text or, if that is empty, from the suggested name.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;
import android.widget.EditText;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private final zdyalert outer;
    private final EditText editText;
    private final String url;
    private final String name;

    DownloadConfirmListener(zdyalert outer, EditText editText, String url, String name) {
        this.outer = outer;
        this.editText = editText;
        this.url = url;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty field means the user kept the hint, so name is used; typing "a.zip" passes
        // "a.zip". Text of only spaces counts as non-empty and is passed as typed.
        if (!editText.getText().toString().equals("")) {
            // The work runs on a new Thread, off the UI thread that delivers this click.
            new Thread(new DownLoadThread(zdyalert.activity, url, editText.getText().toString())).start();
        } else {
            new Thread(new DownLoadThread(zdyalert.activity, url, name)).start();
        }
    }
}
