/*
 * Click handler that empties a given EditText; the download and user-agent dialogs in zdyalert
 * both attach it to their clear button.
 */
package com.TELVIRIA.utils;

import android.view.View;
import android.widget.EditText;

class ClearEditTextListener implements View.OnClickListener {
    private final zdyalert outer;
    private final EditText editText;

    ClearEditTextListener(zdyalert outer, EditText editText) {
        this.outer = outer;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // After clearing, the download field shows its hint again, which zdyalert.download sets to
        // the suggested file name.
        editText.setText("");
    }
}
