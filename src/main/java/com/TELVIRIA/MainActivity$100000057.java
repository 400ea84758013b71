package com.TELVIRIA;

import android.content.DialogInterface;

class MainActivity$100000057 implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	MainActivity$100000057(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	
		// Turns testalert on and testtoast off; the reverse of the toast choice.
		this.activity.testtoast = false;
		this.activity.testalert = true;
	}
}
