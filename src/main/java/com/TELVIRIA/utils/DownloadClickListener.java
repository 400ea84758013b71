/*
 * Handles the other-ways-to-download button by building a VIEW intent for the URL and showing a
 * popup menu anchored to the button. DownloadMenuItemListener turns the two menu items into either
 * an explicit download-manager launch or a plain open.
 */
package com.TELVIRIA.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

class DownloadClickListener implements View.OnClickListener {
    /**
     * Package-private so DownloadMenuItemListener can reach toast through it.
     */
    final zdyalert outer;
    private final String url;

    DownloadClickListener(zdyalert outer, String url) {
        this.outer = outer;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(url);
        // A new intent is built on each click, so the class name that menu item 1 sets on it does
        // not carry into later menus.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PopupMenu menu = new PopupMenu(zdyalert.activity, v);
        menu.getMenu().add(Menu.FIRST, Menu.FIRST, Menu.FIRST, "IDM下载");
        // Menu.FIRST is 1, so the two item IDs are 1 and 2, the case labels in
        // DownloadMenuItemListener.
        menu.getMenu().add(Menu.FIRST, Menu.FIRST + Menu.FIRST, Menu.FIRST, "浏览器下载");
        menu.setOnMenuItemClickListener(new DownloadMenuItemListener(this, intent));
        menu.show();
    }
}
