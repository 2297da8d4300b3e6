package callbacks;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * The transition a WaterMarkAIView's round preview loads with: the new picture cross-fades over the
 * placeholder.
 */
public final class GlideTransition extends TransitionOptions<GlideTransition, Drawable> {

    public GlideTransition(Object owner) {
        transition(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build());
    }
}
