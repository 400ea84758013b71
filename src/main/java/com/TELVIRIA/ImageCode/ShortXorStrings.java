package com.TELVIRIA.ImageCode;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers with no shared state. decodeShorts XORs a short slice with a key into chars.
 * computeKey derives an int from a constant and the maxicode helper. decryptHex parses hex digit
 * pairs into bytes and prepares a random pass string on each call.
 */
public class ShortXorStrings {

    /**
     * decodeShorts takes a parameter also named key, which shadows this field inside that method.
     */
    public static int key = -99;

    /**
     * 逐个异或解码字符串
     * @param data short array
     * @param offset start position
     * @param length str length
     * @param key encrypt key
     * @return decode str
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Each element XOR key gives one char, e.g. 0x41 ^ 0x20 = 'a'; the slice must lie
            // inside data.
            buf[i] = (char) (data[offset + i] ^ key);
        }
        return new String(buf);
    }

    // 十六进制解码后与随机生成的口令异或
    public static String decryptHex(String encrypted) {
        String hexValue = "";
        String passStr = "";
        for (int i = 0; i < 15; i++) {
            hexValue = hexValue + Integer.toHexString(i);
            // hexValue's index for a digit is its value, e.g. 'e' at 14; passStr appends i XOR a
            // random 0–9.
            passStr = passStr + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream chars = new ByteArrayOutputStream(encrypted.length() / 2);
        // Needs an even-length input; an empty string yields no bytes.
        for (int i = 0; i < encrypted.length(); i += 2) {
            int startIndex = hexValue.indexOf(encrypted.charAt(i));
            int endIndex = hexValue.indexOf(encrypted.charAt(i + 1));
            // Digit pair to byte: "2","f"... high nibble first, e.g. "3","a" gives 0x3a.
            chars.write((startIndex << 4) | endIndex);
        }
        byte[] bytes = chars.toByteArray();
        int length = bytes.length;
        int PasswordLength = passStr.length();
        while (length > 0) {
            bytes[-1] ^= passStr.charAt(-1 % PasswordLength);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int computeKey() {
        // XORs the constant with the helper's int for the given string.
        return 0x1aabdb ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e0\u06e8\u06e6");
    }

}
