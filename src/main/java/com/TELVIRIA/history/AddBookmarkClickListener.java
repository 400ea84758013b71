/*
 * Opens a dialog for saving the current page. Its two EditTexts, inside a vertical LinearLayout,
 * are prefilled with MainActivity.titleurl and the URL from MainActivity.wv. The save button hands
 * both fields and the stored mode to SaveBookmarkListener; the cancel button uses
 * CancelBookmarkListener.
 */
package com.TELVIRIA.history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.TELVIRIA.MainActivity;

class AddBookmarkClickListener implements View.OnClickListener {
    final private int mode;
        public void onClick(View v) {
            LinearLayout layout = new LinearLayout(history.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            final EditText titleText = new EditText(history.context);
            final EditText urlText = new EditText(history.context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // The title field is added first, so it appears above the URL field.
            layout.addView(titleText);
            layout.addView(urlText);
            titleText.setText(MainActivity.titleurl);
            urlText.setText(MainActivity.wv.getUrl());
            AlertDialog.Builder inputDialog = new AlertDialog.Builder(history.context);
            // The EditTexts themselves are passed on, not their text, so whatever is typed before
            // pressing save is what gets stored.
            inputDialog.setTitle("链接详情：")
                    .setView(layout)
                    .setCancelable(true)
                    .setPositiveButton("保存", new SaveBookmarkListener(this,titleText,urlText,mode))
                    .setNegativeButton("取消", new CancelBookmarkListener(this)).show();
        }AddBookmarkClickListener(int mode){this.mode=mode;}
    }
