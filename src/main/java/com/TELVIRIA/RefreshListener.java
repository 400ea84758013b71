/*
 * Pull-to-refresh handler. It posts RefreshReloadRunnable with a 1 ms delay on a Handler bound to
 * the calling thread's looper.
 */
package com.TELVIRIA;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new RefreshReloadRunnable(this), 1);
    }

    RefreshListener(MainActivity activity) {
        this.activity = activity;
    }
}
