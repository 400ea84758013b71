/*
 * Closes the in-page search bar: it empties the query, clears the WebView's match highlights,
 * hides the soft keyboard and then hides the search layout.
 */
package com.TELVIRIA;

import android.view.View;

import com.TELVIRIA.utils.KeyboardUtils;

class ClearSearchClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public void onClick(View v) {
        activity.searched.setText("");
        MainActivity.wv.clearMatches();
        KeyboardUtils.hideSoftInput(activity, activity.searched);
        activity.searchly.setVisibility(View.GONE);
    }

    ClearSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
