/*
 * Handles the cancel button of the add-bookmark dialog by doing nothing; the AlertDialog still
 * closes on the press by default.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

class CancelBookmarkListener implements DialogInterface.OnClickListener {
            private final AddBookmarkClickListener listener;
                public void onClick(DialogInterface dialog, int which) {
                }CancelBookmarkListener(AddBookmarkClickListener listener){
                    this.listener=listener;
                }
            }
