/*
 * Backward button of the search bar; findNext(false) steps to the previous match of the current
 * search.
 */
package com.TELVIRIA;

import android.view.View;

class FindPrevClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public void onClick(View v) {
        MainActivity.wv.findNext(false);
    }

    FindPrevClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
