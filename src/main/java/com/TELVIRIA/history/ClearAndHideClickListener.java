/*
 * On click, empties history.ed, hides history.ll with GONE, then calls history.getCheckjson for
 * the stored mode and ignores its result.
 */
package com.TELVIRIA.history;

import android.view.View;

//隐藏布局按钮监听，清空搜索框
class ClearAndHideClickListener implements View.OnClickListener {
    final private int mode;
        public void onClick(View v) {
            history.ed.setText("");
            history.ll.setVisibility(View.GONE);
            history.getCheckjson(mode);
        }ClearAndHideClickListener(int mode){
        this.mode=mode;
    }
    }
