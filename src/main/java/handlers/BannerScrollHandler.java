package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;

/**
 * Main-looper end of the VIP screens' PollingHandler: on each tick (message 0, every 20 ms) it moves the endless
 * banner list a little. Kind 1: VipCenterActivity, 2: ADVipDialog.
 */
public final class BannerScrollHandler extends Handler {
    public final Object owner;
    public final int kind;

    public BannerScrollHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (kind == 1) {
            ((VipCenterActivity) owner).getBinding().bannerList.scrollBy(2, 0);
        } else {
            ((ADVipDialog) owner).binding.bannerList.scrollBy(2, 0);
        }
    }
}
