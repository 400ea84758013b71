/*
 * Maps integer keys to lazily built values through three static caches, one cache for each public
 * entry point. invokeWithArgs and invokeWithValue each XOR the key with their own mask. The switch
 * result picks a ReflectionHelper2 lookup whose arguments are Strings built from byte arrays. The
 * lookup result is cached and then handed to a ReflectionHelper2 invoker on every call.
 * getConstant follows the same miss-then-fill pattern but caches a String chosen from a large
 * switch, and passes that String through ReflectionHelper2.resolveType on every call. The get and
 * set helpers are the only code that touches the maps; because they are public, other code can
 * also read or pre-seed any entry.
 */
package com.TELVIRIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends ReflectionHelper2 but calls its statics through the class name, so none of the behaviour
 * here depends on an instance; all members are static and share one set of maps across the
 * program.
 */
public class ConstantResolver extends ReflectionHelper2 {

    /**
     * Holds whatever ReflectionHelper2.lookupMethod returned, keyed by the raw key passed to
     * invokeWithArgs. The key is not the masked value. Ints are autoboxed to Integer, so equal
     * keys always hit the same entry.
     */
    private static Map<Integer, Object> primaryCache = new HashMap<>();
    /**
     * Holds the results of ReflectionHelper2.lookupStaticMethod for invokeWithValue. It is kept
     * apart from primaryCache because the two methods mask keys differently, so one key can mean
     * different things in each.
     */
    private static Map<Integer, Object> secondaryCache = new HashMap<>();
    /**
     * Holds the unresolved String for each key seen by getConstant, before resolveType is applied.
     * The resolved value is never stored.
     */
    private static Map<Integer, Object> constantCache = new HashMap<>();

    /**
     * Resolves the key to a method lookup once, then invokes it with target and args on every
     * call. Any Throwable from either ReflectionHelper2 call propagates unchanged to the caller.
     */
    public static Object invokeWithArgs(int key, Object target, Object[] args) throws Throwable {
        // A null here means either the key was never seen or a null was stored for it. HashMap.get
        // cannot tell these apart, so keys that matched no case rerun the switch on every call.
        Object result = getPrimaryCache(key);
        if (result == null) {
            // XOR with 0xDC1F (56351) only flips bits 0 to 15. To reach the single label 100554,
            // bit 16 must already be set in the key, so only keys from 65536 to 131071 can match.
            // Because XOR undoes itself, the matching key is exactly 100554 ^ 0xDC1F. A key of
            // 0xDC1F gives 0 and falls to default.
            switch (0xDC1F ^ key) {
            case 100554: {
                // Each String is built with new String(byte[]), which decodes the bytes with the
                // platform default charset. The three arguments are passed in a fixed order that
                // lookupMethod defines.
                result = ReflectionHelper2.lookupMethod(new String(new byte[]{110, 112, 46, 84, 101, 115, 116}), new String(new byte[]{116, 101, 115, 116}), new String(new byte[]{105, 110, 116}));
                break;
            }
            // Unmatched keys leave result as null, and that null is what gets cached and later
            // passed to invokeMethod.
            default:
                break;
            }
            // Stores the result even when it is null, so the entry exists but still reads as a
            // miss next time, as noted above.
            setPrimaryCache(key, result);
        }
        // The invocation is not cached: only the lookup is memoised, so the target method runs
        // again on each call with the caller's target and args passed through unchanged.
        return ReflectionHelper2.invokeMethod(result, target, args);
    }

