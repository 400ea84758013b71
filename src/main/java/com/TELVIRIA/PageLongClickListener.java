/*
 * On a long press over an image, stores the image address in MainActivity.picUrl and offers to
 * save, recognize or view it. Each of the three button listeners later reads picUrl, so it must be
 * set before the dialog is shown.
 */
package com.TELVIRIA;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

class PageLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    @Override
    public boolean onLongClick(View v) {
        final WebView.HitTestResult hitTestResult;
        try {
            hitTestResult = MainActivity.wv.getHitTestResult();
            // Plain images and images inside links are both handled; other hit types show nothing.
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                MainActivity.picUrl = hitTestResult.getExtra();//获取图片地址
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示：");
                builder.setMessage("保存图片到本地\n\nPS：二维码识别功能仅限安卓7.0+");
                builder.setPositiveButton("确认", new SavePicClickListener(this));
                builder.setNeutralButton("识别", new RecognizePicClickListener(this));
                builder.setNegativeButton("查看", new ViewPicClickListener(this));
                builder.create().show();
            }
        } catch (Exception e) {
            activity.alert("长按：" + e);
        }
        // Returning false leaves the long press unconsumed, so the WebView's default handling
        // still runs.
        return false;
    }

    PageLongClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
