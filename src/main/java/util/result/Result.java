/*
 * Static helper that pulls the exception out of a result that is either a Failure or a plain
 * value.
 */
package util.result;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Any non-Failure argument, null included, yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
