/*
 * Tests the history screen. Visits are recorded by calling the WebView client's callbacks
 * directly. The screen opens through main menu item 10, built from the intent that item started.
 * Lists are read from their adapters after idling the main looper. `list1` holds visited pages and
 * `list2`, on the second tab, holds bookmarks. Clearing, export and import go through the dialog
 * opened by the screen's menu item 0, with files in `MainActivity.rootpathdown`.
 */
package com.TELVIRIA.history;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.TELVIRIA.Ui.click;
import static com.TELVIRIA.Ui.dialog;
import static com.TELVIRIA.Ui.idle;
import static com.TELVIRIA.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.TELVIRIA.MainActivity;
import com.TELVIRIA.R;
import com.TELVIRIA.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * A fresh instance per test gives each test a newly set-up main activity.
     */
    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Set by `open`; `list`, `row`, `longPress` and `manage` need `open` to have run first.
     */
    private history screen;

    private void visit(String url) {
        // This records a visit without loading anything, so `getLastLoadedUrl` is left unchanged.
        shadowOf(MainActivity.wv).getWebViewClient().onPageStarted(MainActivity.wv, url, null);
        shadowOf(MainActivity.wv).getWebViewClient().onPageFinished(MainActivity.wv, url);
    }

    /** Opens the screen from the main screen's menu. */
    private void open() {
        shadowOf(main).clickMenuItem(10);
        // `clickMenuItem` only records the started intent, so the history activity is built here
        // from that intent.
        screen = Robolectric.buildActivity(history.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private ListView list(int id) {
        // Idling first runs work posted to the main looper before the list is read.
        idle();
        return screen.findViewById(id);
    }

    private String row(int id, int position) {
        return list(id).getAdapter().getItem(position).toString();
    }

    private void longPress(int id, int position) {
        // The view is null and the position doubles as the id.
        list(id).getOnItemLongClickListener().onItemLongClick(list(id), null, position, position);
    }

    /** The screen's own menu: its dialog for the list shown. */
    private void manage(int which) {
        // In this dialog, the positive button opens export and import, and the negative button
        // asks to clear the list.
        shadowOf(screen).clickMenuItem(0);
        click(which);
    }

    @Test
    public void visitedPagesAreListedAndATapLoadsOne() {
        visit("https://example.org/a");
        visit("https://example.org/b");
        open();
        // The two visits give two rows in visit order, so row 0 holds a.
        assertEquals(2, list(R.id.list1).getCount());
        assertTrue(row(R.id.list1, 0).contains("https://example.org/a"));
        shadowOf(list(R.id.list1)).performItemClick(1);
        assertEquals("https://example.org/b", shadowOf(MainActivity.wv).getLastLoadedUrl());
        ((TabHost) screen.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // An empty list shows one placeholder row, so its count is 1, not 0.
        assertEquals("无内容", row(R.id.list2, 0));
        assertFalse(history.checkList);
        // Tapping the placeholder loads nothing, and the last URL stays b.
        shadowOf(list(R.id.list2)).performItemClick(0);
        assertEquals("https://example.org/b", shadowOf(MainActivity.wv).getLastLoadedUrl());
    }

    @Test
    public void bookmarkIsAddedEditedAndDeleted() {
        // The title goes to the chrome client before the load, so the add dialog offers both
        // "Book" and the URL.
        shadowOf(MainActivity.wv).getWebChromeClient().onReceivedTitle(MainActivity.wv, "Book");
        MainActivity.wv.loadUrl("https://example.org/book");
        open();
        ((TabHost) screen.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        screen.findViewById(R.id.add).performClick();
        click(BUTTON_POSITIVE);
        assertEquals("Book\nhttps://example.org/book\n", row(R.id.list2, 0));
        longPress(R.id.list2, 0);
        ((EditText) ((LinearLayout) shadowOf(dialog()).getView()).getChildAt(0)).setText("Renamed");
        click(BUTTON_POSITIVE);
        // Renaming replaces the entry rather than adding one.
        assertEquals(1, list(R.id.list2).getCount());
        assertEquals("Renamed\nhttps://example.org/book\n", row(R.id.list2, 0));
        longPress(R.id.list2, 0);
        click(BUTTON_NEGATIVE);
        assertEquals("无内容", row(R.id.list2, 0));
    }

    @Test
    public void searchKeepsMatchingEntriesAndClearingRestoresThem() {
        visit("https://example.org/a");
        visit("https://example.org/b");
        open();
        // A long click on add shows the search bar.
        screen.findViewById(R.id.add).performLongClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll).getVisibility());
        EditText search = screen.findViewById(R.id.ed);
        search.setText("/b");
        // Filtering follows the text as it changes; "/b" matches only the second page.
        assertEquals(1, list(R.id.list1).getCount());
        shadowOf(list(R.id.list1)).performItemClick(0);
        assertEquals("https://example.org/b", shadowOf(MainActivity.wv).getLastLoadedUrl());
        screen.findViewById(R.id.clear).performClick();
        // The clear button empties the filter and restores both rows.
        assertEquals(2, list(R.id.list1).getCount());
        search.setText("/a");
        screen.findViewById(R.id.hide).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.ll).getVisibility());
        // Hiding the bar restores the full list even though "/a" is still typed.
        assertEquals(2, list(R.id.list1).getCount());
    }

    @Test
    public void clearingAListEmptiesItAfterConfirmation() throws Exception {
        visit("https://example.org/a");
        open();
        manage(BUTTON_NEGATIVE);
        click(BUTTON_POSITIVE);
        assertEquals("无内容", row(R.id.list1, 0));
        // Clearing also writes an empty JSON array to `history.json`.
        assertEquals("[]", new String(Files.readAllBytes(new File(MainActivity.rootpathdown, "history.json").toPath())));
    }

    @Test
    public void exportWritesTheFileAsksBeforeOverwritingAndImportAddsItsEntries() throws Exception {
        visit("https://example.org/a");
        visit("https://example.org/b");
        open();
        File exported = new File(MainActivity.rootpathdown, "历史记录.json");
        manage(BUTTON_POSITIVE);
        AlertDialog exportDialog = dialog();
        // The export dialog's positive button exports. The wait is needed because the result
        // arrives as a later dialog.
        click(BUTTON_POSITIVE);
        waitFor(() -> dialog() != exportDialog);
        assertEquals("导出成功：" + exported, Ui.message());
        manage(BUTTON_POSITIVE);
        // Exporting onto an existing file asks first, and the positive button there overwrites it.
        click(BUTTON_POSITIVE);
        AlertDialog overwrite = dialog();
        click(BUTTON_POSITIVE);
        waitFor(() -> dialog() != overwrite);
        assertEquals("覆盖成功：" + exported, Ui.message());

        // The list is cleared first, so the import alone refills it with a and b in order.
        manage(BUTTON_NEGATIVE);
        click(BUTTON_POSITIVE);
        manage(BUTTON_POSITIVE);
        click(BUTTON_NEGATIVE);
        assertEquals("导入成功", Ui.message());
        assertEquals(2, list(R.id.list1).getCount());
        assertTrue(row(R.id.list1, 1).contains("https://example.org/b"));

        File typed = new File(MainActivity.rootpathdown, "typed.json");
        manage(BUTTON_POSITIVE);
        ((EditText) shadowOf(dialog()).getView()).setText(typed.getPath());
        AlertDialog typedDialog = dialog();
        click(BUTTON_POSITIVE);
        waitFor(() -> dialog() != typedDialog);
        assertEquals("导出成功：" + typed, Ui.message());
        manage(BUTTON_POSITIVE);
        ((EditText) shadowOf(dialog()).getView()).setText(typed.getPath());
        click(BUTTON_NEGATIVE);
        // The 2 current rows plus the 2 imported ones make 4, so importing adds entries rather
        // than replacing them.
        assertEquals(4, list(R.id.list1).getCount());

        // "{}" is a JSON object, not an array, so the import fails. Its message is "导入" followed
        // by the exception's text.
        Files.write(exported.toPath(), "{}".getBytes());
        manage(BUTTON_POSITIVE);
        click(BUTTON_NEGATIVE);
        assertTrue(Ui.message().startsWith("导入org.json.JSONException"));
    }
}
