/*
 * Dialog confirm handler that checks a playback rate typed into an EditText. It then injects a
 * script into the shared WebView that sets the page's first video element to that rate and keeps
 * it playing.
 */
package com.TELVIRIA;

import android.content.DialogInterface;
import android.webkit.ValueCallback;
import android.widget.EditText;

import com.TELVIRIA.utils.tool;

class SpeedClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;
	private final EditText speed;

	SpeedClickListener(MainActivity activity, EditText editText) {
		this.activity = activity;
		this.speed = editText;
	}

	public void onClick(DialogInterface dialog, int which) {
		try {
			// Checks run in order: empty input, then text that is not a plain decimal (the pattern
			// allows no sign or exponent), then the range.
			if ("".equals(this.speed.getText().toString()))
				this.activity.toast("你还什么都没有输入呢");
			else if (!tool.numMatcher("^[0-9]+(\\.[0-9]+)?$", this.speed.getText().toString())) {
				this.activity.toast("输入的不是数字呢");
			} else {
				double speed = Double.parseDouble(this.speed.getText().toString());
				// Accepted rates run from 0 to 15 inclusive; for example, 2.5 passes, while 16 is
				// rejected with the raw input echoed back.
				if (speed < 0 || speed > 15) {
					this.activity.toast(("1.不是有效数字\n2.倍速超过范围\n输入的内容：" + this.speed.getText().toString()));
				} else {
					// The script reapplies the rate every 100 ms; each confirm first clears the interval
					// that the last one started.
					MainActivity.wv.evaluateJavascript(
							"javascript:!function(){let video=document.querySelector('video');function play(){video.playbackRate="
									+ speed + ";video.play();}" + "clearInterval(window.speedTimer);window.speedTimer=setInterval(play,100);}();",
							new ValueCallback<String>() {
						public void onReceiveValue(String s) {
						}
					});
				}
			}
		} catch (Exception ex) {
			// Exceptions from parsing or from script injection are shown in an alert with their
			// text.
			this.activity.alert(ex + "");
		}
	}
}
