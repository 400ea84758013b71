/*
 * Every method throws `UnsupportedOperationException` without reading its arguments.
 */
package com.TELVIRIA;

/**
 * Stand-in for the superclass of the obfuscation residue ConstantResolver, which no file holds.
 */
public class ReflectionHelper2 {
    public static Object lookupMethod(String className, String name, String paramType) {
        throw new UnsupportedOperationException();
    }

    public static Object lookupStaticMethod(String className, String name, String paramType) {
        throw new UnsupportedOperationException();
    }

    public static Object invokeMethod(Object method, Object target, Object[] args) throws Throwable {
        throw new UnsupportedOperationException();
    }

    public static Object invokeSingle(Object method, Object target) {
        throw new UnsupportedOperationException();
    }

    public static Object resolveType(Object value) {
        throw new UnsupportedOperationException();
    }
}
