package com.TELVIRIA;

import android.webkit.ValueCallback;

class MainActivity$100000069 implements ValueCallback<String> {
	private final MainActivity activity;

	MainActivity$100000069(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Discards the received value; nothing here reacts to the result.
	 */
	public void onReceiveValue(String value) {
	}
}
