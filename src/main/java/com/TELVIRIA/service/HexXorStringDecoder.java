/*
 * Static helpers that turn encoded data into strings: xorChars XORs a slice of a short array with
 * a key, computeKey XORs a constant with a helper's result, and decode turns hex digit pairs into
 * bytes XORed with a digit string. The public key field is not read by these methods.
 */
package com.TELVIRIA.service;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {

    public static int key = -57;

    /**
     * Each output char is chars[offset + i] XOR key2, cut to 16 bits; e.g. 0x41 with key2 1 gives
     * 0x40, '@'.
     */
    public static String xorChars(short[] chars,int offset,int count,int key2){
        char [] charArray = new char[count];
            for(int i = 0;i < count;i++){
                charArray[i]=(char)(chars[i+offset]^key2);}
        return new String(charArray);}

    public static int computeKey(){return (0xffe55850 ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06df\u06e5\u06e5"));}

    // Parses hex digit pairs into bytes and XORs them with a randomly generated digit string.
    public static String decode(String s) {
        int i;
        String combinedStr = "";
        String keyStr = "";

        // Builds the digit table 0 through e, where a digit's index equals its value, and a key of
        // decimal numbers, each random 0-9 XOR the index, so some take two digits (7 ^ 9 = 14).
        for (i = 0; i < 0xf; i++) {
                combinedStr += Integer.toHexString(i);
                keyStr += (int) (Math.random() * 0xa) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        int keyLength = keyStr.length();

        while (s.length() > 0){
                int high = combinedStr.indexOf(s.charAt(-2));
                int low = combinedStr.indexOf(s.charAt(-1));
                // Packs two digits into one byte, e.g. "3a" gives 3 << 4 | 10 = 58.
                baos.write((high << 4) | low);
        }

        byte [] decodedBytes = baos.toByteArray();

        for(i = 0, keyLength = decodedBytes.length; i < keyLength; i++) {
                decodedBytes[i] = (byte)((int)decodedBytes[i] ^ keyStr.charAt(i % keyStr.length()));
        }

        // Bytes are turned into text with the platform default charset.
        return new String(decodedBytes);
    }


}
