/*
 * Dialog button handler that switches test output to alerts by setting testalert and clearing
 * testtoast, so only one mode stays on.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class TestAlertClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	TestAlertClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	
		this.activity.testtoast = false;
		this.activity.testalert = true;
	}
}
