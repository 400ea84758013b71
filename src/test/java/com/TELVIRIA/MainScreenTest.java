/*
 * Robolectric tests for MainActivity's main screen. They cover the start layout, the start address
 * and user agent, and the title, progress and history callbacks. They also cover prompts for local
 * files and external links, new windows while flagged, find-in-page, fullscreen video and the file
 * chooser, plus action bar hiding on scroll and pull to refresh. The tests call the callbacks
 * directly on the WebViewClient and WebChromeClient taken from the shadow of MainActivity.wv
 * instead of loading real pages. Static fields of MainActivity carry state such as titleurl and
 * picUrl between the activity and the test.
 */
package com.TELVIRIA;

import static com.TELVIRIA.Ui.click;
import static com.TELVIRIA.Ui.dialog;
import static com.TELVIRIA.Ui.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The activity must be set up before the two clients below are read, because the fields
     * initialise in order and the clients are taken after setup.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private WebViewClient client = shadowOf(MainActivity.wv).getWebViewClient();
    private WebChromeClient chrome = shadowOf(MainActivity.wv).getWebChromeClient();

    @Test
    public void startShowsTheHomePageInTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof app);
        // The swipe-to-refresh layout must be the direct parent of MainActivity.wv, and both the
        // search bar and the video container start hidden.
        assertSame(activity.swipeView, MainActivity.wv.getParent());
        assertEquals(View.GONE, activity.searchly.getVisibility());
        assertEquals(View.GONE, activity.video.getVisibility());
        assertTrue(activity.getActionBar().isShowing());
        // With no "url" extra the bundled asset index.html is loaded.
        assertEquals("file:///android_asset/index.html", shadowOf(MainActivity.wv).getLastLoadedUrl());
    }

    @Test
    public void startLoadsTheUrlExtraWithTheSavedUserAgent() {
        // The preference is committed before a second activity is built, so that activity must
        // load the "url" extra and apply the user agent stored under key "ua".
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("ua", "Saved UA").commit();
        Intent intent = new Intent(activity, MainActivity.class).putExtra("url", "https://example.org/");
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals("https://example.org/", shadowOf(MainActivity.wv).getLastLoadedUrl());
        assertEquals("Saved UA", MainActivity.wv.getSettings().getUserAgentString());
    }

    @Test
    public void browsingShowsTitleAndProgressAndRecordsHistory() throws Exception {
        // A received title goes both to the activity title and to the static
        // MainActivity.titleurl.
        chrome.onReceivedTitle(MainActivity.wv, "Page");
        assertEquals("Page", activity.getTitle());
        assertEquals("Page", MainActivity.titleurl);
        // Progress below 100 shows the bar with that value, and progress of 100 hides it.
        chrome.onProgressChanged(MainActivity.wv, 40);
        assertEquals(View.VISIBLE, activity.progressbar.getVisibility());
        assertEquals(40, activity.progressbar.getProgress());
        chrome.onProgressChanged(MainActivity.wv, 100);
        assertEquals(View.GONE, activity.progressbar.getVisibility());

        // onPageFinished runs twice for the same address, but history.json must hold one entry, so
        // a repeated finish of the same page is not recorded again.
        client.onPageStarted(MainActivity.wv, "https://example.org/a", null);
        client.onPageFinished(MainActivity.wv, "https://example.org/a");
        client.onPageFinished(MainActivity.wv, "https://example.org/a");
        // History is a UTF-8 JSON array in the download folder whose objects keep the page address
        // under "url".
        JSONArray history = new JSONArray(new String(Files.readAllBytes(new File(MainActivity.rootpathdown, "history.json").toPath()), "UTF-8"));
        assertEquals(1, history.length());
        assertEquals("https://example.org/a", history.getJSONObject(0).getString("url"));
    }

    @Test
    public void scrollingDownHidesTheActionBarAndScrollingUpShowsIt() {
        // Scrolling down to 600 hides the action bar, and scrolling back up to 50 shows it again
        // after settling. Going from 700 to 0 shows it too.
        MainActivity.wv.scrollTo(0, 600);
        assertFalse(activity.getActionBar().isShowing());
        MainActivity.wv.scrollTo(0, 50);
        Ui.settle();
        assertTrue(activity.getActionBar().isShowing());
        MainActivity.wv.scrollTo(0, 700);
        Ui.settle();
        MainActivity.wv.scrollTo(0, 0);
        Ui.settle();
        assertTrue(activity.getActionBar().isShowing());
    }

    @Test
    public void pullToRefreshReloads() {
        // The refresh listener is read reflectively from the layout's private mListener field.
        // Calling it must reload exactly once and show a toast.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(activity.swipeView, "mListener");
        listener.onRefresh();
        Ui.settle();
        assertEquals(1, shadowOf(MainActivity.wv).getReloadInvocations());
        assertEquals("刷新成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localFilesAskFirstAndAssetsDoNot() {
        WebSettings settings = MainActivity.wv.getSettings();
        // Asset pages open with no dialog and turn universal access from file URLs on, while web
        // pages turn it off again.
        client.onPageStarted(MainActivity.wv, "file:///android_asset/index.html", null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(settings.getAllowUniversalAccessFromFileURLs());
        client.onPageStarted(MainActivity.wv, "https://example.org/", null);
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        client.onPageStarted(MainActivity.wv, "file:///android_asset/index.html", null);
        // A non-asset file URL opens a dialog naming the address. The positive button sets
        // localFileAllowed to 1 and loads the page, and universal access stays off.
        client.onPageStarted(MainActivity.wv, "file:///sdcard/a.html", null);
        assertTrue(Ui.message().contains("file:///sdcard/a.html"));
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, activity.localFileAllowed);
        assertEquals("file:///sdcard/a.html", shadowOf(MainActivity.wv).getLastLoadedUrl());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        // The next web page resets localFileAllowed to 0, so each local file needs its own
        // confirmation.
        client.onPageStarted(MainActivity.wv, "https://example.org/", null);
        assertEquals(0, activity.localFileAllowed);

        boolean[] stopped = {false};
        // This subclass records whether the client stops a page; a non-asset file page started in
        // it while no permission is given must be stopped.
        WebView page = new WebView(activity) {
            @Override
            public void stopLoading() {
                stopped[0] = true;
            }
        };
        client.onPageStarted(page, "file:///sdcard/b.html", null);
        assertTrue(stopped[0]);
    }

    @Test
    public void linksAskBeforeAnotherAppAndOpenNewWindowsWhileFlagged() {
        // A file URL is not overridden and nothing else is loaded, so the last loaded address
        // stays the home page.
        assertFalse(client.shouldOverrideUrlLoading(MainActivity.wv, "file:///sdcard/a.html"));
        assertEquals("file:///android_asset/index.html", shadowOf(MainActivity.wv).getLastLoadedUrl());
        // A non-web scheme is overridden and asks first; the positive button starts an activity
        // whose data is that Uri.
        assertTrue(client.shouldOverrideUrlLoading(MainActivity.wv, "weixin://dl"));
        click(AlertDialog.BUTTON_POSITIVE);
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("weixin://dl"), external.getData());

        assertFalse(client.shouldOverrideUrlLoading(MainActivity.wv, "https://example.org/b"));
        // Menu item 2 creates activity.file. While that file exists, https links are overridden
        // and open a new MainActivity with the address as its "url" extra, and a second click
        // deletes the file.
        shadowOf(activity).clickMenuItem(2);
        assertTrue(activity.file.exists());
        assertTrue(client.shouldOverrideUrlLoading(MainActivity.wv, "https://example.org/b"));
        Intent window = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), window.getComponent().getClassName());
        assertEquals("https://example.org/b", window.getStringExtra("url"));
        shadowOf(activity).clickMenuItem(2);
        assertFalse(activity.file.exists());
    }

    @Test
    public void findInPageShowsResultsAndCloses() {
        shadowOf(activity).clickMenuItem(1);
        assertEquals(View.VISIBLE, activity.searchly.getVisibility());
        activity.searched.setText("word");
        // The find listener is read from the view's mFindListener field. Ordinal 1 of 3 shows
        // "2/3" because the active match ordinal counts from zero, and zero matches show "0/0".
        WebView.FindListener results = ReflectionHelpers.getField(MainActivity.wv, "mFindListener");
        results.onFindResultReceived(1, 3, true);
        assertEquals("2/3", activity.searchtv.getText().toString());
        results.onFindResultReceived(0, 0, true);
        assertEquals("0/0", activity.searchtv.getText().toString());
        // The close button hides the find bar and empties the search text.
        activity.findViewById(R.id.find_close).performClick();
        assertEquals(View.GONE, activity.searchly.getVisibility());
        assertEquals("", activity.searched.getText().toString());
    }

    @Test
    public void fullscreenVideoGoesInAndOut() {
        View player = new View(activity);
        boolean[] hidden = {false};
        // Showing a custom view moves the player into activity.video, hides MainActivity.wv,
        // forces landscape and hides the action bar.
        chrome.onShowCustomView(player, () -> hidden[0] = true);
        assertSame(activity.video, player.getParent());
        assertEquals(View.VISIBLE, activity.video.getVisibility());
        assertEquals(View.GONE, MainActivity.wv.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertFalse(activity.getActionBar().isShowing());
        // Hiding runs the callback and empties the container, then restores visibility, portrait
        // orientation and the action bar.
        chrome.onHideCustomView();
        Ui.settle();
        assertTrue(hidden[0]);
        assertEquals(0, activity.video.getChildCount());
        assertEquals(View.VISIBLE, MainActivity.wv.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.getActionBar().isShowing());
    }

    @Test
    public void chosenFileGoesToThePageAndCancelGivesNull() {
        Uri[][] chosen = {null};
        // The lambda keeps whatever array the page callback receives; a RESULT_OK reply with data
        // must deliver a one-element array holding that Uri.
        chrome.onShowFileChooser(MainActivity.wv, uris -> chosen[0] = uris, null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/a.txt");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen[0]);

        Uri[] old = {file};
        ValueCallback<Uri> callback = uri -> old[0] = uri;
        // The legacy single-Uri openFileChooser is called reflectively, and a cancelled result
        // must pass null, overwriting the preset value.
        ReflectionHelpers.callInstanceMethod(chrome, "openFileChooser", ReflectionHelpers.ClassParameter.from(ValueCallback.class, callback));
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(old[0]);
    }
}
