/*
 * Does nothing on click, so the existing file is left as it is; the constructor takes an
 * ExportConfirmListener but keeps no reference to it.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

class ExportCancelListener implements DialogInterface.OnClickListener {
        @Override
            public void onClick(DialogInterface dialog, int which) {

            }ExportCancelListener(ExportConfirmListener listener){
        }
        }
