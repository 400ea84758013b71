package com.TELVIRIA;

import android.webkit.ValueCallback;

class MainActivity$100000068 implements ValueCallback<String> {
	private final MainActivity activity;

	MainActivity$100000068(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Discards the received value; the caller's result is never used.
	 */
	public void onReceiveValue(String value) {
	}
}
