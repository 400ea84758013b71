/*
 * Dialog button handler that turns test output off by clearing both activity flags, testtoast and
 * testalert, together.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class TestOffClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	TestOffClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

		this.activity.testtoast = false;
		this.activity.testalert = false;
	}
}
