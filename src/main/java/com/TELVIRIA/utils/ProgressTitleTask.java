/*
 * Sets the activity's title to tool.count as a percentage of total, with one decimal; e.g. 512 of
 * 2048 bytes gives 进度25.0%.
 */
package com.TELVIRIA.utils;

import com.TELVIRIA.MainActivity;

class ProgressTitleTask implements Runnable {
    private final MainActivity act;
    private final int total;

    @Override
    public void run() {
        act.setTitle("进度" + String.format("%.1f", tool.count * 1.0f / total * 100) + "%");
    }

    ProgressTitleTask(MainActivity act, int total) {
        this.act = act;
        this.total = total;
    }
}
