/*
 * Dialog button handler that loads a fixed profile page address into the activity's shared static
 * WebView.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class HomePageClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	HomePageClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		MainActivity.wv.loadUrl("https://bbs.binmt.cc/home.php?mod=space&uid=10001&do=profile");
	}
}
