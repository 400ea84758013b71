/*
 * Neutral-button handler of the download dialog that puts the download URL on the system
 * clipboard, then confirms with a toast through zdyalert.toast.
 */
package com.TELVIRIA.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

class CopyLinkListener implements DialogInterface.OnClickListener {
    private final zdyalert outer;
    private final String url;

    CopyLinkListener(zdyalert outer, String url) {
        this.outer = outer;
        this.url = url;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Reads the static zdyalert.activity, so a zdyalert must have been constructed first; a
        // null activity here throws NullPointerException.
        ClipboardManager cm = (ClipboardManager) zdyalert.activity.getSystemService
                (Context.CLIPBOARD_SERVICE);
        cm.setText(url);
        outer.toast("直链复制成功！");
    }
}
