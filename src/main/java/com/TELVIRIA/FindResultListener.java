/*
 * Shows the search counter as "current/total" once the WebView has finished counting matches.
 */
package com.TELVIRIA;

import android.webkit.WebView;

class FindResultListener implements WebView.FindListener {
    private final MainActivity activity;

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        // Intermediate callbacks are ignored, so the label only changes when the count is final.
        if (isDoneCounting) {
            // activeMatchOrdinal is zero-based, so the first of 5 matches reads "1/5". With no
            // matches the label reads "0/0".
            if (numberOfMatches != 0)
                activity.searchtv.setText(String.format("%d/%d", activeMatchOrdinal + 1, numberOfMatches));
            else
                activity.searchtv.setText("0/0");
        }
    }

    FindResultListener(MainActivity activity) {
        this.activity = activity;
    }
}
