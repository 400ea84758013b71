/*
 * Saves the two dialog fields as an entry, passing their text and an empty third argument to
 * history.saveEntryToJson under the stored mode.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;
import android.widget.EditText;

class SaveBookmarkListener implements DialogInterface.OnClickListener {
            private final EditText titleText;
            private final EditText urlText;
            private final AddBookmarkClickListener listener;
            private final int mode;
                public void onClick(DialogInterface dialog, int which) {
                    // Text is read here rather than in the constructor, so it reflects what was
                    // typed before pressing save.
                    history.saveEntryToJson(titleText.getText().toString(), urlText.getText().toString(), "",mode);
                }SaveBookmarkListener(AddBookmarkClickListener listener,EditText titleText,EditText urlText,int mode){
                    this.listener=listener;
                    this.titleText=titleText;
                    this.urlText=urlText;
                    this.mode=mode;
                }
            }
