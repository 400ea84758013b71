/*
 * Runnable that downloads the activity's str into a fixed file name under rootpathdown; a returned
 * message containing the failure word is shown as an alert, and any other message as a toast.
 */
package com.TELVIRIA;

import com.TELVIRIA.utils.tool;

class SavePageRunnable implements Runnable {
	private final MainActivity activity;

	SavePageRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		String result = tool.downurl(this.activity, this.activity.str, MainActivity.rootpathdown + "下载文件.txt");
		if (result.contains("失败")) {
			this.activity.alert(result);
		} else
			this.activity.toast(result);
	}
}
