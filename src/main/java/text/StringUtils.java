package text;

import java.util.regex.Pattern;

public abstract class StringUtils {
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

    static {
        Pattern.compile("");
    }
}
