/*
 * Dispatches taps on the VIP center screen by a fixed action id. The actions are closing the
 * screen, selecting one of three plans using texts from the activity's VipCenterData, setting
 * auto-renew on or off, starting payment, and opening customer service. Ids 6 and 7 both start
 * payment, and any id other than 0 to 7 opens customer service.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import vip.VipCenterData;
import kotlin.jvm.internal.Intrinsics;

import com.priratra.aipainter.ui.activities.CustomerCenterActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;

public final class VipCenterClickListener implements View.OnClickListener {
    /**
     * Set at construction; it picks the branch in onClick, one instance per control.
     */
    public final int actionId;
    public final VipCenterActivity vipActivity;

    public VipCenterClickListener(VipCenterActivity vipActivity, int actionId) {
        this.actionId = actionId;
        this.vipActivity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.vipActivity.finish();
                break;
            case 1:
                // The tapped view is passed on to selectPlan, so a null view fails here first with
                // NullPointerException.
                Intrinsics.checkNotNull(view);
                VipCenterActivity vipCenterActivity = this.vipActivity;
                VipCenterData data = vipCenterActivity.vipCenterData;
                // vipCenterData must be set before a plan control is tapped; otherwise the
                // lateinit check throws and the throw null is never reached.
                if (data != null) {
                    // Each plan branch passes a fixed id string with the matching title and price:
                    // "196" with the forever fields, "194" with the month fields and "195" with
                    // the year fields.
                    vipCenterActivity.selectPlan(view, "196", data.foreverTitle, data.foreverPrice);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNull(view);
                VipCenterActivity vipCenterActivity2 = this.vipActivity;
                VipCenterData data2 = vipCenterActivity2.vipCenterData;
                if (data2 != null) {
                    vipCenterActivity2.selectPlan(view, "194", data2.monthTitle, data2.monthPrice);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNull(view);
                VipCenterActivity vipCenterActivity3 = this.vipActivity;
                VipCenterData data3 = vipCenterActivity3.vipCenterData;
                if (data3 != null) {
                    vipCenterActivity3.selectPlan(view, "195", data3.yearTitle, data3.yearPrice);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
            case 4:
                // One setter serves two ids: 4 passes true and 5 passes false, so each control
                // sets a fixed state rather than toggling it.
                this.vipActivity.setAutoRenewEnabled(true);
                break;
            case 5:
                this.vipActivity.setAutoRenewEnabled(false);
                break;
            case 6:
                VipCenterActivity vipCenterActivity4 = vipActivity;
                vipCenterActivity4.startPayment();
                break;
            case 7:
                this.vipActivity.startPayment();
                break;
            default:
                // Throws if vipActivity is null, before startActivity is called.
                Intrinsics.checkNotNullParameter(vipActivity, "activity");
                this.vipActivity.startActivity(new Intent(this.vipActivity, CustomerCenterActivity.class));
                break;
        }
    }
}
