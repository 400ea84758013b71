/*
 * Lets one optional listener react to scrolling by classifying each scroll change as top, end or
 * between, from the scroll offset and the scaled content height.
 */
package com.TELVIRIA;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells its listener whether a scroll reached the top, the end of the content, or
 * neither.
 */
public class NewWebView extends WebView {
    private OnScrollChangeListener listener;

    public NewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) return;
        // Content height is in CSS pixels, so getScale converts it to view pixels; e.g. 2000 × 1.5
        // = 3000, and a view 800 high scrolled to 2200 also gives 3000, which reports the end. Top
        // is tested first.
        float webcontent = getContentHeight() * getScale();
        float webnow = getHeight() + getScrollY();
        if (getScrollY() == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        } else if (Math.abs(webcontent - webnow) < 1) {
            listener.onPageEnd(l, t, oldl, oldt);
        } else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);
    }
}
