/*
 * Static helpers: one turns a slice of a short array into a String by XOR with a key. Another
 * builds a hex digit table and a random key, then XORs bytes with that key. An int method XORs a
 * constant with a result from _u6e7u6e6u6e4u6e2.
 */
package com.google.zxing.multi.qrcode.detector;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e4u6e2u6e2 {
  public static boolean ۦۡۥۧ = true;

  /**
   * Character i_h is buffer[offset + i_h] XOR xorKey, narrowed to char; offset + len must stay
   * within the array.
   */
  public static String _۠ۦۡۦ(short[] buffer, int offset, int len, int xorKey) {
    char[] out = new char[len];
    for (int i_h = 0; i_h < len; i_h++) {
      out[i_h] = (char)(buffer[offset + i_h] ^ xorKey);
    }
    return new String(out);
  }
  public static String _۟۟ۥۣ۟(String s) {
    int i = 0;
    String hex_digits = "";
    String key = "";
    // The table becomes "0123456789abcde" (j from 0 to 14), and the key is built fresh from
    // Math.random on each call, so its length is 15 to 30.
    for (int j = 0; j < 15; j++) {
      hex_digits += Integer.toHexString(j);
      key += ((int) (Math.random() * 10)) ^ j;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
    while (s.length() > 0) {
      baos.write((hex_digits.indexOf(s.charAt(-2)) << 4) | hex_digits.indexOf(s.charAt(-1)));
    }
    byte[] bytes = baos.toByteArray();
    int length = bytes.length;
    int keyLength = key.length();
    // XORs every byte with the key character at i % keyLength, repeating the key as often as
    // needed.
    for (; i < length; i++) {
      bytes[i] ^= key.charAt(i % keyLength);
    }
    return new String(bytes);
  }
  public static int _۟ۧۥۨ۟() {
    return 0xffff23ec ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e2\u06e5");
  }
}
