package com.TELVIRIA;

import android.content.DialogInterface;

class MainActivity$100000058 implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	MainActivity$100000058(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

		// Clears both testtoast and testalert; the third of the exclusive choices.
		this.activity.testtoast = false;
		this.activity.testalert = false;
	}
}
