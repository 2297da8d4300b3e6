/*
 * Wraps a list of image URL strings. Equality and hashing delegate to the list, so two instances
 * compare by the list's contents and order.
 */
package app.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobResultData {
    public final List<String> imgUrls;

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through imgUrls and change hashCode.
     */
    public JobResultData(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobResultData)) {
            return false;
        }
        JobResultData jobResultData = (JobResultData) obj;
        return Intrinsics.areEqual(this.imgUrls, jobResultData.imgUrls);
    }

    @Override
    public int hashCode() {
        return this.imgUrls.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("JobResultData(imgUrls=");
        // append(Object) uses the list's own toString, giving for example
        // JobResultData(imgUrls=[a, b]).
        builder.append(this.imgUrls);
        builder.append(')');
        return builder.toString();
    }
}
