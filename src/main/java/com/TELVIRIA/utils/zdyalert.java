/*
 * Builds the app's AlertDialogs for a MainActivity: a download prompt, a page-info box and a
 * user-agent editor. Each button is wired to a listener class in this package. The constructor
 * stores the activity in a static field and listeners read zdyalert.activity directly, so a
 * zdyalert must exist before any dialog or toast. String settings live in the activity's default
 * SharedPreferences. toast posts to the UI thread so code on other threads can call it.
 */
package com.TELVIRIA.utils;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import com.TELVIRIA.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import np.manager.Protect;

public class zdyalert {
    /**
     * Static so that listeners reach the activity without a reference; every constructor call
     * overwrites it, so the latest instance's activity is used everywhere.
     */
    public static MainActivity activity;
    /**
     * Set by the constructor to the most recently created instance.
     */
    public static zdyalert instance;
    private static String message;
    private static int count;
    private SharedPreferences preferences;
    /**
     * Holds the most recently shown dialog; download, itemid0 and itemid25 each replace it.
     */
    AlertDialog dialog;

    static {
        Protect.classesInit0(3);
        message = "";
        count = 0;
    }

    public zdyalert(MainActivity activity) {
        this.activity = activity;
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * value is cast to String, so any other type throws ClassCastException; apply() writes to disk
     * later, but readers see the new value at once.
     */
    public void setPreferences(String key, Object value) {
        preferences.edit().putString(key, (String) value).apply();
    }

    /**
     * Returns the stored string, or defaultObject cast to String when the key is absent; a key
     * holding a non-String value makes getString throw ClassCastException.
     */
    public Object getPreferences(String key, Object defaultObject) {
        return preferences.getString(key, (String) defaultObject);
    }

    /**
     * Asks where to save the file that url offers, or how else to fetch it.
     */
    public void download(final String name, final String url, long size) {
        // The hint shows the suggested name, and DownloadConfirmListener uses name when the field
        // is left empty, so the hint is also the default.
        EditText editText = new EditText(activity);
        editText.setHint(name);
        // Title shows size through Formatter.formatFileSize in readable units; the three buttons
        // are stacked in a vertical layout above the download, copy-link and cancel buttons.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("下载(" + Formatter.formatFileSize(activity, size) + ")：")
                .setView(layout(editText,
                        button("填入文件名", new FillEditTextListener(this, editText, name)),
                        button("清空", new ClearEditTextListener(this, editText)),
                        button("其他方式下载", new DownloadClickListener(this, url))))
                .setPositiveButton("下载", new DownloadConfirmListener(this, editText, url, name))
                .setNeutralButton("复制链接", new CopyLinkListener(this, url))
                .setNegativeButton("取消", new DialogCancelListener(this)).show();
    }

    public void toast(final String message) {
        // Posting through runOnUiThread lets background threads call toast; on the UI thread the
        // runnable runs at once.
        activity.runOnUiThread(new ToastRunnable(this, message));
    }

    public void itemid0() {
        // Reads the static MainActivity.titleurl and MainActivity.wv; wv must be set before this
        // is called, or getUrl throws NullPointerException.
        dialog = new AlertDialog.Builder(activity).setTitle("网页信息")
                .setMessage("标题：" + MainActivity.titleurl + "\n\n网址：" + MainActivity.wv.getUrl())
                .setPositiveButton("确定", new ClosePlainDialogListener(this)).show();
    }

    /**
     * Builds the user-agent editor: the field starts with the WebView's current UA, a spinner
     * offers presets, and saving goes through UserAgentSaveListener with originUA as its fallback.
     */
    public void itemid25(final WebView webView, final String originUA) {
        EditText editText = new EditText(activity);
        editText.setText(webView.getSettings().getUserAgentString());
        // Row 0 is a placeholder with an empty UA that SpinnerItemListener ignores; row 1 restores
        // originUA.
        String[][] presets = {{"选择预设UA", ""}, {"默认", originUA},
                {"电脑", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"},
                {"iPhone", "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1"}};
        List<HashMap<String, String>> list = new ArrayList<>();
        // Each preset becomes a map with keys title and url, the shape that SpinnerItemListener
        // casts items back into.
        for (String[] preset : presets) {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", preset[0]);
            map.put("url", preset[1]);
            list.add(map);
        }
        // Only title is bound to text1, so the spinner shows names while the UA strings stay in
        // the maps.
        SimpleAdapter adapter = new SimpleAdapter(activity, list, android.R.layout.simple_spinner_item,
                new String[]{"title"}, new int[]{android.R.id.text1});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner sp = new Spinner(activity);
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new SpinnerItemListener(this, sp, editText));
        dialog = new AlertDialog.Builder(activity).setTitle("自定义UA：")
                .setView(layout(editText, sp, button("清空", new ClearEditTextListener(this, editText))))
                .setPositiveButton("保存", new UserAgentSaveListener(this, editText, webView, originUA))
                .setNegativeButton("取消", new DialogDismissListener(this)).show();
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Adds the views in argument order to a vertical LinearLayout, which each dialog uses as its
     * custom view.
     */
    private LinearLayout layout(View... views) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            layout.addView(view);
        }
        return layout;
    }

}
