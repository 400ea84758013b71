package com.TELVIRIA.ImageCode;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.TextView;

import com.TELVIRIA.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes every QR code found in a bitmap and shows messages in a dialog. getStringFromQRCode
 * copies the pixels into a ZXing luminance source, binarizes them and runs a multi-code reader,
 * joining the texts. It also stores the calling activity in a shared static field. alert and
 * AlertRunnable later use that field, so a decode call must come first.
 */
public class QRCodeUtils {
    /**
     * Set on each getStringFromQRCode call; alert reads it and is called with null if no decode
     * has happened yet.
     */
    static MainActivity activity= null;

    // 识别图片中的二维码并返回其文本
    public static String getStringFromQRCode(Bitmap barcodeBitmap, MainActivity context) {
        activity=context;
        String result = "";
        int width = barcodeBitmap.getWidth();
        int height = barcodeBitmap.getHeight();
        int[] pixels = new int[width * height];
        // Fills pixels row by row with stride width, the layout RGBLuminanceSource expects.
        barcodeBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        QRCodeMultiReader qrCodeMultiReader = new QRCodeMultiReader();
        Map<DecodeHintType, Object> mHints = new EnumMap<>(DecodeHintType.class);
        mHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // PURE_BARCODE tells the reader the image holds only the code, while TRY_HARDER trades
        // speed for accuracy.
        mHints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            Result[] rs = qrCodeMultiReader.decodeMultiple(bitmap1, mHints);
            StringBuilder text = new StringBuilder();
            for(int i=0;i<rs.length;i++) {
                Result ro = rs[i];
                // Each text ends with a newline, e.g. codes "A" and "B" give "A\nB\n".
                text.append(ro.getText() + "\n");
            }
            result = text.toString();
        } catch (Throwable e) {
            Log.i("QRCodeUtils", e.toString());
            e.printStackTrace();
        }
        return result;
    }

    public static void alert(Object message) {
        TextView viewById = new TextView(activity);
        // Concatenation turns any object into text, with null shown as "null".
        viewById.setText(message + "");
        viewById.setTextIsSelectable(true);
        // runOnUiThread lets alert be called from a worker thread.
        activity.runOnUiThread(new AlertRunnable(viewById));
    }

}
