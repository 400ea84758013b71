/*
 * JavaScript result callback whose onReceiveValue has an empty body, so the script's result goes
 * unused.
 */
package com.TELVIRIA;

import android.webkit.ValueCallback;

class UserScriptCallback implements ValueCallback<String> {
	private final MainActivity activity;

	UserScriptCallback(MainActivity activity) {
		this.activity = activity;
	}

	public void onReceiveValue(String value) {
	}
}