    /**
     * The same pattern as invokeWithArgs, but it uses the static-method lookup and invokes without
     * an argument array. It declares no throws clause, so the ReflectionHelper2 calls it makes
     * cannot declare checked exceptions, or this would not compile.
     */
    public static Object invokeWithValue(int key, Object target) {
        // Reads secondaryCache, not primaryCache, so a key cached by invokeWithArgs has no effect
        // here even when the numbers are equal.
        Object result = getSecondaryCache(key);
        if (result == null) {
            // The mask 0x13F96 (81814) fits in 17 bits and the only label is 100484, so only keys
            // from 0 to 131071 can match. Negative keys keep their sign bit and never match. The
            // matching key is 100484 ^ 0x13F96.
            switch (0x13F96 ^ key) {
            case 100484: {
                // Uses the same three byte arrays as invokeWithArgs, but calls lookupStaticMethod.
                // The difference between the two methods lies in which lookup is used, not in the
                // names passed.
                result = ReflectionHelper2.lookupStaticMethod(new String(new byte[]{110, 112, 46, 84, 101, 115, 116}), new String(new byte[]{116, 101, 115, 116}), new String(new byte[]{105, 110, 116}));
                break;
            }
            default:
                break;
            }
            // A null from an unmatched key is cached here too, so that key repeats the switch each
            // time it is used.
            setSecondaryCache(key, result);
        }
        // Only target is forwarded; invokeSingle receives no argument array, and its result is
        // returned as is.
        return ReflectionHelper2.invokeSingle(result, target);
    }

