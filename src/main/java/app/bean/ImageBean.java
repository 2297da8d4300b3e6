/*
 * Immutable holder for one image string. Equality, hashing and the text form all come from that
 * single field.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBean {
    public final String image;

    public ImageBean(String image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageBean)) {
            return false;
        }
        ImageBean imageBean = (ImageBean) obj;
        // Equality rests only on image and uses the string's own equals, so ImageBean("a") equals
        // any other ImageBean("a").
        return Intrinsics.areEqual(this.image, imageBean.image);
    }

    @Override
    public int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ImageBean(image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
