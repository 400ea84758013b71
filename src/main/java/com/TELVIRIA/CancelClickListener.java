/*
 * Negative-button handler for the third-party jump dialog; clicking it does nothing beyond the
 * dialog's own dismissal.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    private final MainWebViewClient client;

    CancelClickListener(MainWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
