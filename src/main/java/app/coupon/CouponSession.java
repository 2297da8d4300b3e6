package app.coupon;

import utils.AppUtils;

/**
 * Taking the VIP screens' limited-time coupon (VipDialogClickListener stores the flag and the end time, then posts
 * event 10009, on which the screens take the discount off the price).
 */
public final class CouponSession {
    public void applyCoupon(String amount) {
        AppUtils.log(null, "coupon taken: -" + amount);
    }
}
