/*
 * Handles a tap in the link list built by tool.alertitem: the chosen line goes into tool.str and
 * is loaded in MainActivity.wv.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;

import com.TELVIRIA.MainActivity;

class ItemSelectClickListener implements DialogInterface.OnClickListener {
    private final String[] items;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped row, matching the items array passed to setItems.
        tool.str = items[which];
        MainActivity.wv.loadUrl(tool.str);

    }

    ItemSelectClickListener(String[] items) {
        this.items = items;
    }
}
