package com.TELVIRIA;

import android.content.DialogInterface;

import com.TELVIRIA.utils.tool;

class MainActivity$DownloadImageTask$100000026 implements DialogInterface.OnClickListener {
	private final MainActivity$DownloadImageTask task;

	MainActivity$DownloadImageTask$100000026(MainActivity$DownloadImageTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Reached only when url holds several newline-separated links; all of them go to
		// alertitem.
		tool.alertitem(MainActivity$DownloadImageTask.getActivity(this.task), this.task.url);
	}
}
