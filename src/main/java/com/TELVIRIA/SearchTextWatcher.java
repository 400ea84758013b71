/*
 * Live in-page search: every text change in activity.searched starts findAllAsync with the whole
 * current text, and the counts are reported to the WebView's find listener.
 */
package com.TELVIRIA;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    private final MainActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field's full text is read instead of s, so each keystroke starts a new search for
        // the whole query.
        String str = activity.searched.getText().toString();
        MainActivity.wv.findAllAsync(str);
    }

    SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }
}
