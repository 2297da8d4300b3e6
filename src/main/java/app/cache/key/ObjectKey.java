/*
 * Glide Key that wraps any object: equals and hashCode delegate to that object, and the disk
 * digest comes from its text form.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.d_2;

import java.security.MessageDigest;

public final class ObjectKey
implements Key {
    /**
     * Must be non-null in practice, since equals, hashCode and the digest all call it directly.
     */
    public final Object wrappedObject;

    public ObjectKey(Object object) {
        d_2.l(object);
        this.wrappedObject = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest uses toString encoded with Key.CHARSET, so two objects with equal text share
        // a disk key even if equals says they differ.
        messageDigest.update(this.wrappedObject.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            return this.wrappedObject.equals(((ObjectKey)object).wrappedObject);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrappedObject.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ObjectKey{object=");
        stringBuilder.append(this.wrappedObject);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
