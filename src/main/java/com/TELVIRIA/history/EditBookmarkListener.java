/*
 * Replaces the entry at the position captured at construction: history.deleteEntry removes it
 * first, then history.saveEntryToJson adds a new entry built from the two fields.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;
import android.widget.EditText;

class EditBookmarkListener implements DialogInterface.OnClickListener {
    final private int position;
    final private int mode;
    final private EditText titleText;
    final private EditText urlText;
        public void onClick(DialogInterface dialog, int which) {
            //点击后的操作
            history.deleteEntry(position,mode);
            // Both fields are read at click time, and the third argument is empty rather than the
            // old entry's value.
            history.saveEntryToJson(titleText.getText().toString(), urlText.getText().toString(), "",mode);
        }EditBookmarkListener(int position,int mode,EditText titleText,EditText urlText){
            this.position=position;
            this.mode=mode;
            this.titleText=titleText;
            this.urlText=urlText;
        }
    }
