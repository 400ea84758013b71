package com.TELVIRIA.ImageCode;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers with no shared state. decodeShorts XORs a short-array slice with a key to rebuild
 * characters. computeKey combines a fixed constant with the maxicode helper's result. decryptHex
 * first turns hex digit pairs into bytes, building a pass string from Math.random on each call.
 */
public class SeedXorStrings {

    public static int seed = 96;

    public static int computeKey() {
        // The constant XOR the helper's int for the given string gives the key.
        return (int)0x1aaf0a ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e1\u06e5\u06e5");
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
            // Each short XOR key is cut to a char, e.g. 0x41 ^ 0x20 = 0x61; offset + length must
            // stay within data.
            buf[i] = (char) (data[offset + i] ^ key);
        }
        return new String(buf);
    }

    // 十六进制解码后与随机生成的口令异或
    public static String decryptHex(String encrypted) {
        String hexValue = "";
        String passStr = "";
        // A digit's index in hexValue is its value, e.g. 'd' at 13; each passStr entry is i XOR a
        // random digit 0–9.
        for (int i = 0; i < 15; i++) {
            hexValue = hexValue + Integer.toHexString(i);
            passStr = passStr + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream chars = new ByteArrayOutputStream(encrypted.length() / 2);
        // Pairs are read, so an odd-length input throws on the last digit and an empty one yields
        // no bytes.
        for (int i = 0; i < encrypted.length(); i += 2) {
            int startIndex = hexValue.indexOf(encrypted.charAt(i));
            int endIndex = hexValue.indexOf(encrypted.charAt(i + 1));
            // The first digit fills the upper nibble, e.g. "7","e" gives 0x7e.
            chars.write((startIndex << 4) | endIndex);
        }
        byte[] bytes = chars.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for (int i = 0, length = marker.length(), PasswordLength = passStr.length(); i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ passStr.charAt(i % PasswordLength));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

}
