/*
 * Robolectric tests for the options menu items, picked by id through the shadow activity. The
 * items are playback speed, script test mode, user script injection and its update check, saving
 * the page as text, about, coloured text tags, cookies, user agent, page info and a floating clock
 * service. The helper menu clicks an item and then calls Ui.idle so that the dialogs and toasts it
 * produces are in place before the assertions. The helper visit fakes a page start and finish on
 * the WebViewClient taken from MainActivity.wv's shadow.
 */
package com.TELVIRIA;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.TELVIRIA.Ui.click;
import static com.TELVIRIA.Ui.clipboard;
import static com.TELVIRIA.Ui.dialog;
import static com.TELVIRIA.Ui.idle;
import static com.TELVIRIA.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.TELVIRIA.service.servicewindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MenuToolsTest {
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private WebViewClient client = shadowOf(MainActivity.wv).getWebViewClient();

    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    /**
     * Calls both callbacks for url, which is enough to trigger the page-finished work such as
     * injection and the script test report.
     */
    private void visit(String url) {
        client.onPageStarted(MainActivity.wv, url, null);
        client.onPageFinished(MainActivity.wv, url);
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void playbackSpeedRunsItsScriptOnlyForANumberFrom0To15() {
        // Each pair is an input and the toast it must produce: empty text, "1." (refused as not a
        // number) and 16 (refused with the range message showing the input).
        String[][] refusals = {{"", "你还什么都没有输入呢"}, {"1.", "输入的不是数字呢"},
                {"16", "1.不是有效数字\n2.倍速超过范围\n输入的内容：16"}};
        for (String[] refusal : refusals) {
            menu(3);
            ((EditText) shadowOf(dialog()).getView()).setText(refusal[0]);
            click(BUTTON_POSITIVE);
            assertEquals(refusal[1], toast());
        }
        // None of the refused inputs may evaluate any script; only the valid 2.5 yields a script
        // that sets video.playbackRate to 2.5.
        assertNull(shadowOf(MainActivity.wv).getLastEvaluatedJavascript());
        menu(3);
        ((EditText) shadowOf(dialog()).getView()).setText("2.5");
        click(BUTTON_POSITIVE);
        assertTrue(shadowOf(MainActivity.wv).getLastEvaluatedJavascript().contains("video.playbackRate=2.5;"));
    }

    @Test
    public void scriptTestModeReportsInjectedPagesAsToastAlertOrNothing() {
        // In the mode dialog, positive reports injections by toast and negative reports them by
        // alert. Neutral reports nothing, so the dialog stays the latest one and the toast still
        // names page 1.
        menu(4);
        click(BUTTON_POSITIVE);
        visit("https://example.org/1");
        assertEquals("脚本已注入：https://example.org/1", toast());
        menu(4);
        click(BUTTON_NEGATIVE);
        visit("https://example.org/2");
        assertEquals("脚本已注入：https://example.org/2", Ui.message());
        menu(4);
        click(BUTTON_NEUTRAL);
        Object modeDialog = dialog();
        visit("https://example.org/3");
        assertSame(modeDialog, dialog());
        assertEquals("脚本已注入：https://example.org/1", toast());
    }

    @Test
    public void userScriptIsInjectedOncePerPageAndItsUpdateIsFound() throws Exception {
        // Waits until the startup version check leaves activity.version at the no-update text
        // before the local script is written.
        waitFor(() -> "无更新".equals(activity.version));
        new File(activity.rootpathjs).mkdirs();
        Files.write(new File(activity.rootpathjs, "main.js").toPath(), "// @version 1.0.9\nrun();".getBytes());
        visit("https://example.org/");
        // On page finish the whole main.js text from rootpathjs is evaluated.
        assertEquals("// @version 1.0.9\nrun();", shadowOf(MainActivity.wv).getLastEvaluatedJavascript());
        // Another script is evaluated as a marker; a second finish of the same address must leave
        // it as the last one, so the script is injected only once for each page.
        MainActivity.wv.evaluateJavascript("other", null);
        client.onPageFinished(MainActivity.wv, "https://example.org/");
        assertEquals("other", shadowOf(MainActivity.wv).getLastEvaluatedJavascript());

        activity.jsurl = Ui.serve("// @version 1.0.10\n".getBytes()) + "/main.js";
        // The task runs synchronously here. Remote 1.0.10 must count as newer than local 1.0.9
        // even though it sorts lower as a plain string, so the versions are compared part by part.
        new VersionCheckTask(activity).run();
        idle();
        assertEquals("1.0.10", activity.version);
        assertEquals("脚本有更新\n1.0.10", toast());
        activity.jsurl = Ui.serve("// @version 1.0.9\n".getBytes()) + "/main.js";
        new VersionCheckTask(activity).run();
        // When the remote version equals the local 1.0.9, the version goes back to the no-update
        // text.
        assertEquals("无更新", activity.version);
    }

    @Test
    public void savePageAsTextWritesTheFileOrAlertsTheFailure() throws Exception {
        MainActivity.wv.loadUrl(Ui.serve("page text".getBytes()) + "/page");
        // Menu 5 saves the loaded page's text under a fixed file name in the download folder,
        // confirms with a toast and changes the title.
        menu(5);
        waitFor(() -> toast() != null);
        assertEquals("保存成功：" + MainActivity.rootpathdown + "下载文件.txt", toast());
        assertEquals("下载成功", activity.getTitle().toString());
        assertEquals("page text", new String(Files.readAllBytes(new File(MainActivity.rootpathdown, "下载文件.txt").toPath())));

        // A 404 response must end in a dialog whose message starts with the save failure prefix
        // instead of a toast.
        MainActivity.wv.loadUrl(Ui.serve(exchange -> exchange.sendResponseHeaders(404, -1)) + "/gone");
        menu(5);
        waitFor(() -> dialog() != null);
        assertTrue(Ui.message().startsWith("保存失败："));
    }

    @Test
    public void aboutLoadsTheProfileAndCopiesTheNumber() {
        // In the about dialog, positive loads a profile page in the view and negative copies a
        // number to the clipboard.
        menu(6);
        click(BUTTON_POSITIVE);
        assertEquals("https://bbs.binmt.cc/home.php?mod=space&uid=10001&do=profile", shadowOf(MainActivity.wv).getLastLoadedUrl());
        menu(6);
        click(BUTTON_NEGATIVE);
        assertEquals("100000001", clipboard());
        assertEquals("已复制QQ号", toast());
    }

    @Test
    public void colouredTextWrapsEachCharacterInTheNextTagCycling() {
        menu(7);
        // Buttons are children 1 to 4 of the dialog layout. With "ab", child 1 wraps each
        // character in a colour tag taken in turn, #FF2800 and then #FF5000.
        LinearLayout buttons = (LinearLayout) shadowOf(dialog()).getView();
        activity.ed1.setText("ab");
        buttons.getChildAt(1).performClick();
        idle();
        assertEquals("[color=#FF2800]a[/color][color=#FF5000]b[/color]", clipboard());
        assertEquals("已复制到剪贴板", toast());
        // Child 4 nests size tags inside the colour tags, with sizes 1 and 2 for the two
        // characters.
        buttons.getChildAt(4).performClick();
        assertEquals("[color=#FF2800][size=1]a[/size][/color][color=#FF5000][size=2]b[/size][/color]", clipboard());
        activity.ed1.setText("一二三四五六七八九");
        // Child 2 uses size tags only. With nine characters the sizes run 1, 2 at the start and
        // end 2, 1, so they rise and then come back down.
        buttons.getChildAt(2).performClick();
        assertTrue(clipboard().startsWith("[size=1]一[/size][size=2]二[/size]"));
        assertTrue(clipboard().endsWith("[size=2]八[/size][size=1]九[/size]"));
        // Child 3 clears the input field.
        buttons.getChildAt(3).performClick();
        assertEquals("", activity.ed1.getText().toString());
    }

    @Test
    public void cookiesAreShownCopiedAndCleared() {
        MainActivity.wv.loadUrl("https://example.org/");
        // A cookie is set for the loaded address so that menu 8 can show it; negative copies it,
        // and positive removes it so getCookie returns null.
        CookieManager.getInstance().setCookie("https://example.org/", "a=1");
        menu(8);
        assertEquals("a=1", Ui.message());
        click(BUTTON_NEGATIVE);
        assertEquals("a=1", clipboard());
        assertEquals("cookie复制成功！", toast());
        menu(8);
        click(BUTTON_POSITIVE);
        assertNull(CookieManager.getInstance().getCookie("https://example.org/"));
        assertEquals("cookie清空成功！", toast());
    }

    @Test
    public void chosenUserAgentIsSavedAppliedAndKeptAfterARestart() {
        menu(25);
        // Child 0 is the agent field, child 1 a Spinner and child 2 a button that empties the
        // field.
        LinearLayout layout = (LinearLayout) shadowOf(dialog()).getView();
        EditText field = (EditText) layout.getChildAt(0);
        layout.getChildAt(2).performClick();
        assertEquals("", field.getText().toString());
        ((Spinner) layout.getChildAt(1)).setSelection(3);
        idle();
        assertTrue(field.getText().toString().contains("iPhone"));
        assertEquals("你选择了：\niPhone", toast());
        // Positive applies the field text to MainActivity.wv, reloads once and shows a toast, and
        // a newly built activity must keep the same agent.
        click(BUTTON_POSITIVE);
        String ua = field.getText().toString();
        assertEquals(ua, MainActivity.wv.getSettings().getUserAgentString());
        assertEquals(1, shadowOf(MainActivity.wv).getReloadInvocations());
        assertEquals("设置成功", toast());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(ua, MainActivity.wv.getSettings().getUserAgentString());
    }

    @Test
    public void pageInfoShowsTitleAndAddress() {
        // The info dialog must contain both the received title and the loaded address, and its
        // positive button dismisses it.
        shadowOf(MainActivity.wv).getWebChromeClient().onReceivedTitle(MainActivity.wv, "Info page");
        MainActivity.wv.loadUrl("https://example.org/info");
        menu(0);
        assertTrue(Ui.message().contains("Info page"));
        assertTrue(Ui.message().contains("https://example.org/info"));
        click(BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void floatingClockStartsShowsTheTimeAndStops() throws Exception {
        menu(9);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(servicewindow.class.getName(), started.getComponent().getClassName());
        // Menu 9 starts servicewindow. The test runs it itself from the started intent, then reads
        // its private "view" and "timeThread" fields.
        ServiceController<servicewindow> clock = Robolectric.buildService(servicewindow.class, started).create().startCommand(0, 1);
        View overlay = ReflectionHelpers.getField(clock.get(), "view");
        TextView info = overlay.findViewById(R.id.info);
        // The clock text must match two-digit hours, minutes and seconds followed by three-digit
        // milliseconds.
        waitFor(() -> info.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
        assertTrue(overlay.isAttachedToWindow());
        // Destroying the service detaches the overlay, and the time thread must end within a
        // second.
        clock.destroy();
        assertFalse(overlay.isAttachedToWindow());
        Thread time = ReflectionHelpers.getField(clock.get(), "timeThread");
        time.join(1000);
        assertFalse(time.isAlive());
        // A second menu 9 stops the service with the same intent that started it.
        menu(9);
        assertEquals(started, shadowOf(activity).getNextStoppedService());
    }
}
