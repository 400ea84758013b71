/*
 * Keeps its state in static fields so MainActivity can append history through saveEntryToJson
 * without this screen being open. Every operation rereads the mode's file, and every write goes
 * through save, which rewrites the whole file and then refreshes the list only if the screen
 * exists and shows that mode. Rows map back to file positions through shown, so getUrl,
 * deleteEntry and showEntryDialog need a row index from the list most recently built by show.
 */
package com.TELVIRIA.history;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.TELVIRIA.MainActivity;
import com.TELVIRIA.R;
import com.TELVIRIA.utils.fileabout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The history (mode 1) and bookmarks (mode 2) lists. Each is a JSON array of objects with title,
 * url and time, kept in a file of its own in the app's folder, so the main screen can add to the
 * history while this screen is closed.
 */
public class history extends Activity {
    /**
     * The live history screen, or null when none exists; show and save check it before touching
     * views.
     */
    static Context context;
    static EditText ed;
    static LinearLayout ll;
    static String str = "";
    /** True while the list shows entries, false while it shows only that there are none. */
    static boolean checkList;
    /**
     * Mode of the tab shown; show ignores lists for any other mode.
     */
    private static int mode = 1;
    /**
     * Indexed by mode, so slot 0 stays empty.
     */
    private static final ListView[] lists = new ListView[3];
    /** For each row of the list shown, the entry's position in its file. */
    private static List<Integer> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history);
        context = this;
        ed = (EditText) findViewById(R.id.ed);
        ll = (LinearLayout) findViewById(R.id.ll);
        ed.addTextChangedListener(new SearchTextWatcher());
        findViewById(R.id.clear).setOnClickListener(new ClearSearchClickListener());
        Button add = (Button) findViewById(R.id.add);
        add.setOnClickListener(new AddBookmarkClickListener(2));
        add.setOnLongClickListener(new ShowLayoutLongClickListener());
        lists[1] = (ListView) findViewById(R.id.list1);
        lists[2] = (ListView) findViewById(R.id.list2);
        // Each list gets listeners bound to its own mode.
        for (int m = 1; m <= 2; m++) {
            lists[m].setOnItemClickListener(new HistoryItemClickListener(m));
            lists[m].setOnItemLongClickListener(new HistoryItemLongClickListener(m));
        }
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("历史").setContent(R.id.list1));
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("书签").setContent(R.id.list2));
        tabHost.setOnTabChangedListener(new TabChangeListener());
        // Comes last, because show needs context and lists already set.
        setMode(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it is still this instance, so a newer screen's reference survives an
        // older one's destruction.
        if (context == this) context = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("管理");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog's listeners capture the mode current when the menu opens.
        new AlertDialog.Builder(this).setTitle(checkMode(mode) ? "书签" : "历史记录")
                .setPositiveButton("导入导出", new ExportDialogListener(mode))
                .setNegativeButton("清空列表", new DeleteEntryClickListener(mode))
                .setNeutralButton("取消", new NoOpClickListener()).show();
        return true;
    }

    static void setMode(int mode) {
        // Stored before reading, since show drops results for any mode other than this one; the
        // hide button is rebound to the new mode.
        history.mode = mode;
        ((Activity) context).findViewById(R.id.hide).setOnClickListener(new ClearAndHideClickListener(mode));
        getCheckjson(mode);
    }

    /** True for bookmarks, false for history. */
    static boolean checkMode(int mode) {
        return mode == 2;
    }

    /** The mode's entries, all of which the list then shows. */
    static JSONArray getCheckjson(int mode) {
        JSONArray entries = read(mode);
        // An empty keyword matches every entry, since contains("") is always true.
        show(mode, entries, "");
        return entries;
    }

    static void filterByKeyword(String keyword) {
        show(mode, read(mode), keyword);
    }

    public static void saveEntryToJson(String title, String url, String time, int mode) {
        JSONArray entries = read(mode);
        // Appends at the end without checking for duplicates, so a page loaded twice gets two
        // entries; a null title is stored as an empty string.
        try {
            entries.put(new JSONObject().put("title", title == null ? "" : title).put("url", url).put("time", time));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        save(mode, entries);
    }

    static void deleteEntry(int position, int mode) {
        JSONArray entries = read(mode);
        // The row index maps through shown to the file index; e.g. a filter leaving entries 2 and
        // 5 shows two rows, and removing row 1 removes entry 5.
        entries.remove(shown.get(position));
        save(mode, entries);
    }

    static void cleanJson(int mode) {
        // Writes an empty array rather than deleting the file.
        save(mode, new JSONArray());
    }

    static void DeleteConfirm(int mode) {
        new AlertDialog.Builder(context).setMessage("确定清空" + (checkMode(mode) ? "书签" : "历史记录") + "？")
                .setPositiveButton("清空", new DeleteConfirmListener(mode))
                .setNegativeButton("取消", new NoOpDialogListener()).show();
    }

    static String getUrl(int position, int mode) throws JSONException {
        // Throws JSONException when the entry has no url key.
        return read(mode).getJSONObject(shown.get(position)).getString("url");
    }

    static String readJsonFile(String path) {
        return fileabout.readSDFile(path);
    }

    /** Edits or deletes the entry in that row. */
    static void showEntryDialog(int position, int mode) {
        JSONObject entry = read(mode).optJSONObject(shown.get(position));
        EditText titleText = new EditText(context);
        EditText urlText = new EditText(context);
        titleText.setText(entry.optString("title"));
        urlText.setText(entry.optString("url"));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleText);
        layout.addView(urlText);
        new AlertDialog.Builder(context).setTitle("链接详情：").setView(layout)
                .setPositiveButton("保存", new EditBookmarkListener(position, mode, titleText, urlText))
                .setNegativeButton("删除", new ResetPositionListener(position, mode))
                .setNeutralButton("取消", new EmptyClickListener()).show();
    }

    /** Callable from any thread. */
    static void showMessage(String message) {
        dialog(message, new IgnoreClickListener());
    }

    /** Callable from any thread; the text can be selected and copied. */
    static void showText(Object text) {
        dialog(text + "", new DismissClickListener());
    }

    private static void dialog(final String message, final DialogInterface.OnClickListener ok) {
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                TextView textView = new TextView(context);
                textView.setText(message);
                textView.setTextIsSelectable(true);
                new AlertDialog.Builder(context).setView(textView).setPositiveButton("确定", ok).show();
            }
        });
    }

    private static String file(int mode) {
        // Depends on MainActivity.rootpathdown, which MainActivity.onCreate sets.
        return MainActivity.rootpathdown + (checkMode(mode) ? "bookmarks.json" : "history.json");
    }

    private static JSONArray read(int mode) {
        try {
            // Text that does not parse as a JSON array yields an empty list, which the next save
            // writes over the file.
            return new JSONArray(readJsonFile(file(mode)));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static void save(int mode, JSONArray entries) {
        // Rewrites the whole file as UTF-8 JSON; the stream closes even when writing fails.
        try (FileOutputStream out = new FileOutputStream(file(mode))) {
            out.write(entries.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            if (context != null) showText(e);
        }
        // Reapplies the current filter text so the list and shown match what was just written.
        if (context != null) filterByKeyword(ed.getText().toString());
    }

    /** Lists the entries of the mode shown that hold keyword in their title or address. */
    private static void show(int mode, JSONArray entries, String keyword) {
        // Quits when no screen exists or the mode isn't the one shown, so history saved from the
        // browser leaves the bookmarks list alone.
        if (context == null || mode != history.mode) return;
        final List<String> rows = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            String title = entry.optString("title");
            String url = entry.optString("url");
            // Case-sensitive substring match on title or address.
            if (title.contains(keyword) || url.contains(keyword)) {
                rows.add(title + "\n" + url + "\n" + entry.optString("time"));
                positions.add(i);
            }
        }
        final ListView list = lists[mode];
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                // shown, checkList and the adapter change together on the UI thread, so row
                // indices match the mapping.
                shown = positions;
                checkList = !positions.isEmpty();
                // With no match, a placeholder row appears while shown stays empty, so that row
                // maps to no entry.
                if (!checkList) rows.add("无内容");
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
