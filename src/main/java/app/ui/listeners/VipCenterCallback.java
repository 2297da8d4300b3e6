/*
 * Result callback for the VIP center screen, with kind choosing its role. On success, kind 0 looks
 * up three SKUs by number and posts a UiActionRunnable with them. Kind 1 and every other kind
 * treat success as the end of the screen: they dismiss loading, empty the cached works list, reset
 * paging to 1, and finish without an animation. On failure, kind 0 only null-checks the reason.
 * Kind 1 and the default dismiss loading and show an error.
 */
package app.ui.listeners;

import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.globallibs.business.SkuRepository;
import com.priratra.globallibs.ui.dialog.Loading;

import listener.ResultCallback;
import toast.Toaster;
import app.net.model.SkuInfo;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;
import utils.AppUtils;

import java.util.List;

public final class VipCenterCallback implements ResultCallback {
    public final int kind;

    public final VipCenterActivity activity;

    public VipCenterCallback(VipCenterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Object reason) {
        VipCenterActivity vipCenterActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(reason, "reasonObj");
                return;
            // Kind 1 does not null-check the reason; otherwise its failure path is the same as the
            // default one.
            case 1:
                Loading.dismissAll();
                vipCenterActivity.getClass();
                Toaster.showError(vipCenterActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(reason, "reasonObj");
                Loading.dismissAll();
                vipCenterActivity.getClass();
                Toaster.showError(vipCenterActivity);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        VipCenterActivity vipCenterActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Boolean result = (Boolean) obj;
                int i = VipCenterActivity.UNSET_CODE;
                vipCenterActivity.getClass();
                // SKUs are looked up as 196, 195 and 194. UiActionRunnable receives them in the
                // order 196, 194, 195, so its second and third arguments do not follow lookup
                // order.
                SkuInfo sku = SkuRepository.getInstance().findSku(196);
                SkuInfo sku2 = SkuRepository.getInstance().findSku(195);
                SkuInfo sku3 = SkuRepository.getInstance().findSku(194);
                AppUtils.post(new UiActionRunnable(vipCenterActivity, sku, sku3, sku2, 0));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(obj, "dataObj");
                // Loading is dismissed before the activity finishes, so no spinner outlives it.
                // The works list is cleared in place and the page is reset so later loads start at
                // page 1.
                Loading.dismissAll();
                Intrinsics.checkNotNullParameter(vipCenterActivity, "activity");
                List value = (List) AppState.worksList.getValue();
                if (value != null) {
                    value.clear();
                }
                AppState.page = 1;
                vipCenterActivity.finish();
                // Calling overridePendingTransition(0, 0) straight after finish removes the close
                // animation.
                vipCenterActivity.overridePendingTransition(0, 0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(obj, "params");
                Loading.dismissAll();
                Intrinsics.checkNotNullParameter(vipCenterActivity, "activity");
                List value = (List) AppState.worksList.getValue();
                if (value != null) {
                    value.clear();
                }
                AppState.page = 1;
                vipCenterActivity.finish();
                vipCenterActivity.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}
