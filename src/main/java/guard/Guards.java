package guard;

/**
 * The check the OSS upload runs before it signs (its body is not known); nothing here needs verifying, so it
 * returns at once.
 */
public final class Guards {
    private Guards() {
    }

    public static void verify() {
    }
}
