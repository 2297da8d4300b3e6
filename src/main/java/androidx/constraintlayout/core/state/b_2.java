package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.coupon.LoginFlow;

/**
 * The app's own kind-tagged callback (not part of ConstraintLayout). Field a is the kind:
 * 8 the VIP centre's coupon countdown, 9 the ad-VIP dialog's, 10 the privacy dialog's
 * window insets.
 */
public final class b_2 implements OnApplyWindowInsetsListener, LoginFlow {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    /** Kind 10: pads the view by the system bars so its content is not drawn under them. */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
