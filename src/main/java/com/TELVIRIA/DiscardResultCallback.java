/*
 * JavaScript result callback whose onReceiveValue does nothing, so the script's returned value is
 * dropped.
 */
package com.TELVIRIA;

import android.webkit.ValueCallback;

class DiscardResultCallback implements ValueCallback<String> {
	private final MainActivity activity;

	DiscardResultCallback(MainActivity activity) {
		this.activity = activity;
	}

	public void onReceiveValue(String value) {
	}
}
