/*
 * Forward button of the search bar; findNext(true) moves to the next match of the current
 * findAllAsync query.
 */
package com.TELVIRIA;

import android.view.View;

class FindNextClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public void onClick(View v) {
        MainActivity.wv.findNext(true);
    }

    FindNextClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
