/*
 * Re-filters through history.filterByKeyword on each text change; of the three TextWatcher
 * callbacks, only onTextChanged acts.
 */
package com.TELVIRIA.history;

import android.text.Editable;
import android.text.TextWatcher;

//搜索框监听
class SearchTextWatcher implements TextWatcher {
    //实现三个方法
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String filterStr=s.toString();//得到过滤关键字

            // The whole current text is passed, including an empty string once everything is
            // deleted.
            history.filterByKeyword(filterStr);
        }

        public void afterTextChanged(Editable s) {}
    }
