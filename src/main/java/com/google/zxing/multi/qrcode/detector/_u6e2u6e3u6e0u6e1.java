/*
 * Static helpers: one XORs a slice of a short array into characters. Another parses hex text into
 * a byte array and builds a key from random digits. An int method XORs a constant with a value
 * from _u6e7u6e6u6e4u6e2.
 */
package com.google.zxing.multi.qrcode.detector;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e3u6e0u6e1 {
  public static boolean _۟ۥۣۨۧ = true;

  public static int _۟ۥ۠ۧ۟() {
    return 0xffe53a44 ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e7\u06e6\u06e8");
  }
  /**
   * Builds a String of len chars, each the short at offset + i_h XORed with xorKey and cut to 16
   * bits.
   */
  public static String _ۡۢۦۨ(short[] buffer, int offset, int len, int xorKey) {
    char[] out = new char[len];
    for (int i_h = 0; i_h < len; i_h++) {
      out[i_h] = (char)(buffer[offset + i_h] ^ xorKey);
    }
    return new String(out);
  }
  public static String _ۢۢۨۦ(String s) {
    int i = 0;
    String hex_digits = "";
    String key = "";
    // hex_digits ends as "0123456789abcde", fifteen characters; key holds fifteen values of a
    // random digit XOR j, each from 0 to 15, so it has 15 to 30 characters.
    for (int j = 0; j < 15; j++) {
      hex_digits += Integer.toHexString(j);
      key += ((int) (Math.random() * 10)) ^ j;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
    // Each pair of characters forms one byte from two table indexes, e.g. "1b" gives (1 << 4) | 11
    // = 27; s must have an even length.
    for (int j = 0; j < s.length(); j += 2) {
      baos.write((hex_digits.indexOf(s.charAt(j)) << 4) | hex_digits.indexOf(s.charAt(j + 1)));
    }
    byte[] bytes = baos.toByteArray();
    String letter = "a";
    while (letter.length() > 0) {
      letter = "";
      if ("".length() == 0) {
        letter = "a";
      }
    }
    int length = letter.length();
    int keyLength = key.length();
    for (int j = 0; j < length; j++) {
      bytes[j] ^= key.charAt(j % keyLength);
    }
    for (; i < bytes.length; i = "".length() + 1) {
    }
    return new String(bytes);
  }
}
