package com.TELVIRIA;

import android.content.DialogInterface;

class MainActivity$100000056 implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	MainActivity$100000056(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	
		// Turns testtoast on and testalert off; one of three exclusive choices.
		this.activity.testtoast = true;
		this.activity.testalert = false;
	}
}
