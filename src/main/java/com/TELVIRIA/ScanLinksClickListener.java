/*
 * Handles a scan-result dialog button by passing the task's activity and url to tool.alertitem.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

import com.TELVIRIA.utils.tool;

class ScanLinksClickListener implements DialogInterface.OnClickListener {
	private final DownloadImageTask task;

	ScanLinksClickListener(DownloadImageTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Passes url, the value derived from the scan, not the raw scanText.
		tool.alertitem(this.task.activity, this.task.url);
	}
}
