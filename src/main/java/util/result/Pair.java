/*
 * Immutable two-value holder whose equality and hashing tolerate null in either slot.
 */
package util.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Both slots are compared with areEqual, so two pairs holding null in the same slot still
     * compare equal.
     */
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            z = false;
        } else if (!Intrinsics.areEqual(this.second, pair.second)) {
            z = false;
        }
        return z;
    }

    /**
     * Hash is 31 times the first's hash plus the second's, with null counting as 0: a null first
     * and a second hashing to 5 gives 5.
     */
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
