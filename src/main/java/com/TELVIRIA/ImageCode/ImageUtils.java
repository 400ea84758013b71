package com.TELVIRIA.ImageCode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Converts images for decoding: drawableToBitmap paints a Drawable onto a new white ARGB bitmap,
 * and getYUV420sp reads a bitmap's pixels and packs them into an NV21-style byte array through
 * encodeYUV420SP. The YUV path recycles the bitmap it is given, so the caller hands over ownership
 * of it.
 */
public class ImageUtils {


    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable must report a positive intrinsic size; Bitmap.createBitmap rejects a width
        // or height of zero or less.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint();
        // 设置白色背景
        p.setColor(Color.WHITE);

        // Filling with white first makes transparent parts of the drawable come out white instead
        // of transparent black.
        canvas.drawRect(0, 0, width, height, p);
        // Without explicit bounds the drawable would draw into whatever bounds it already had, not
        // the full bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    // 将Bitmap转化成YUV420sp的byte[]数组
    public static byte[] getYUV420sp(int inputWidth, int inputHeight, Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);
        // The Y plane takes width*height bytes plus half that for interleaved VU, e.g. 4x4 gives
        // 16 + 8 = 24 bytes.
        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight);
        // The input bitmap is recycled here and must not be used by the caller afterwards.
        scaled.recycle();
        return yuv;
    }

    static private void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {
        final int frameSize = width * height;
        int yIndex = 0;
        // Chroma bytes are written right after the Y plane.
        int uvIndex = frameSize;
        int R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Alpha is dropped; only the red, green and blue bytes feed the conversion.
                R = (argb[index] & 0xff0000) >> 16;
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;
                // 按照RGB计算YUV
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
                Y = Math.max(0, Math.min(Y, 255));
                U = Math.max(0, Math.min(U, 255));
                V = Math.max(0, Math.min(V, 255)); // NV21 has a plane of Y and interleaved planes of VU
                // each sampling them with a ratio of 4:1:1.
                yuv420sp[yIndex++] = (byte) ((Y));
                // One VU pair is taken per 2x2 block from its top-left pixel, V first. Even
                // dimensions are expected: 3x3 samples 4 pairs (8 bytes) but leaves only 4 bytes
                // after the Y plane.
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv420sp[uvIndex++] = (byte) (V);
                    yuv420sp[uvIndex++] = (byte) (U);
                }
                index++;
            }
        }
    }

}
