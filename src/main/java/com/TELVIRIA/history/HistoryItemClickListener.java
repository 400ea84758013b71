/*
 * On an item tap, and only while history.checkList is true, loads the URL from
 * history.getUrl(position, mode) into MainActivity.wv.
 */
package com.TELVIRIA.history;

import android.view.View;
import android.widget.AdapterView;

import com.TELVIRIA.MainActivity;

//点击列表监听
class HistoryItemClickListener implements AdapterView.OnItemClickListener{
    final private int mode;
        public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
            if (history.checkList) {
                //点击后的操作
                try {
                    MainActivity.wv.loadUrl(history.getUrl(position,mode));
                }
                catch (Exception e){
                    history.showText(e);
                }
            }
        }HistoryItemClickListener(int mode){this.mode=mode;}
    }
