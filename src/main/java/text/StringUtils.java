/*
 * Static string helpers: a hash, emptiness and prefix tests, joining objects through
 * StringBuilder, regex replacement and trimming.
 */
package text;

import java.util.regex.Pattern;

public abstract class StringUtils {
    /**
     * Same formula as String.hashCode, h = 31*h + c per char with int overflow; "ab" gives 31*97 +
     * 98 = 3105.
     */
    public static int hashCode(String s) {
        if (s.length() <= 0) {
            return 0;
        }
        char[] chars = s.toCharArray();
        int hash = 0;
        int len = chars.length;
        for(int it = 0; it < len; ++it) {
            hash = 31 * hash + chars[it];
        }
        return hash;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    /** Kotlin string templates: the parts' String.valueOf, joined ("a" + null gives "anull"). */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    /**
     * Returns the builder itself so callers can keep appending, as buildKey does with the config.
     */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Appends the parts to sb and gives sb's whole text. */
    public static String append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // Compares only the first prefix.length() chars; a prefix longer than s gives false rather
        // than an exception.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String removePattern(String input, String regex, String replacement) {
        // Compiles the regex on every call, so an invalid regex throws PatternSyntaxException
        // here.
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    public static CharSequence trim(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }

    static {
        Pattern.compile("");
    }
}
