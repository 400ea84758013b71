package com.TELVIRIA;

import android.content.DialogInterface;

class MainActivity$DownloadImageTask$100000025 implements DialogInterface.OnClickListener {
	private final MainActivity$DownloadImageTask task;

	MainActivity$DownloadImageTask$100000025(MainActivity$DownloadImageTask task) {
		this.task = task;
	}

	/**
	 * Does nothing; tapping the button still closes the dialog.
	 */
	public void onClick(DialogInterface dialog, int which) {
	}
}
