/*
 * Hides the action bar after scrolling down more than 500 px and shows it after scrolling up more
 * than 500 px. The distance is measured from webold, the view's bottom edge at the last toggle.
 * For example, with webold 1000 and webnow 1600 the difference is 600, which is over 500, so the
 * bar hides and webold becomes 1600.
 */
package com.TELVIRIA;

class PageScrollListener implements NewWebView.OnScrollChangeListener {
    private final MainActivity activity;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        activity.webnow = MainActivity.wv.getHeight() + MainActivity.wv.getScrollY();
        if (activity.webnow - activity.webold > 500) {
            activity.getActionBar().hide();
            activity.webold = activity.webnow;
        }
        if (activity.webold - activity.webnow > 500) {
            activity.getActionBar().show();
            activity.webold = activity.webnow;
        }
    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {
    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {
        // At the top of the page the marker is reset and the bar is shown whatever the last toggle
        // was.
        activity.webold = activity.webnow;
        activity.getActionBar().show();
    }

    PageScrollListener(MainActivity activity) {
        this.activity = activity;
    }
}
