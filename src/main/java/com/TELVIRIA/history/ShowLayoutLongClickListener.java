/*
 * On a long press, sets history.ll to VISIBLE and returns true, marking the long press as handled.
 */
package com.TELVIRIA.history;

import android.view.View;

class ShowLayoutLongClickListener implements View.OnLongClickListener {
    @Override
        public boolean onLongClick(View v) {
            history.ll.setVisibility(View.VISIBLE);

            return true;
        }
    }
