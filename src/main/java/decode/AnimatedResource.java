/*
 * Wraps an AnimatedImageDrawable with an int kind. get returns the drawable itself, so a
 * ResourceHolder caller receives it as an Object and must cast it.
 */
package decode;

import android.graphics.drawable.AnimatedImageDrawable;

import engine.ResourceHolder;

/** Glide's AnimatedImageDecoder resource under the app's name. */
public final class AnimatedResource implements ResourceHolder {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return drawable;
    }
}
