/*
 * Tests recognising a QR code in a web image that is long-pressed. `recognise` draws the text as a
 * QR code into a 240×240 PNG and serves it locally. It then makes the WebView report that image as
 * the long-press target, fires the long-click listener and presses the menu's neutral button. It
 * waits for a new dialog or a toast. The tests check three outcomes: one link loads, two links
 * give a choice, and no code gives only a toast.
 */
package com.TELVIRIA;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.TELVIRIA.Ui.click;
import static com.TELVIRIA.Ui.dialog;
import static com.TELVIRIA.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;

/** Real pixels: images are decoded by the native graphics of Robolectric. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already
     * created, started and resumed.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Long-presses a served image holding text as a QR code (none for null) and recognises it. */
    private void recognise(String text) throws Exception {
        // A white background means only code modules turn black; with null text the image stays
        // blank.
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (text != null) {
            // The matrix is encoded at the bitmap's size, so each matrix cell maps to exactly one
            // pixel in the loops below.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    if (code.get(x, y)) image.setPixel(x, y, Color.BLACK);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // `Ui.serve` answers every path with the same bytes, so "/qr.png" only gives the address a
        // file name.
        String picture = Ui.serve(png.toByteArray()) + "/qr.png";
        // The WebView now reports the pressed spot as an image at this address.
        shadowOf(MainActivity.wv).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, picture));
        shadowOf(MainActivity.wv).getOnLongClickListener().onLongClick(MainActivity.wv);
        AlertDialog menu = dialog();
        click(BUTTON_NEUTRAL);
        // The wait ends on a dialog other than the menu or on any toast, since a failed
        // recognition shows only a toast.
        waitFor(() -> dialog() != menu || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void codeWithOneLinkLoadsItAndCopiesTheText() throws Exception {
        recognise("see https://example.org/one");
        // Only the link inside the text is loaded. The result dialog shows the whole text plus a
        // trailing newline, and its positive button copies that same text.
        assertEquals("https://example.org/one", shadowOf(MainActivity.wv).getLastLoadedUrl());
        assertEquals("see https://example.org/one\n", Ui.message());
        click(BUTTON_POSITIVE);
        assertEquals("see https://example.org/one\n", Ui.clipboard());
    }

    @Test
    public void codeWithTwoLinksOffersBothAndLoadsTheChosenOne() throws Exception {
        recognise("https://example.org/1\nhttps://example.org/2");
        // With two links nothing is loaded yet, so the last load is still the asset page.
        assertEquals("file:///android_asset/index.html", shadowOf(MainActivity.wv).getLastLoadedUrl());
        AlertDialog result = dialog();
        // The negative button opens a new list dialog, where item 1 is the second link.
        click(BUTTON_NEGATIVE);
        assertNotSame(result, dialog());
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("https://example.org/2", shadowOf(MainActivity.wv).getLastLoadedUrl());
    }

    @Test
    public void imageWithoutACodeSaysSo() throws Exception {
        recognise(null);
        assertEquals("识别失败或者没有二维码，点开图片再扫一下试试？", ShadowToast.getTextOfLatestToast());
    }
}
