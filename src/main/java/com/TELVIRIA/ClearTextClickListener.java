/*
 * Button handler that empties the activity's shared ed1 input field by setting its text to the
 * empty string.
 */
package com.TELVIRIA;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
	private final MainActivity activity;

	ClearTextClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.ed1.setText("");
	}
}
