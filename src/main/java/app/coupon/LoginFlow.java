package app.coupon;

/**
 * The coupon flow a countdown belongs to (androidx.constraintlayout.core.state.b_2: kind 8 the VIP
 * centre, 9 the ad-VIP dialog), as VipDialogClickListener reads it.
 */
public interface LoginFlow {
}
