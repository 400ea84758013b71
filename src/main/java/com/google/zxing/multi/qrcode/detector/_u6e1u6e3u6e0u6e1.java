/*
 * Static helpers: one XORs a slice of a short array into a String. Another parses a hex string
 * into bytes and builds a random key. An int method XORs a fixed constant with a value from
 * _u6e7u6e6u6e4u6e2.
 */
package com.google.zxing.multi.qrcode.detector;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e3u6e0u6e1 {
  public static boolean _۟ۥۧ۟ۢ = true;

  public static int _۟ۦۡ۟ۦ() {
    return 0xffe54ca3 ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e2\u06e7\u06e6");
  }

  /**
   * For i from 0 to len - 1, the char is buffer[offset + i] ^ xorKey; indices past the array end
   * throw.
   */
  public static String _ۢ۟ۤۦ(short[] buffer, int offset, int len, int xorKey) {
    char[] out = new char[len];
    for (int i = 0; i < len; i++)
      out[i] = (char) (buffer[offset + i] ^ xorKey);
    return new String(out);
  }

  public static String _۟ۦۧۤۧ(String s) {
    int i = 0;
    String hexDigits = "", key = "";
    // hexDigits collects toHexString of 0 to 14, "0123456789abcde"; key grows by a random digit
    // XOR j, written as one or two decimal characters.
    for (int j = 0; j < 15; j++) {
      hexDigits += Integer.toHexString(j);
      key += ((int) (Math.random() * 10)) ^ j;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
    // Two characters become one byte, high nibble first: "7c" yields (7 << 4) | 12 = 124; an odd
    // length throws on charAt(j + 1).
    for (int j = 0; j < s.length(); j += 2) {
      baos.write((hexDigits.indexOf(s.charAt(j)) << 4) | hexDigits.indexOf(s.charAt(j + 1)));
    }
    byte[] bytes = baos.toByteArray();
    int length = bytes.length;
    int keyLength = key.length();
    while (length > 0) {
      bytes[-1] ^= key.charAt(-1 % keyLength);
    }
    for (; i < bytes.length; i = "".length() + 1) {
    }
    return new String(bytes);
  }
}
