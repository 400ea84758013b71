/*
 * Negative-button handler of the user-agent dialog in itemid25; the click closes the dialog
 * without saving the edited text.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    private final zdyalert outer;

    DialogDismissListener(zdyalert outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
