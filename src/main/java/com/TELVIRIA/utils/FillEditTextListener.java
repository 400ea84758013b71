/*
 * Click handler that writes the suggested file name into the download field and places the cursor
 * after it.
 */
package com.TELVIRIA.utils;

import android.view.View;
import android.widget.EditText;

class FillEditTextListener implements View.OnClickListener{
    private final zdyalert outer;
    private final EditText editText;
    private final String name;

    FillEditTextListener(zdyalert outer, EditText editText, String name) {
        this.outer = outer;
        this.editText = editText;
        this.name = name;
    }

@Override
public void onClick(View v) {
            editText.setText(name);
            // Setting the selection to the text length puts the cursor after the last character,
            // e.g. after the 9th for "movie.mp4", ready to edit the end.
            editText.setSelection(editText.getText().length());
        }

}
