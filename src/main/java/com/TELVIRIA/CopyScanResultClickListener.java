package com.TELVIRIA;

import android.content.DialogInterface;

class CopyScanResultClickListener implements DialogInterface.OnClickListener {
	private final DownloadImageTask task;

	CopyScanResultClickListener(DownloadImageTask task) {
		this.task = task;
	}

	/**
	 * Copies scanText, the raw decoded QR text, rather than the url value derived from it.
	 */
	public void onClick(DialogInterface dialog, int which) {
		this.task.activity.copy(this.task.activity.scanText);
		this.task.activity.toast("复制成功！");
	}
}
