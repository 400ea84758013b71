/*
 * Background check of the script version through fileabout.getversion with the local script path
 * and the remote URL. Any result other than "无更新" is shown by VersionToastTask on the UI thread.
 */
package com.TELVIRIA;

import com.TELVIRIA.utils.fileabout;

class VersionCheckTask implements Runnable {
    final MainActivity activity;

    @Override
    public void run() {
        // The result is stored on the activity so that VersionToastTask can read it later.
        activity.version = fileabout.getversion(activity.rootpathjs + activity.jspath, activity.jsurl);
        if (!activity.version.equals("无更新")) activity.runOnUiThread(new VersionToastTask(this));
    }

    VersionCheckTask(MainActivity activity) {
        this.activity = activity;
    }
}
