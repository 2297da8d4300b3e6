/*
 * Builds strings by appending parts in order; builder returns the unfinished StringBuilder so that
 * the caller can append more to it.
 */
package strings;

/** Kotlin string-template concatenation under the app's name. */
public final class StringConcat {
    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
