/*
 * Robolectric tests of the download flow that starts when the page offers a file. Each offer opens
 * a dialog whose name field, buttons and popup menu the tests press, then they check the saved
 * file in MainActivity.rootpathdown, toasts, dialog messages and started intents. Results that are
 * not ready right after a click are awaited with waitFor before asserting. JUnit builds a new
 * instance for each test method, so each test gets its own activity from the field initialiser.
 */
package com.TELVIRIA;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.TELVIRIA.Ui.click;
import static com.TELVIRIA.Ui.dialog;
import static com.TELVIRIA.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Fires the download listener as if the page began a download of url, with user agent "UA", no
     * content disposition, a generic binary mime type and a content length of 4.
     */
    private void offer(String url) {
        shadowOf(MainActivity.wv).getDownloadListener().onDownloadStart(url, "UA", null, "application/octet-stream", 4);
    }

    /**
     * Text of the latest toast, or null if none has been shown; several waits poll this until it
     * is non-null.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the named file from the download folder as a string in the platform default charset.
     */
    private static String saved(String name) throws Exception {
        return new String(Files.readAllBytes(new File(MainActivity.rootpathdown, name).toPath()));
    }

    @Test
    public void offeredDownloadIsSavedUnderItsNameWithProgressThenInstalled() throws Exception {
        // The served body is the four bytes "apk!", which matches the length 4 that offer reports.
        offer(Ui.serve("apk!".getBytes()) + "/files/app.apk");
        // The offer dialog's view is a LinearLayout. Child 0 is the name field, and after child 1
        // is clicked the field holds "app.apk", the last segment of the address.
        LinearLayout layout = (LinearLayout) shadowOf(dialog()).getView();
        EditText name = (EditText) layout.getChildAt(0);
        layout.getChildAt(1).performClick();
        assertEquals("app.apk", name.getText().toString());
        click(BUTTON_POSITIVE);
        String path = MainActivity.rootpathdown + "app.apk";
        // In this flow the toast that equals the saved path marks the end of the download.
        waitFor(() -> path.equals(toast()));
        assertEquals("apk!", saved("app.apk"));
        // The latest dialog must be a ProgressDialog whose final message is the completion line
        // followed by a newline and the path.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertEquals("下载完成\n" + path, shadowOf((ProgressDialog) progress).getMessage().toString());
        // Because the file ends in .apk, an install intent must have been started with the package
        // archive type and a file Uri of the saved path.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(new File(path)), install.getData());
    }

    @Test
    public void offeredDownloadLinkIsCopiedOrHandedToAnotherApp() {
        String url = "https://example.org/dl?id=1";
        // The content disposition supplies report.pdf, which must appear as the name field's hint
        // rather than as its text.
        shadowOf(MainActivity.wv).getDownloadListener().onDownloadStart(url, "UA", "attachment; filename=\"report.pdf\"", "application/pdf", 4);
        EditText name = (EditText) ((LinearLayout) shadowOf(dialog()).getView()).getChildAt(0);
        assertEquals("report.pdf", name.getHint().toString());
        // The neutral button copies the raw address to the clipboard and confirms with a toast.
        click(BUTTON_NEUTRAL);
        assertEquals(url, Ui.clipboard());
        assertEquals("直链复制成功！", toast());
        offer(url);
        ((LinearLayout) shadowOf(dialog()).getView()).getChildAt(3).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(2));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(url), browser.getData());
    }

    @Test
    public void failedDownloadFallsBackToAPlainRequest() throws Exception {
        // Counts only non-HEAD requests, so the final check can prove that exactly one retry
        // happened.
        AtomicInteger gets = new AtomicInteger();
        String base = Ui.serve(exchange -> {
            exchange.getResponseHeaders().set("Content-Length", "4");
            // HEAD requests always succeed. The first GET gets status 500, and every later GET
            // gets status 200.
            boolean fail = !"HEAD".equals(exchange.getRequestMethod()) && gets.incrementAndGet() == 1;
            // With the JDK HttpServer a length of -1 sends no body, so HEAD and the failed GET
            // return headers only and the good GET returns four bytes.
            exchange.sendResponseHeaders(fail ? 500 : 200, "HEAD".equals(exchange.getRequestMethod()) || fail ? -1 : 4);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(fail ? new byte[0] : "data".getBytes());
            }
        });
        offer(base + "/data.bin");
        click(BUTTON_POSITIVE);
        waitFor(() -> toast() != null);
        // The fallback path ends with a different toast, in which the path follows the message
        // with no newline.
        assertEquals("下载完毕" + MainActivity.rootpathdown + "data.bin", toast());
        assertEquals("data", saved("data.bin"));
        // Two GETs: the first fails with 500 and the second succeeds as the plain-request
        // fallback.
        assertEquals(2, gets.get());
        assertTrue(Ui.message().startsWith("下载失败，更换下载模式"));
    }

    @Test
    public void unreachableDownloadSaysSo() {
        // Port 1 on loopback refuses the connection, so the wait ends once the dialog message
        // starts with the HTTP failure prefix and ConnectException.
        offer("http://127.0.0.1:1/x.bin");
        click(BUTTON_POSITIVE);
        waitFor(() -> Ui.message().startsWith("HTTP下载失败：java.net.ConnectException"));
    }

    @Test
    public void longPressedImageIsViewedOrSaved() throws Exception {
        String picture = Ui.serve("png!".getBytes()) + "/img/pic.png";
        // Fakes a long press on an image: the hit test result is set to IMAGE_TYPE with the
        // picture address, and then the long-click listener is invoked directly.
        shadowOf(MainActivity.wv).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, picture));
        shadowOf(MainActivity.wv).getOnLongClickListener().onLongClick(MainActivity.wv);
        assertEquals(picture, MainActivity.picUrl);
        // The negative button must load the image address itself; a second long press followed by
        // the positive button saves it under its last path segment.
        click(BUTTON_NEGATIVE);
        assertEquals(picture, shadowOf(MainActivity.wv).getLastLoadedUrl());
        shadowOf(MainActivity.wv).getOnLongClickListener().onLongClick(MainActivity.wv);
        click(BUTTON_POSITIVE);
        waitFor(() -> toast() != null);
        assertEquals("png!", saved("pic.png"));
    }
}