    /**
     * Returns ReflectionHelper2.resolveType applied to the String chosen for the key. The String
     * is built and cached on the first request; later requests skip the switch. The resolveType
     * step still runs on every call.
     */
    public static Object getConstant(int key) {
        // The miss check works as in the other two methods: a stored null looks the same as an
        // absent key.
        Object result = getConstantCache(key);
        if (result == null) {
            // The mask 0x15E7E (89726) is under 131072, and the largest label is 130165, so any
            // key above 131071 or below 0 falls to default. For example, key 0x15E7E XORs to 0,
            // which is below the smallest label 646, so it yields null.
            switch (0x15E7E ^ key) {
            // Labels run in ascending order, which has no effect on matching, since Java compares
            // against each constant. It only makes a duplicate easy to spot, and a duplicate label
            // would be a compile error.
            case 646: {
                // Each case builds a new String from a fixed byte array. Because of caching, this
                // happens at most once per key that reaches a non-default case, unless a caller
                // overwrites the entry through setConstantCache.
                result = new String(new byte[]{46, 114, 112, 109});
                break;
            }
            case 1080: {
                result = new String(new byte[]{46, 112, 114, 102});
                break;
            }
            case 1445: {
                // Strings of different lengths are mixed freely across cases; nothing here relies
                // on their content or length, so adding a case needs only a new unique label and
                // its byte array.
                result = new String(new byte[]{91, 116, 101, 120, 116, 47, 112, 108, 97, 105, 110, 93});
                break;
            }
            case 1513: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 115, 121, 115, 116, 101, 109, 45, 114, 106, 116, 93});
                break;
            }
            case 1889: {
                result = new String(new byte[]{46, 114, 109, 115});
                break;
            }
            case 3203: {
                result = new String(new byte[]{46, 114, 106, 116});
                break;
            }
            case 3903: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 99, 111, 114, 100, 105, 110, 103, 93});
                break;
            }
            case 4454: {
                result = new String(new byte[]{46, 114, 100, 102});
                break;
            }
            case 5217: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 109, 115, 45, 112, 107, 105, 46, 112, 107, 111, 93});
                break;
            }
            case 5642: {
                result = new String(new byte[]{46, 115, 112, 112});
                break;
            }
            case 6092: {
                result = new String(new byte[]{46, 112, 114});
                break;
            }
            case 6114: {
                result = new String(new byte[]{91, 97, 117, 100, 105, 111, 47, 120, 45, 112, 110, 45, 114, 101, 97, 108, 97, 117, 100, 105, 111, 93});
                break;
            }
            case 6833: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 114, 97, 116, 45, 102, 105, 108, 101, 93});
                break;
            }
            case 8070: {
                result = new String(new byte[]{46, 115, 108, 98});
                break;
            }
            case 8753: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 115, 109, 108, 93});
                break;
            }
            case 9318: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 116, 110, 93});
                break;
            }
            case 9536: {
                result = new String(new byte[]{46, 112, 103, 108});
                break;
            }
            case 10017: {
                result = new String(new byte[]{46, 112, 111, 116});
                break;
            }
            case 10693: {
                result = new String(new byte[]{46, 112, 112, 116});
                break;
            }
            case 10707: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 114, 93});
                break;
            }
            case 11183: {
                result = new String(new byte[]{46, 114, 116, 102});
                break;
            }
            case 11534: {
                result = new String(new byte[]{46, 112, 114, 116});
                break;
            }
            case 11650: {
                result = new String(new byte[]{46, 112, 116, 110});
                break;
            }
            case 12972: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 115, 100, 112, 93});
                break;
            }
            case 13123: {
                result = new String(new byte[]{46, 114, 97, 109});
                break;
            }
            case 13224: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 109, 101, 100, 105, 97, 93});
                break;
            }
            case 16125: {
                result = new String(new byte[]{46, 114, 109, 118, 98});
                break;
            }
            case 16666: {
                result = new String(new byte[]{46, 115, 118, 103});
                break;
            }
            case 17006: {
                result = new String(new byte[]{46, 115, 112, 99});
                break;
            }
            case 17564: {
                result = new String(new byte[]{46, 114, 109, 120});
                break;
            }
            case 17731: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 114, 116, 93});
                break;
            }
            case 17894: {
                result = new String(new byte[]{46, 115, 109, 107});
                break;
            }
            case 18133: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 109, 107, 93});
                break;
            }
            case 18357: {
                result = new String(new byte[]{46, 115, 112, 108});
                break;
            }
            case 19054: {
                result = new String(new byte[]{91, 105, 109, 97, 103, 101, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 112, 105, 120, 93});
                break;
            }
            case 19716: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 114, 110, 93});
                break;
            }
            case 21072: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 97, 100, 111, 98, 101, 46, 114, 109, 102, 93});
                break;
            }
            case 21375: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 115, 121, 115, 116, 101, 109, 45, 114, 109, 106, 93});
                break;
            }
            case 21581: {
                result = new String(new byte[]{91, 97, 117, 100, 105, 111, 47, 98, 97, 115, 105, 99, 93});
                break;
            }
            case 23706: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 115, 93});
                break;
            }
            case 24427: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 115, 121, 115, 116, 101, 109, 45, 114, 106, 115, 93});
                break;
            }
            case 27139: {
                result = new String(new byte[]{46, 114, 115, 109, 108});
                break;
            }
            case 27238: {
                result = new String(new byte[]{46, 112, 108, 115});
                break;
            }
            case 27697: {
                result = new String(new byte[]{46, 112, 100, 120});
                break;
            }
            case 27941: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 114, 116, 102, 93});
                break;
            }
            case 28684: {
                result = new String(new byte[]{46, 115, 115, 109});
                break;
            }
            case 29252: {
                result = new String(new byte[]{46, 115, 116, 109});
                break;
            }
            case 29370: {
                result = new String(new byte[]{46, 112, 112, 109});
                break;
            }
            case 29546: {
                result = new String(new byte[]{46, 115, 116, 108});
                break;
            }
            case 30130: {
                result = new String(new byte[]{46, 114, 101, 100});
                break;
            }
            // Labels are not contiguous and jump from 30130 to 56169 here, so the compiler may
            // choose a lookup switch rather than a table; the result is the same either way.
            case 56169: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 109, 101, 100, 105, 97, 45, 115, 101, 99, 117, 114, 101, 93});
                break;
            }
            case 56255: {
                result = new String(new byte[]{46, 114, 116});
                break;
            }
            case 56874: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 115, 116, 114, 101, 97, 109, 105, 110, 103, 109, 101, 100, 105, 97, 93});
                break;
            }
            case 56998: {
                result = new String(new byte[]{91, 116, 101, 120, 116, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 116, 101, 120, 116, 93});
                break;
            }
            // Labels are matched against key ^ 0x15E7E, not against the key. To see which key
            // reaches this label, XOR the label with 0x15E7E again.
            case 65659: {
                result = new String(new byte[]{91, 116, 101, 120, 116, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 116, 101, 120, 116, 51, 100, 93});
                break;
            }
            case 65790: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 110, 95, 109, 117, 115, 105, 99, 95, 112, 97, 99, 107, 97, 103, 101, 93});
                break;
            }
            case 66285: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 101, 114, 108, 93});
                break;
            }
            case 67110: {
                result = new String(new byte[]{46, 115, 108, 100});
                break;
            }
            case 67202: {
                result = new String(new byte[]{46, 114, 103, 98});
                break;
            }
            case 67428: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 114, 103, 98, 93});
                break;
            }
            case 69357: {
                result = new String(new byte[]{91, 118, 105, 100, 101, 111, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 118, 105, 100, 101, 111, 93});
                break;
            }
            case 70264: {
                result = new String(new byte[]{46, 115, 97, 116});
                break;
            }
            case 70692: {
                result = new String(new byte[]{46, 115, 97, 109});
                break;
            }
            case 71485: {
                result = new String(new byte[]{46, 112, 119, 122});
                break;
            }
            case 72198: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 114, 101, 100, 93});
                break;
            }
            case 73617: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 116, 117, 102, 102, 105, 116, 93});
                break;
            }
            case 74026: {
                result = new String(new byte[]{46, 114, 109, 106});
                break;
            }
            case 74212: {
                result = new String(new byte[]{46, 112, 115});
                break;
            }
            case 75700: {
                result = new String(new byte[]{46, 114, 109, 109});
                break;
            }
            case 75796: {
                result = new String(new byte[]{46, 112, 112, 115});
                break;
            }
            case 76482: {
                result = new String(new byte[]{46, 115, 119, 102});
                break;
            }
            case 76571: {
                result = new String(new byte[]{46, 114, 110, 120});
                break;
            }
            case 76757: {
                result = new String(new byte[]{46, 114, 97, 116});
                break;
            }
            case 78417: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 114, 108, 99, 93});
                break;
            }
            case 78933: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 108, 98, 93});
                break;
            }
            case 79068: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 116, 100, 102, 93});
                break;
            }
            case 80209: {
                result = new String(new byte[]{46, 114, 118});
                break;
            }
            case 80799: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 109, 115, 45, 112, 107, 105, 46, 99, 101, 114, 116, 115, 116, 111, 114, 101, 93});
                break;
            }
            case 80847: {
                result = new String(new byte[]{91, 97, 117, 100, 105, 111, 47, 115, 99, 112, 108, 115, 93});
                break;
            }
            case 81918: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 103, 108, 93});
                break;
            }
            case 81975: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 115, 109, 105, 108, 93});
                break;
            }
            // Arrays of any size are accepted by the String constructor, including the two-byte
            // arrays used here and in several other cases; each still counts as one key's value.
            case 82071: {
                result = new String(new byte[]{46, 114, 109});
                break;
            }
            case 83302: {
                result = new String(new byte[]{46, 114, 109, 112});
                break;
            }
            case 83454: {
                result = new String(new byte[]{46, 114, 97, 115});
                break;
            }
            case 84081: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 97, 109, 93});
                break;
            }
            case 84861: {
                result = new String(new byte[]{46, 115, 109, 105});
                break;
            }
            case 85283: {
                result = new String(new byte[]{46, 114, 101, 99});
                break;
            }
            case 87570: {
                result = new String(new byte[]{91, 97, 117, 100, 105, 111, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 97, 117, 100, 105, 111, 93});
                break;
            }
            case 88530: {
                result = new String(new byte[]{91, 105, 109, 97, 103, 101, 47, 116, 105, 102, 102, 93});
                break;
            }
            case 90643: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 109, 101, 100, 105, 97, 45, 118, 98, 114, 93});
                break;
            }
            case 91121: {
                result = new String(new byte[]{91, 105, 109, 97, 103, 101, 47, 112, 110, 103, 93});
                break;
            }
            case 91420: {
                result = new String(new byte[]{46, 112, 108, 116});
                break;
            }
            case 93718: {
                result = new String(new byte[]{46, 112, 112, 97});
                break;
            }
            case 94704: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 109, 115, 45, 112, 111, 119, 101, 114, 112, 111, 105, 110, 116, 93});
                break;
            }
            case 95019: {
                result = new String(new byte[]{46, 115, 108, 107});
                break;
            }
            case 95494: {
                result = new String(new byte[]{46, 112, 108});
                break;
            }
            case 96198: {
                result = new String(new byte[]{91, 100, 114, 97, 119, 105, 110, 103, 47, 120, 45, 115, 108, 107, 93});
                break;
            }
            case 97635: {
                result = new String(new byte[]{46, 114, 51, 116});
                break;
            }
            case 97692: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 105, 99, 93});
                break;
            }
            case 98791: {
                result = new String(new byte[]{46, 114, 109, 102});
                break;
            }
            case 99184: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 110, 103, 93});
                break;
            }
            // Each case ends in break, so no case falls through into the next; removing a break
            // would overwrite result with the following case's String.
            case 100060: {
                result = new String(new byte[]{46, 114, 97});
                break;
            }
            case 100200: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 97, 116, 93});
                break;
            }
            case 100754: {
                result = new String(new byte[]{46, 114, 108, 101});
                break;
            }
            case 102337: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 114, 97, 115, 93});
                break;
            }
            case 103522: {
                result = new String(new byte[]{91, 97, 117, 100, 105, 111, 47, 120, 45, 112, 110, 45, 114, 101, 97, 108, 97, 117, 100, 105, 111, 45, 112, 108, 117, 103, 105, 110, 93});
                break;
            }
            case 104722: {
                result = new String(new byte[]{46, 116, 103, 97});
                break;
            }
            case 106122: {
                result = new String(new byte[]{46, 116, 100, 102});
                break;
            }
            case 106796: {
                result = new String(new byte[]{46, 114, 112});
                break;
            }
            case 107169: {
                result = new String(new byte[]{46, 114, 108, 99});
                break;
            }
            case 108053: {
                result = new String(new byte[]{46, 112, 114, 110});
                break;
            }
            case 108656: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 102, 117, 116, 117, 114, 101, 115, 112, 108, 97, 115, 104, 93});
                break;
            }
            case 109060: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 116, 103, 52, 93});
                break;
            }
            case 109579: {
                result = new String(new byte[]{46, 112, 102, 120});
                break;
            }
            case 110062: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 112, 109, 93});
                break;
            }
            case 110546: {
                result = new String(new byte[]{46, 112, 107, 111});
                break;
            }
            case 113746: {
                result = new String(new byte[]{46, 115, 111, 114});
                break;
            }
            case 115953: {
                result = new String(new byte[]{46, 116, 103, 52});
                break;
            }
            case 116744: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 116, 121, 93});
                break;
            }
            case 117293: {
                result = new String(new byte[]{46, 115, 110, 100});
                break;
            }
            case 118102: {
                result = new String(new byte[]{46, 114, 109, 105});
                break;
            }
            case 118198: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 108, 116, 93});
                break;
            }
            case 119022: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 112, 105, 99, 115, 45, 114, 117, 108, 101, 115, 93});
                break;
            }
            case 119531: {
                result = new String(new byte[]{46, 115, 109, 105, 108});
                break;
            }
            case 119550: {
                result = new String(new byte[]{46, 112, 108, 103});
                break;
            }
            // Some labels sit close together, such as 119916, 120049 and 120089, but close labels
            // do not mean related keys, because the XOR mask spreads them across the key range.
            case 119916: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 114, 108, 101, 93});
                break;
            }
            case 120049: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 108, 100, 93});
                break;
            }
            case 120089: {
                result = new String(new byte[]{46, 115, 100, 119});
                break;
            }
            case 120179: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 109, 115, 45, 112, 107, 105, 46, 115, 116, 108, 93});
                break;
            }
            case 120891: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 112, 112, 116, 93});
                break;
            }
            case 121466: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 116, 103, 97, 93});
                break;
            }
            case 122792: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 109, 115, 119, 111, 114, 100, 93});
                break;
            }
            case 124428: {
                result = new String(new byte[]{46, 114, 106, 115});
                break;
            }
            case 125055: {
                result = new String(new byte[]{46, 115, 116, 121});
                break;
            }
            case 125405: {
                result = new String(new byte[]{46, 115, 105, 116});
                break;
            }
            case 126960: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 120, 45, 115, 100, 119, 93});
                break;
            }
            case 127310: {
                result = new String(new byte[]{46, 112, 105, 99});
                break;
            }
            // The labels 127310 and 127314 differ only in low bits, so their keys also differ only
            // in those same bits; both are still separate, independent entries.
            case 127314: {
                result = new String(new byte[]{46, 112, 110, 103});
                break;
            }
            case 127997: {
                result = new String(new byte[]{46, 115, 100, 112});
                break;
            }
            case 128749: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 115, 121, 115, 116, 101, 109, 45, 114, 109, 120, 93});
                break;
            }
            case 128967: {
                result = new String(new byte[]{46, 115, 115, 116});
                break;
            }
            case 130083: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 118, 110, 100, 46, 114, 110, 45, 114, 101, 97, 108, 112, 108, 97, 121, 101, 114, 93});
                break;
            }
            case 130090: {
                result = new String(new byte[]{46, 115, 111, 108});
                break;
            }
            case 130165: {
                result = new String(new byte[]{91, 97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 112, 111, 115, 116, 115, 99, 114, 105, 112, 116, 93});
                break;
            }
            // Keys that match no label leave result null. That null is cached and then given to
            // resolveType, so what the caller receives for an unknown key is whatever resolveType
            // returns for null.
            default:
                break;
            }
            // Stores the raw String, or null, under the unmasked key; it never stores the resolved
            // form, so changes in resolveType take effect for keys that are already cached.
            setConstantCache(key, result);
        }
        // Runs on both cache hits and misses, so the cost and any side effects of resolveType
        // repeat on every getConstant call.
        return ReflectionHelper2.resolveType(result);
    }

    /**
     * Public read access lets other code check whether invokeWithArgs has already resolved a key,
     * but a null result can mean either absent or cached-null.
     */
    public static Object getPrimaryCache(int key) {
        return primaryCache.get(key);
    }

    /**
     * Returns the cached static-method lookup for the raw key; the masking is done only inside
     * invokeWithValue.
     */
    public static Object getSecondaryCache(int key) {
        return secondaryCache.get(key);
    }

    /**
     * Returns the String before resolveType is applied, so callers see a different value than
     * getConstant returns for the same key.
     */
    public static Object getConstantCache(int key) {
        return constantCache.get(key);
    }

    /**
     * Pre-seeding a non-null value makes invokeWithArgs skip its switch for that key and pass the
     * stored value straight to invokeMethod. Seeding null has no lasting effect, because it still
     * reads as a miss.
     */
    public static void setPrimaryCache(int key, Object value) {
        primaryCache.put(key, value);
    }

    /**
     * Same role as setPrimaryCache, for invokeWithValue: a non-null value stored here replaces the
     * lookupStaticMethod result for that key from then on.
     */
    public static void setSecondaryCache(int key, Object value) {
        secondaryCache.put(key, value);
    }

    /**
     * Overwrites any earlier String, including one built by the switch. getConstant will then
     * resolve the new value on each call, because no check ties the stored value to the key's
     * case.
     */
    public static void setConstantCache(int key, Object value) {
        constantCache.put(key, value);
    }
}
