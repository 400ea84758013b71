/*
 * Positive-button handler of the page-info dialog in zdyalert.itemid0; the body is empty because
 * AlertDialog dismisses itself after any button click.
 */
package com.TELVIRIA.utils;

import android.content.DialogInterface;

class ClosePlainDialogListener implements DialogInterface.OnClickListener {
    private final zdyalert outer;

    ClosePlainDialogListener(zdyalert outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    } //啥也不做
}
