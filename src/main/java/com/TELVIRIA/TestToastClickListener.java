/*
 * Dialog button handler that selects toast test output by setting testtoast and clearing
 * testalert, so the two modes never overlap.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class TestToastClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	TestToastClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	
		this.activity.testtoast = true;
		this.activity.testalert = false;
	}
}
