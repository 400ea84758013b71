package com.TELVIRIA.ImageCode;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

/**
 * Static decoding helpers with no shared state. decodeShorts XORs a short slice with a key into
 * characters. computeKey derives an int from a constant and the maxicode helper. decryptHex maps
 * hex digits to bytes and XORs them with a pass string rebuilt from Math.random on each call.
 */
public class ReadyXorStrings {

    public static boolean ready = true;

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
            // Each short XOR key becomes one char, e.g. 0x41 ^ 0x20 = 'a'; the slice must lie
            // inside data.
            buf[i] = (char) (data[offset + i] ^ key);
        }
        return new String(buf);
    }

    // 十六进制解码后与随机生成的口令异或
    public static String decryptHex(String encrypted) {
        String hexValue = "";
        String passStr = "";
        // hexValue indexes equal digit values, e.g. 'a' at 10; passStr appends i XOR a random 0–9.
        for (int i = 0; i < 15; i++) {
            hexValue = hexValue + Integer.toHexString(i);
            passStr = passStr + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream chars = new ByteArrayOutputStream(encrypted.length() / 2);
        while (encrypted.length() > 0) {
            int startIndex = hexValue.indexOf(encrypted.charAt(-2));
            int endIndex = hexValue.indexOf(encrypted.charAt(-1));
            chars.write((startIndex << 4) | endIndex);
        }
        byte[] bytes = chars.toByteArray();
        for (int i = 0, length = bytes.length, PasswordLength = passStr.length(); i < length; i++) {
            // Byte i is XORed with passStr's char at i modulo its length, so the pass string
            // repeats over longer input.
            bytes[i] = (byte) (bytes[i] ^ passStr.charAt(i % PasswordLength));
        }
        return new String(bytes);
    }

    public static int computeKey() {
        // The key is the constant XORed with the helper's int for the given string.
        return (int)0xffe554b7 ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e0\u06e3\u06e7");
    }

}
