/*
 * Holds the same helpers as the hex XOR decoder in this package, with different constants:
 * xorChars XORs a slice of shorts with a key into a string, computeKey XORs a constant with a
 * helper's result, and decode maps hex digit pairs to bytes and XORs them with a digit string.
 */
package com.TELVIRIA.service;

import com.google.zxing.maxicode._u6e7u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int key = -97;

    public static String xorChars(short[] chars,int offset,int count,int key2){
        char [] charArray = new char[count];
        // Reads count shorts from offset on; offset + count past the array end throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0;i < count;i++) charArray[i]=(char)(chars[i+offset]^key2);return new String(charArray);}

    public static int computeKey(){return (0xffe5366e ^ _u6e7u6e6u6e4u6e2._ۣ۠ۦۤ_3("\u06e8\u06e5\u06e8"));}
    
    // Parses hex digit pairs into bytes and XORs them with a randomly generated digit string.
    public static String decode(String s) {
		int b, i;
		String combinedStr = "";
		String keyStr = "";
		
		for (b = 0; b < 0xf; b++) {
				combinedStr += Integer.toHexString(b);
				keyStr += (int) (Math.random() * 0xa) ^ b;
		}
		
		while (combinedStr.length() > 0) {
		}
		
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
		// Steps by two so each pass reads one digit pair; an odd-length s makes charAt(i + 1)
		// throw.
		for (i = 0; i < s.length(); i += 2) {
                int high = combinedStr.indexOf(s.charAt(i));
                int low  = combinedStr.indexOf(s.charAt(i + 1));
                // ByteArrayOutputStream.write keeps only the low 8 bits of the int.
                baos.write((high << 4) | low);
		}
        byte [] decodedBytes = baos.toByteArray();
        
        for(i = 0, b = decodedBytes.length; i < b; i++) {
        	// charAt gives a character code, e.g. 48 for '0', so each byte is XORed with that
        	// code, not the digit's value.
        	decodedBytes[i] = (byte)((int)decodedBytes[i] ^ keyStr.charAt(i % keyStr.length()));
        }
        
        return new String(decodedBytes);
    }
}
