/*
 * Positive-button handler of the user-agent dialog. It stores the typed text under the preference
 * key "ua", applies it to the WebView and reloads the page.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;

class UserAgentSaveListener implements DialogInterface.OnClickListener {
    private final zdyalert outer;
    private final EditText editText;
    private final WebView webView;
    private final String userAgent;

    UserAgentSaveListener(zdyalert outer, EditText editText, WebView webView, String userAgent) {
        this.outer = outer;
        this.editText = editText;
        this.webView = webView;
        this.userAgent = userAgent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.setPreferences("ua", editText.getText().toString());
        // Reads back from preferences instead of the field; apply() has already updated the
        // in-memory map, so this yields the typed text, and userAgent is only the fallback.
        webView.getSettings().setUserAgentString((String) outer.getPreferences("ua", userAgent));
        // Reloading requests the current page again, now sent with the new user-agent string.
        webView.reload();
        outer.toast("设置成功");

        }
}
