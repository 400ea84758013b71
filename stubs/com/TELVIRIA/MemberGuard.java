package com.TELVIRIA;

/**
 * Stand-in for a guard of the obfuscation residue (ReflectionHelper) that no file holds.
 */
public class MemberGuard {
    public static int value() {
        throw new UnsupportedOperationException();
    }
}
