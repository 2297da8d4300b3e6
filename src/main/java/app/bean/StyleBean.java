/*
 * Describes a selectable style entry by description, resource id, an optional key and a mutable
 * selection flag. The two-argument constructor delegates to the full one with isSelect false and a
 * null key. Equality and hashing cover all four fields.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class StyleBean {
    public final String dsc;
    public final int resourceId;
    /**
     * isSelect is mutable and part of equals and hashCode, so toggling it changes the hash of a
     * bean already stored in a hash-based collection.
     */
    public boolean isSelect;
    public final String key;

    /**
     * The argument order differs between the constructors: resourceId comes first here but last in
     * the full constructor.
     */
    public StyleBean(int resourceId, String dsc) {
        this(dsc, false, null, resourceId);
    }

    public StyleBean(String dsc, boolean isSelect, String key, int resourceId) {
        this.dsc = dsc;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleBean)) {
            return false;
        }
        StyleBean styleBean = (StyleBean) obj;
        return Intrinsics.areEqual(this.dsc, styleBean.dsc) && this.resourceId == styleBean.resourceId && this.isSelect == styleBean.isSelect && Intrinsics.areEqual(this.key, styleBean.key);
    }

    @Override
    public int hashCode() {
        // The hash combines dsc, then resourceId, then isSelect, then key, multiplying by 31
        // before each next field is added.
        int result = (Integer.hashCode(this.resourceId) + this.dsc.hashCode() * 31) * 31;
        result = (Boolean.hashCode(this.isSelect) + result) * 31;
        // A null key contributes 0, matching Intrinsics.areEqual treating two null keys as equal.
        return result + (this.key == null ? 0 : this.key.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StyleBean(dsc=");
        builder.append(this.dsc);
        builder.append(", resourceId=");
        builder.append(this.resourceId);
        builder.append(", isSelect=");
        builder.append(this.isSelect);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(')');
        return builder.toString();
    }
}
