/*
 * Reacts to a preset picked from the spinner built in itemid25. It copies that preset's user agent
 * into the edit field and toasts its title. The placeholder row and empty values are skipped.
 */
package com.TELVIRIA.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.HashMap;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    private final zdyalert outer;
    private final Spinner sp;
    private final EditText editText;

    SpinnerItemListener(zdyalert outer, Spinner sp, EditText editText) {
        this.outer = outer;
        this.sp = sp;
        this.editText = editText;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each item is one of the title/url HashMaps from itemid25, which is why the unchecked
        // cast holds for that adapter.
        HashMap<String, String> map = (HashMap<String, String>) sp.getItemAtPosition(position);
        String url = map.get("url");
        String title = map.get("title");
        // Position 0 is the placeholder row with an empty url. A Spinner also reports its first
        // selection when laid out, so this guard keeps the field as it was. length > 1 also skips
        // a preset whose UA is empty.
        if (position != 0 && url.length() > 1) {
            editText.setText(url);
            outer.toast("你选择了：\n" + title);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
