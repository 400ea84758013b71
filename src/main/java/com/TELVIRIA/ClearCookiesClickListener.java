/*
 * Dialog button handler that deletes every WebView cookie, then flushes the cookie store so the
 * deletion is written out, then shows a confirmation toast.
 */
package com.TELVIRIA;

import android.content.DialogInterface;
import android.webkit.CookieManager;

class ClearCookiesClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	ClearCookiesClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();
		this.activity.toast("cookie清空成功！");
	}
}
