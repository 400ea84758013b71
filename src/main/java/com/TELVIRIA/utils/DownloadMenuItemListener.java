/*
 * Turns the popup-menu choice into an activity launch. Item 1 points the shared VIEW intent at one
 * fixed component and toasts any failure. Item 2 starts the intent as is, so the system picks the
 * app that handles the URI.
 */
package com.TELVIRIA.utils;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

class DownloadMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    private final DownloadClickListener clickListener;
    private final Intent intent;

    DownloadMenuItemListener(DownloadClickListener clickListener, Intent intent) {
        this.clickListener = clickListener;
        this.intent = intent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                try {
                    // setClassName makes the intent explicit; if that package is not installed,
                    // startActivity throws and the catch below handles it.
                    intent.setClassName("idm.internet.download.manager.plus", "idm.internet.download.manager.Downloader");
                    zdyalert.activity.startActivity(intent);
                } catch (Exception e) {
                    // The exception text is shown in a toast instead of ending the app.
                    clickListener.outer.toast("IDM:\n" + e);
                }
                break;
            case 2:
                // No exception is caught here, so a URI that no app can handle makes startActivity
                // throw.
                zdyalert.activity.startActivity(intent);
                break;

        }
        // Returning false reports that this listener did not consume the click.
        return false;
    }
}
