package com.TELVIRIA.ImageCode;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

/**
 * Static decoding helpers with no shared state. decodeShorts XORs a short-array slice with a key
 * into chars. computeKey mixes a constant with the maxicode helper's result. decryptHex parses the
 * input two hex digits at a time into bytes, then XORs them with a pass string that is rebuilt
 * from Math.random on each call.
 */
public class FlagXorStrings {

    public static boolean ready = false;

    public static int computeKey() {
        // The key is the fixed constant XORed with the helper's int for the given string.
        return (int)0xffe53a6a ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e7\u06e4\u06e6");
    }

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
            // Each element XOR key gives one char, e.g. 0x41 ^ 0x20 = 0x61; indexes offset to
            // offset + length - 1 must exist in data.
            buf[i] = (char) (data[offset + i] ^ key);
        }
        return new String(buf);
    }

    // 十六进制解码后与随机生成的口令异或
    public static String decryptHex(String encrypted) {
        String hexValue = "";
        String passStr = "";
        // A character's index in hexValue is its digit value, e.g. 'c' is at 12; passStr appends i
        // XOR a random digit 0–9 for each i.
        for (int i = 0; i < 15; i++) {
            hexValue = hexValue + Integer.toHexString(i);
            passStr = passStr + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream chars = new ByteArrayOutputStream(encrypted.length() / 2);
        // Reads pairs, so the input length must be even or charAt(i + 1) throws on the last odd
        // digit; an empty input gives zero bytes.
        for (int i = 0; i < encrypted.length(); i += 2) {
            int startIndex = hexValue.indexOf(encrypted.charAt(i));
            int endIndex = hexValue.indexOf(encrypted.charAt(i + 1));
            // The high digit goes to the upper nibble, e.g. "4" then "1" gives (4 << 4) | 1 =
            // 0x41.
            chars.write((startIndex << 4) | endIndex);
        }
        byte[] bytes = chars.toByteArray();
        for (int i = 0, length = bytes.length, PasswordLength = passStr.length(); i < length; i++) {
            // Byte i is XORed with passStr's char at i modulo its length.
            bytes[i] = (byte) (bytes[i] ^ passStr.charAt(i % PasswordLength));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

}
