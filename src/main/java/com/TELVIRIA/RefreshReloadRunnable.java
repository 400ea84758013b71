/*
 * Stops the swipe spinner, reloads the WebView and shows the success toast as soon as reload() has
 * been called, not when the page finishes loading.
 */
package com.TELVIRIA;

class RefreshReloadRunnable implements Runnable {
    private final RefreshListener listener;

    @Override
    public void run() {
        listener.activity.swipeView.setRefreshing(false);
        MainActivity.wv.reload();
        listener.activity.toast("刷新成功！");
    }

    RefreshReloadRunnable(RefreshListener listener) {
        this.listener = listener;
    }
}
