/*
 * Connects the WebView's browser-chrome callbacks to MainActivity. Page titles go to the activity
 * title and to titleurl. File-chooser callbacks are stored on the activity before selectfile() is
 * called. Fullscreen video hides the page and puts the custom view into activity.video. Progress
 * updates drive activity.progressbar, which is shown while loading and reset and hidden at 100.
 */
package com.TELVIRIA;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MainChromeClient extends WebChromeClient {
    private final MainActivity activity;

    @Override
    public void onReceivedTitle(WebView view, String titleurl) {
        activity.setTitle(titleurl);
        activity.titleurl = titleurl;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        activity.uploadFile = uploadFile;
        activity.selectfile();
    }

    public void openFileChooser(ValueCallback uploadFile, String acceptType) {
        activity.uploadFile = uploadFile;
        activity.selectfile();
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        activity.uploadFile = uploadFile;
        activity.selectfile();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.uploadFileAboveL = filePathCallback;
        activity.selectfile();
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The callback is kept so that onHideCustomView can tell the WebView when fullscreen ends.
        activity.customViewCallback = callback;
        MainActivity.wv.setVisibility(View.GONE);
        activity.video.addView(view);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//活动在横屏方向的系统首选方向运行。
        activity.videoview();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onHideCustomView() {//退出全屏后自住调用
        // The null check covers a hide that arrives with no stored callback.
        if (activity.customViewCallback != null) {
            activity.customViewCallback.onCustomViewHidden();
        }
        // Undoes onShowCustomView in turn: the callback is notified first, then the orientation
        // returns to portrait and the page is made visible again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.videoview2();
        MainActivity.wv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        activity.progressbar.setVisibility(View.VISIBLE);
        activity.progressbar.setProgress(progress);
        // At 100 the bar is set back to 0 and hidden, so the next load starts from an empty bar.
        if (progress == 100) {
            activity.progressbar.setProgress(0);
            activity.progressbar.setVisibility(View.GONE);
        }
    }

    MainChromeClient(MainActivity activity) {
        this.activity = activity;
    }
}
