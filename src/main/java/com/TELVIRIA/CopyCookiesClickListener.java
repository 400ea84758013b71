/*
 * Dialog button handler that puts a cookie string on the system clipboard and shows a toast; the
 * string is fixed when the listener is built, not read at click time.
 */
package com.TELVIRIA;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

class CopyCookiesClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;
	private final String cookieStr;

	CopyCookiesClickListener(MainActivity activity, String cookieStr) {
		this.activity = activity;
		this.cookieStr = cookieStr;
	}

	public void onClick(DialogInterface dialog, int which) {

		((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.cookieStr);
		this.activity.toast("cookie复制成功！");
	}
}
