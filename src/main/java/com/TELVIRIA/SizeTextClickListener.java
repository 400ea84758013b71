/*
 * Button handler that sends the current ed1 text to the activity's sizeText with eight size tags,
 * which rise from 1 to 5 and then fall back down to 2.
 */
package com.TELVIRIA;

import android.view.View;

class SizeTextClickListener implements View.OnClickListener {
	private final MainActivity activity;

	SizeTextClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		String text = this.activity.ed1.getText().toString();
		this.activity.sizeText(text,
				new String[] { "[size=1]", "[size=2]", "[size=3]", "[size=4]", "[size=5]", 
				"[size=4]", "[size=3]", "[size=2]" });
	}
}
