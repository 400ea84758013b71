package com.TELVIRIA;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

class MainWebViewClient extends WebViewClient {
    /**
     * Package-visible so that the dialog listeners can reach the activity.
     */
    final MainActivity activity;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.if_load = true;
        super.onPageStarted(view, url, favicon);
        // Both scroll markers get the same value, so PageScrollListener measures from the new
        // page's position.
        activity.webold = MainActivity.wv.getHeight() + MainActivity.wv.getScrollY();
        activity.webnow = MainActivity.wv.getHeight() + MainActivity.wv.getScrollY();
        activity.getActionBar().show();
        activity.pageHandled = 0;
        // Bundled asset pages get universal access from file URLs.
        if (url.startsWith("file:///android_asset/")) {//如果是本地离线文件
            view.getSettings().setAllowUniversalAccessFromFileURLs(true);//跨域读取其他域名内容
        } else if (url.startsWith("file://") && activity.localFileAllowed == 0 && !url.startsWith("file:///android_asset/")) {
            view.stopLoading();
            new AlertDialog.Builder(activity)
                    .setTitle("危险警告！")
                    .setMessage("是否访问：\n" + URLDecoder.decode(url))
                    .setPositiveButton("访问", new AllowUrlClickListener(this, view, url))
                    .setNegativeButton("取消", null)
                    .create().show();
        } else if (!url.startsWith("file://")) {
            view.getSettings().setAllowUniversalAccessFromFileURLs(false);//不允许跨域读取其他域名内容
            activity.localFileAllowed = 0;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.renshe_js(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.if_load = false;
        if (url.startsWith("file://")) {
            return false;
        } else if (activity.urltiaozhuan && !url.startsWith("http")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("温馨提示：");
            builder.setMessage("是否要跳转到第三方软件？");
            builder.setPositiveButton("确认", new OpenExternalClickListener(this, url));
            builder.setNegativeButton("取消", new CancelClickListener(this));
            builder.create().show();
        } else if (activity.file.exists()) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
            System.out.println(url);
        } else {
            // Otherwise http and https links load in place by returning false. Other schemes fall
            // through to return true, so the WebView does not load them.
            if (url.startsWith("http")) {
                super.shouldOverrideUrlLoading(view, url);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        activity.progressbar.setVisibility(View.VISIBLE);
        activity.progressbar.setProgress(view.getProgress());
        if (view.getProgress() == 100) {
            activity.progressbar.setProgress(0);
            activity.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load, without a prompt to continue.
        handler.cancel();
    }

    MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }
}
