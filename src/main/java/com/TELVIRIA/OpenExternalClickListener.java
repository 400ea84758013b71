/*
 * Confirm button of the third-party jump dialog. It opens the URL with an ACTION_VIEW intent so
 * that another app can handle the scheme.
 */
package com.TELVIRIA;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenExternalClickListener implements DialogInterface.OnClickListener {
    private final MainWebViewClient client;
    private final String url;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK starts the target in its own task, and SINGLE_TOP reuses a matching
            // activity that is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            client.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    OpenExternalClickListener(MainWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }
}
