/*
 * Static helpers built on InputMethodManager and EditText selection. They collapse or show the
 * soft keyboard, hide it for one field, and focus a field with the cursor at the end or with all
 * of its text selected. Each helper takes its activity or context from the caller, and the class
 * holds no state.
 */
package com.TELVIRIA.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    /**
     * The constructor throws, so any attempt to create an instance through it fails.
     */
    KeyboardUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void collapseSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input method isn't active or no view has focus, which also avoids
        // asking a null view for its window token.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);// 隐藏软键盘
        }
    }

    /**
     * 显示输入法面板
     *
     * @param context
     *            The context
     * @param editText
     *            The current editText
     */
    public static void showSoftInput(Context context, EditText editText) {
        // A null editText makes the call a no-op.
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText,
                    InputMethodManager.SHOW_FORCED);

            // toggleSoftInput flips visibility, so its result depends on the state the preceding
            // showSoftInput request left.
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 隐藏输入法面板
     *
     * @param context
     *            The context
     * @param backEdit
     *            The current editText
     */
    public static void hideSoftInput(Context context, EditText backEdit) {
        if (backEdit != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard for this field's window however it was shown.
            imm.hideSoftInputFromWindow(backEdit.getWindowToken(), 0);
        }
    }

    /**
     * 使editText获得焦点,并且将光标移动到文字最后
     *
     * @param editText
     */
    public static void setFocus(EditText editText) {
        editText.requestFocus();
        CharSequence text = editText.getText();
        // The cursor is moved only when the text is Spannable, as an Editable is.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // A selection at the text's length puts the cursor after the last character, e.g.
            // position 5 for "hello".
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 使editText获得焦点并选中其所有内容
     *
     * @param editText
     */
    public static void setFocusAndSelection(EditText editText) {
        editText.requestFocus();
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // selectAll spans the whole text, from 0 to its length.
            Selection.selectAll(spanText);
        }
    }
}
