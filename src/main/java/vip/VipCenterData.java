package vip;

/**
 * The VIP screens' plan data (data-binding variable of activity_vip_center(_ad) and the three plan cards, value of
 * VipCenterViewModel.getVipPlans()): the month (194), year (195) and lifetime (196) plans, and the selection: sku id
 * productId, its price and title, and auto-renew (Alipay) or not (WeChat). unionId is the user's WeChat union id;
 * displayPrice the shown price after a coupon.
 */
public final class VipCenterData {
    public String originalPrice;
    public String price;
    public String displayPrice;
    public String monthTitle, monthPrice, monthOriginalPrice, monthDailyPrice;
    public String yearTitle, yearPrice, yearOriginalPrice, yearDailyPrice;
    public String foreverTitle, foreverPrice, foreverOriginalPrice;
    public String selectedPlanId;
    public boolean autoRenew;
    public String productId;
    public String unionId;

    public VipCenterData(String originalPrice, String price, String monthTitle, String monthPrice,
                         String monthOriginalPrice, String monthDailyPrice, String yearTitle, String yearPrice,
                         String yearOriginalPrice, String yearDailyPrice, String foreverTitle, String foreverPrice,
                         String foreverOriginalPrice, String selectedPlanId, boolean autoRenew, String productId) {
        this.originalPrice = originalPrice;
        this.price = price;
        this.displayPrice = price;
        this.monthTitle = monthTitle;
        this.monthPrice = monthPrice;
        this.monthOriginalPrice = monthOriginalPrice;
        this.monthDailyPrice = monthDailyPrice;
        this.yearTitle = yearTitle;
        this.yearPrice = yearPrice;
        this.yearOriginalPrice = yearOriginalPrice;
        this.yearDailyPrice = yearDailyPrice;
        this.foreverTitle = foreverTitle;
        this.foreverPrice = foreverPrice;
        this.foreverOriginalPrice = foreverOriginalPrice;
        this.selectedPlanId = selectedPlanId;
        this.autoRenew = autoRenew;
        this.productId = productId;
    }
}
