/*
 * Maps the selected tab's tag to a mode: "tab1" sets mode 1 and "tab2" sets mode 2, while any
 * other tag changes nothing.
 */
package com.TELVIRIA.history;

import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
    @Override
        public void onTabChanged(String Tab) {
            if (Tab.equals("tab1")) {
                history.setMode(1);
                // setMode runs first, so filterByKeyword, which takes no mode, is called after the
                // switch; it runs only when history.ll is visible and history.ed holds text.
                if ((history.ll.getVisibility() == View.VISIBLE) && (!TextUtils.isEmpty(history.ed.getText().toString()))) {
                    history.filterByKeyword(history.ed.getText().toString());
                }
            }

            if (Tab.equals("tab2")) {
                history.setMode(2);
                if ((history.ll.getVisibility() == View.VISIBLE) && (!TextUtils.isEmpty(history.ed.getText().toString()))) {
                    history.filterByKeyword(history.ed.getText().toString());
                }
            }
        }
    }
