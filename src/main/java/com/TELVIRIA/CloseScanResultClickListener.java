/*
 * Handles a scan-result dialog button with an empty handler, so pressing it does nothing of its
 * own.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class CloseScanResultClickListener implements DialogInterface.OnClickListener {
	private final DownloadImageTask task;

	CloseScanResultClickListener(DownloadImageTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
