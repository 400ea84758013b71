/*
 * On click, deletes the entry at the position captured at construction by calling
 * history.deleteEntry with that position and the mode; nothing is added back.
 */
package com.TELVIRIA.history;

import android.content.DialogInterface;

class ResetPositionListener implements DialogInterface.OnClickListener {
        final private int position;
        final private int mode;
            public void onClick(DialogInterface dialog, int which) {
                //点击后的操作
                history.deleteEntry(position,mode);
            }ResetPositionListener(int position,int mode){
            this.position=position;
            this.mode=mode;
        }
        }
