/*
 * The "查看" button loads the long-pressed image address from MainActivity.picUrl straight into the
 * main WebView, replacing the current page.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class ViewPicClickListener implements DialogInterface.OnClickListener {
    private final PageLongClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.wv.loadUrl(MainActivity.picUrl);
    }

    ViewPicClickListener(PageLongClickListener listener) {
        this.listener = listener;
    }
}
