/*
 * Empties the text of history.ed when the view is clicked.
 */
package com.TELVIRIA.history;

import android.view.View;

//清空搜索框
class ClearSearchClickListener implements View.OnClickListener {
    public void onClick(View v) {
        history.ed.setText("");
    }
}
