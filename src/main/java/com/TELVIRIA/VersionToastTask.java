/*
 * Shows a long toast with the script-update text taken from activity.version, using the
 * application context, on the UI thread.
 */
package com.TELVIRIA;

import android.widget.Toast;

class VersionToastTask implements Runnable {
    private final VersionCheckTask task;

    @Override
    public void run() {
        Toast.makeText(task.activity.getApplication(),
                "脚本有更新\n" + task.activity.version,
                Toast.LENGTH_LONG).show();
    }

    VersionToastTask(VersionCheckTask task) {
        this.task = task;
    }
}
