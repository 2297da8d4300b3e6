/*
 * Holds a keyword's description, key and category plus a mutable isAdded flag. The constructor
 * applies bit-flag defaults before storing the values, and equality and hashing cover all four
 * fields, including isAdded.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWordBean {
    public final String dsc;
    public final String key;
    public final int category;

    /**
     * This flag is mutable and also part of equals and hashCode, so flipping it on a bean held in
     * a hash set or used as a map key changes its hash.
     */
    public boolean isAdded;

    // Bit 2 of defaults makes key fall back to dsc, bit 4 makes category 0
    public KeyWordBean(int category, int defaults, String dsc, String key) {
        if ((defaults & 2) != 0) {
            key = dsc;
        }
        // For example, defaults 6 sets key to dsc and category to 0, while defaults 0 keeps both
        // arguments as passed.
        category = (defaults & 4) != 0 ? 0 : category;
        // The null check runs after the fallback, so when bit 2 is set it is dsc's value that gets
        // checked.
        Intrinsics.checkNotNull(key, "key");
        this.dsc = dsc;
        this.key = key;
        this.category = category;
        this.isAdded = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWordBean)) {
            return false;
        }
        KeyWordBean keyWordBean = (KeyWordBean) obj;
        return Intrinsics.areEqual(this.dsc, keyWordBean.dsc) && Intrinsics.areEqual(this.key, keyWordBean.key) && this.category == keyWordBean.category && this.isAdded == keyWordBean.isAdded;
    }

    @Override
    public int hashCode() {
        // dsc's hash times 31 seeds the result and key is folded in by hashStep. Category and then
        // isAdded are each added, with a multiply by 31 after category.
        int result = com.bytedance.msdk.core.am.InlineHelpers.hashStep(this.key, this.dsc.hashCode() * 31, 31);
        result = (Integer.hashCode(this.category) + result) * 31;
        return Boolean.hashCode(this.isAdded) + result;
    }

    @Override
    public String toString() {
        return "KeyWordBean(dsc=" + this.dsc + ", key=" + this.key + ", category=" + this.category + ", isAdded=" + this.isAdded + ')';
    }
}
