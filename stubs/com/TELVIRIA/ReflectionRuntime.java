package com.TELVIRIA;

/**
 * Stand-in for the reflection runtime of the obfuscation residue (ReflectionHelper) that no file
 * holds.
 */
public class ReflectionRuntime {
    public static Object findMethod(Class clazz, String name, String namePrefix, String[] params) {
        throw new UnsupportedOperationException();
    }

    public static int guardValue() {
        throw new UnsupportedOperationException();
    }

    public static int stateCode(String label) {
        throw new UnsupportedOperationException();
    }
}
