package com.google.zxing.maxicode;

/**
 * Stand-in for a class of the obfuscation residue that no file holds; the code that calls it hides
 * strings, which nothing here decodes.
 */
public class _u6e7u6e6u6e4u6e2 {
    public static int _ۣ۠ۦۤ_3(String label) {
        throw new UnsupportedOperationException();
    }
}
