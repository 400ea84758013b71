/*
 * Sets the activity's title to the download-success text; tool.downurl posts it to the UI thread
 * once the copy finishes.
 */
package com.TELVIRIA.utils;

import com.TELVIRIA.MainActivity;

class SuccessTitleTask implements Runnable {
    private final MainActivity act;

    @Override
    public void run() {
        act.setTitle("下载成功");
    }

    SuccessTitleTask(MainActivity act) {
        this.act = act;
    }
}
