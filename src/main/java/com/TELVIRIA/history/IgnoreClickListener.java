/*
 * A dialog button handler with an empty body; the AlertDialog still closes on the press.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

class IgnoreClickListener implements DialogInterface.OnClickListener {
        @Override
            public void onClick(DialogInterface dialog, int which) {

                }
    }
