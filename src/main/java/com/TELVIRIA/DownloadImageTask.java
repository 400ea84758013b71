/*
 * Task that fetches a bitmap through the activity's getBitmap on a background thread, decodes a QR
 * code from it on the UI thread, and shows the text in a dialog. The dialog's button listeners
 * receive this task.
 */
package com.TELVIRIA;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.TELVIRIA.ImageCode.QRCodeUtils;
import com.TELVIRIA.utils.tool;

class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	final MainActivity activity;
	String url;

	protected Bitmap doInBackground(String... urls) {
		// Only the first argument is used, and any others are ignored.
		return this.activity.getBitmap(urls[0]);
	}

	/**
	 * Runs on the UI thread. scanText is stored on the activity because the copy button reads it
	 * later.
	 */
	protected void onPostExecute(Bitmap bitmap) {
		try {
			this.activity.scanText = QRCodeUtils.getStringFromQRCode(bitmap, this.activity);
			this.url = tool.url(this.activity.scanText, true);
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
			builder.setTitle("扫描结果：");
			builder.setPositiveButton("复制", new CopyScanResultClickListener(this));
			builder.setNeutralButton("取消", new CloseScanResultClickListener(this));
			// A null or empty decode result only produces a toast, so the dialog built above is
			// never shown.
			if ((this.activity.scanText == null) || (this.activity.scanText.length() == 0)) {
				this.activity.toast("识别失败或者没有二维码，点开图片再扫一下试试？");
			} else {
				// A newline followed by http marks several links, which get their own button; a
				// single http or https link is loaded straight into the shared WebView, and the
				// dialog still appears.
				if (this.url.contains("\nhttp")) {
					builder.setNegativeButton("链接", new ScanLinksClickListener(this));
				} else {
					if ((this.url.contains("http://")) || (this.url.contains("https://"))) {
						MainActivity.wv.loadUrl(this.url);
					}
				}
				builder.setMessage(this.activity.scanText);
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		} catch (Exception ex) {
			// Any exception from decoding or from building the dialog is shown as a toast with its
			// text.
			this.activity.toast("DownloadImageTask异常如下：\n" + ex);
		}
	}

	public DownloadImageTask(MainActivity activity) {
		this.activity = activity;
		this.url = "";
	}
}
