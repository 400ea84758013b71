/*
 * Dialog button handler that copies a fixed number string through the activity's copy helper and
 * then shows a confirmation toast.
 */
package com.TELVIRIA;

import android.content.DialogInterface;

class CopyNumberClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	CopyNumberClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		this.activity.copy("100000001");
		this.activity.toast("已复制QQ号");
		
	}
}
