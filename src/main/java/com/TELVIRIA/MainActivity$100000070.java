package com.TELVIRIA;

import android.webkit.ValueCallback;

class MainActivity$100000070 implements ValueCallback<String> {
	private final MainActivity activity;

	MainActivity$100000070(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Discards the received value, so this callback has no effect.
	 */
	public void onReceiveValue(String value) {
	}
}
