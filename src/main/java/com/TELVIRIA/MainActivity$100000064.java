package com.TELVIRIA;

import android.view.View;

class MainActivity$100000064 implements View.OnClickListener {
	private final MainActivity activity;

	MainActivity$100000064(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Empties the editor immediately, with no confirmation and no undo.
		this.activity.ed1.setText("");
	}
}
