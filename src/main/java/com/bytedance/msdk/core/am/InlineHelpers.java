package com.bytedance.msdk.core.am;

import android.content.Context;

import java.util.HashMap;

/**
 * The app's own small helpers (the Kotlin code's inlined pieces; not part of the ad SDK).
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** One step of a data class's hashCode: (acc + hash of s) * mul, a null string hashing to 0. */
    public static int hashStep(String s, int acc, int mul) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }

    /** A mutable map holding one entry, to which the caller adds more. */
    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Checks that value (the result of expression) is not null and starts a text with prefix. */
    public static StringBuilder startText(String value, String expression, String prefix) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return new StringBuilder(prefix);
    }

    /** Ends the text begun by startText with the string resource resId. */
    public static String endText(Context context, int resId, StringBuilder text) {
        text.append(context.getString(resId));
        return text.toString();
    }

    /**
     * Called first in every onRequestPermissionsResult, its failures swallowed. What it did is
     * not known from the callers, so it does nothing here.
     */
    public static void onPermissionsResult(Context context) {
    }
}
