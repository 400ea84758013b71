/*
 * Handles the confirm button of the file-URL warning that MainWebViewClient.onPageStarted shows.
 * It marks local files as allowed and then loads again the URL whose load was stopped.
 */
package com.TELVIRIA;

import android.content.DialogInterface;
import android.webkit.WebView;

class AllowUrlClickListener implements DialogInterface.OnClickListener {
    private final MainWebViewClient client;
    private final WebView view;
    private final String url;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.getSettings().setAllowUniversalAccessFromFileURLs(false);//不允许跨域读取其他域名内容
        // Setting the flag to 1 first makes onPageStarted skip the warning branch when this same
        // load starts again.
        client.activity.localFileAllowed = 1;
        view.loadUrl(url);
    }

    AllowUrlClickListener(MainWebViewClient client, WebView view, String url) {
        this.client = client;
        this.view = view;
        this.url = url;
    }
}
