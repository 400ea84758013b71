package com.TELVIRIA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Guarded accessors plus two standalone routines. Each accessor reads a guard from LabelGuard,
 * MemberGuard, ReflectionRuntime or computeFlags and returns either its result or null, so callers
 * must handle null. decodeShorts rebuilds characters from shorts with no guard. computeFlags runs
 * a label-driven state machine whose path depends on ReflectionRuntime.stateCode. The accessors
 * that take Object arguments cast them, so a wrong type fails with ClassCastException only when
 * the guarded branch runs.
 */
public class ReflectionHelper {

    public static boolean initialized = true;

    /**
     * 获取标签
     * @return 守卫值为负时返回标签，否则返回 null
     */
    public static String getLabel() {
        
        // The guard is read again on every call; nothing is cached.
        if (LabelGuard.value() < 0) {
            return "\u06e8\u06ec\u06d7";
        } else {
            return null;
        }

    }

    /**
     * 解码字符串
     * @param data short array
     * @param offset start position
     * @param length str length
     * @param seed encrypt key
     * @return decode str
     */
    public static String decodeShorts(short[] data, int offset, int length, int seed) {
        char[] buf = new char[length];
        char p;
        int i = 0;
        // All work happens in the update clause: it reads data[offset + i] (the +8 and -8 cancel)
        // and stores (p & ~seed) | (~p & seed), which equals p XOR seed, e.g. 0x41 with seed 0x20
        // gives 0x61. Every index up to length - 1 is written before the test fails.
        for (; i < length; p = (char) (data[offset + 8 + i - 8]), buf[i] = (char) ((p & ~seed) | (~p & seed)), i++) ;
        return new String(buf);
    }

    /**
     * 反射查找方法
     *
     * @param clazz      类对象
     * @param name       名字
     * @param namePrefix 前缀
     * @param params     方法参数
     * @return 守卫值非负时返回查找结果，否则返回 null
     */
    public static Object findMethod(Object clazz, Object name, Object namePrefix, Object params) {
        
        // computeFlags runs its whole state machine on each call; the casts to Class, String and
        // String[] happen only on the non-negative branch.
        if (computeFlags() >= 0) {
            return ReflectionRuntime.findMethod((Class) clazz, (String) name, (String) namePrefix, (String[]) params);
        } else {
            return null;
        }

    }

    /**
     * 获取成员变量的名字
     * @param field java.lang.reflect.Field
     * @return 守卫值不为正时返回 fieldName，否则返回 null
     */
    public static String getFieldName(Object field) {
        
        if (MemberGuard.value() <= 0) {
            // A non-Field argument throws ClassCastException here.
            return ((Field) field).getName();
        } else {
            return null;
        }

    }

    /**
     * 提取真正的异常信息
     * @param ex 包装的异常
     * @return 守卫值为负时返回真正异常，否则返回 null
     */
    public static Throwable unwrapInvocation(Object ex) {
        
        // The strict test differs from getFieldName's, so a guard of 0 gives null here but a name
        // there.
        if (MemberGuard.value() < 0) {
            return ((InvocationTargetException) ex).getTargetException();
        } else {
            return null;
        }

    }

    /**
     * 获取前缀
     * @return 守卫值不为正时返回前缀，否则返回 null
     */
    public static String getPrefix() {
        
        if (MemberGuard.value() <= 0) {
            return "\u06e1\u06eb\u06d8";
        } else {
            return null;
        }

    }

    /**
     * 获取成员变量的声明类
     *
     * @param field 成员变量
     * @return 守卫值为负时返回类对象，否则返回 null
     */
    public static Class getOwnerClass(Object field) {
        
        if (ReflectionRuntime.guardValue() < 0) {
            // ReflectionRuntime.guardValue is read on each call, and a non-Field argument fails
            // the cast.
            return ((Field) field).getDeclaringClass();
        } else {
            return null;
        }

    }

    /**
     * 获取后缀
     * @return 守卫值不为正时返回后缀，否则返回 null
     */
    public static String getSuffix() {
        
        // A guard of exactly 0 returns the suffix here but makes getOwnerClass return null.
        if (ReflectionRuntime.guardValue() <= 0) {
            return "\u06d6\u06e7\u06e8";
        } else {
            return null;
        }

    }

    // 按标签状态机逐步计算标志值
    public static int computeFlags() {
        // The start label picks the first state; each case below stands for one code stateCode may
        // return.
        String label = "\u06d9\u06e5\u06ec";
        int mixed = 0;
        int staticFlags = 0;
        int index = 0;
        int offset = 0;
        do {
            // Each pass maps the current label to an int and runs the matching case, which updates
            // the locals and chooses the next label. The loop exits only through case 1749968, so
            // a chain that never reaches it keeps looping.
            switch (ReflectionRuntime.stateCode(label)) {
                case 1741103: {
                    index = -1737911;
                    label = "\u06e7\u06df\u06e8";
                }
                break;
                case 1741120: {
                    // offset depends only on stateCode for a fixed label, not on earlier state.
                    offset = ReflectionRuntime.stateCode("\u06d6\u06dc\u06e6");
                    label = "\u06dc\u06e0\u06e1";
                }
                break;
                case 1743837: {
                    // Bitwise complement, e.g. offset 5 gives index -6.
                    index = ~offset;
                    label = "\u06dc\u06eb\u06e5";
                }
                break;
                case 1744182: {
                    staticFlags = (index & 0x1a84b6);
                    label = "\u06d9\u06e5\u06db";
                }
                break;
                case 1749359: {
                    index = mixed | staticFlags;
                    label = "\u06e2\u06ec\u06da";
                }
                break;
                case 1749968:
                    // The only exit; it returns whatever index holds after the steps taken.
                    return index;
                default:
                    // Any unlisted code lands here, keeping the bits set in both index and offset
                    // before moving on.
                    mixed = index & offset;
                    label = "\u06e2\u06d8\u06e5";
            }
        } while (true);
    }

}
