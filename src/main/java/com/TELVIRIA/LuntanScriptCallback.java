/*
 * JavaScript result callback with an empty onReceiveValue, so whatever the evaluated script
 * returns is ignored.
 */
package com.TELVIRIA;

import android.webkit.ValueCallback;

class LuntanScriptCallback implements ValueCallback<String> {
	private final MainActivity activity;

	LuntanScriptCallback(MainActivity activity) {
		this.activity = activity;
	}

	public void onReceiveValue(String value) {
	}
}
