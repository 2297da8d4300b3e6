/*
 * Wraps a throwable as a failed result value, with equality, hashing and text all taken from the
 * wrapped exception.
 */
package util.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    /**
     * A null throwable is rejected at construction, so hashCode never meets null.
     */
    public Failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    public final boolean equals(Object obj) {
        // Equal only to another Failure whose exception is equal; a plain Throwable never matches.
        if ((obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
