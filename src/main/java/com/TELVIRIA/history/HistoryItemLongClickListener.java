/*
 * On a long press, calls history.showEntryDialog for that item, but only while history.checkList
 * is true.
 */
package com.TELVIRIA.history;

import android.view.View;
import android.widget.AdapterView;

//长按列表监听
class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener{
    private final int mode;
        public boolean onItemLongClick(AdapterView<?> parent, android.view.View view, int position, long id) {
            if (history.checkList) {
                history.showEntryDialog(position,mode);
            }

            // Returns true even when nothing was shown, marking every long press as handled.
            return true;
        }HistoryItemLongClickListener(int mode){this.mode=mode;}
    }
