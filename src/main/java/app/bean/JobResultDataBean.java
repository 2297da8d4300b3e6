/*
 * Wraps a single JobResultData as the outer layer of a nested result. Equality, hashing and text
 * form all delegate to that inner object.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class JobResultDataBean {
    public final JobResultData data;

    public JobResultDataBean(JobResultData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobResultDataBean)) {
            return false;
        }
        JobResultDataBean jobResultDataBean = (JobResultDataBean) obj;
        return Intrinsics.areEqual(this.data, jobResultDataBean.data);
    }

    @Override
    public int hashCode() {
        // The hash is the inner JobResultData's hash, which is in turn the URL list's hash.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("JobResultDataBean(data=");
        // The nested toString gives for example
        // JobResultDataBean(data=JobResultData(imgUrls=[a])).
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }
}
