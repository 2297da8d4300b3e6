package widgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.core.state.b_2;

import java.util.Locale;

import app.coupon.CouponSession;
import app.picker.VipDialogClickListener;

/**
 * The VIP screens' limited-time coupon: shows hh / mm / ss until the coupon's end (KV "endtime", or 30 minutes from
 * now while none is taken) and takes the coupon when the countdown is tapped (VipDialogClickListener).
 */
public final class CountdownBinder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void start(TextView hours, TextView minutes, TextView seconds, b_2 flow) {
        long end = com.bumptech.glide.d_2.p().getLong("endtime", 0L);
        long stop = end > System.currentTimeMillis() ? end : System.currentTimeMillis() + 1800000L;
        View.OnClickListener coupon = new VipDialogClickListener(new CouponSession(), "100", 2, flow);
        // One coupon: taps after it is taken do nothing.
        View.OnClickListener take = view -> {
            if (!com.bumptech.glide.d_2.p().getBoolean("HasReceivedCoupon", false)) {
                coupon.onClick(view);
            }
        };
        hours.setOnClickListener(take);
        minutes.setOnClickListener(take);
        seconds.setOnClickListener(take);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long left = Math.max(0L, stop - System.currentTimeMillis()) / 1000;
                hours.setText(String.format(Locale.ROOT, "%02d", left / 3600));
                minutes.setText(String.format(Locale.ROOT, "%02d", left / 60 % 60));
                seconds.setText(String.format(Locale.ROOT, "%02d", left % 60));
                if (left > 0) {
                    handler.postDelayed(this, 1000L);
                }
            }
        });
    }
}
