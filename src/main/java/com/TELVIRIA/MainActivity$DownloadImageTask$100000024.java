package com.TELVIRIA;

import android.content.DialogInterface;

class MainActivity$DownloadImageTask$100000024 implements DialogInterface.OnClickListener {
	private final MainActivity$DownloadImageTask task;

	MainActivity$DownloadImageTask$100000024(MainActivity$DownloadImageTask task) {
		this.task = task;
	}

	/**
	 * Copies httpp, the raw decoded QR text, rather than the url value derived from it.
	 */
	public void onClick(DialogInterface dialog, int which) {
		MainActivity$DownloadImageTask.getActivity(this.task).copy(MainActivity$DownloadImageTask.getActivity(this.task).httpp);
		MainActivity$DownloadImageTask.getActivity(this.task).toast("复制成功！");
	}
}
