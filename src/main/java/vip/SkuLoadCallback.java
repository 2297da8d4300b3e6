/*
 * Turns SKU-loading, payment and member-refresh results into updates of ADVipDialog, switching on
 * the kind given at construction.
 */
package vip;

import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.globallibs.business.SkuRepository;
import com.priratra.globallibs.ui.dialog.Loading;

import java.util.List;

import app.ui.listeners.UiActionRunnable;
import listener.ResultCallback;
import state.AppState;
import toast.Toaster;
import utils.AppUtils;

/**
 * ADVipDialog's results (twin of VipCenterCallback): 0 the SKUs are loaded → prices (UiActionRunnable kind 1);
 * 1/2 a payment ended → close the dialog, the works list starts again; 3 the member state was refreshed.
 */
public final class SkuLoadCallback implements ResultCallback {
    public final ADVipDialog dialog;
    public final int kind;

    public SkuLoadCallback(ADVipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 0) {
            SkuRepository skus = SkuRepository.getInstance();
            // Posted to the main thread; the three SKUs go in lifetime, month, year order.
            AppUtils.post(new UiActionRunnable(dialog, skus.findSku(196), skus.findSku(194), skus.findSku(195), 1));
            return;
        }
        Loading.dismissAll();
        // A member-state refresh only needs the loading dialog gone.
        if (kind == 3) {
            return;
        }
        // After a payment the works list is emptied and paging goes back to page 1, so the list
        // loads again from the start.
        List works = (List) AppState.worksList.getValue();
        if (works != null) {
            works.clear();
        }
        AppState.page = 1;
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onFailure(Object reason) {
        // A failed SKU load stays silent; every other kind ends the loading dialog and shows an
        // error toast.
        if (kind != 0) {
            Loading.dismissAll();
            Toaster.showError(dialog.activity);
        }
    }
}
