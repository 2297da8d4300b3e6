/*
 * Routes each tap on the VIP sheet by the kind fixed at construction. Plan cards update the
 * dialog's selection, and links open screens or web dialogs. Refresh and payment requests go out
 * with a SkuLoadCallback whose kind decides what happens when the answer comes back.
 */
package vip;

import android.content.Intent;
import android.view.View;

import com.priratra.aipainter.ui.activities.CustomerCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.globallibs.business.AppSession;
import com.priratra.globallibs.business.LoginFlow;
import com.priratra.globallibs.business.SwitchCallback;
import com.priratra.globallibs.business.PayManager;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.dialog.Loading;

import ads.AdLoader;
import app.ui.MultiTypeHolder;
import cipher.CipherTables;
import config.AppContextHolder;

/**
 * Clicks of ADVipDialog (twin of VipCenterClickListener): 0-2 choose the lifetime, month or year plan, 3 close,
 * 4 customer centre, 5 privacy policy, 6 member agreement, 7 refresh the member state, 8 pay for the chosen plan,
 * 9/10 pay with Alipay (auto-renew) / WeChat Pay.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final ADVipDialog dialog;
    public final int kind;

    public SheetClickListener(ADVipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Read once per click: the plan cases copy their title and price from it, and the default
        // case pays with its current price, productId and autoRenew.
        VipCenterData data = dialog.vipCenter;
        switch (kind) {
            case 0:
                // Sku ids are strings here: 196 lifetime, 194 month, 195 year, the same ids
                // SkuLoadCallback looks up as ints.
                dialog.selectPlan(view, "196", data.foreverTitle, data.foreverPrice);
                return;
            case 1:
                dialog.selectPlan(view, "194", data.monthTitle, data.monthPrice);
                return;
            case 2:
                dialog.selectPlan(view, "195", data.yearTitle, data.yearPrice);
                return;
            // The session's ad loader gets the activity and a LoginFlow that carries the dialog's
            // SwitchCallback; no line here closes the dialog itself.
            case 3: {
                // closing offers the rewarded ad: SwitchCallback kind 1 closes the dialog and, once watched, submits
                AppSession session = AppSession.getInstance();
                ((AdLoader) session.adLoader).load("YOUR_AD_SLOT_ID", dialog.activity,
                        new LoginFlow(session, new SwitchCallback(dialog, 1), dialog.activity));
                return;
            }
            case 4:
                dialog.activity.startActivity(new Intent(dialog.activity, CustomerCenterActivity.class));
                return;
            case 5:
                MultiTypeHolder.getWebDialogHolder().showPrivacyPolicyDialog(dialog.activity);
                return;
            case 6: {
                String url = CipherTables.resolveUrl(AppContextHolder.memberAgreementUrls);
                // An agreement URL that does not resolve leaves the tap without effect.
                if (url != null) {
                    MultiTypeHolder.getWebDialogHolder().showWebDialog(dialog.activity, 2131755481, url);
                }
                return;
            }
            case 7:
                // On success kind 3 only dismisses the loading dialogs, so the sheet stays open
                // after a refresh.
                SessionManager.getInstance().fetchUserInfo(new SkuLoadCallback(dialog, 3));
                return;
            case 9:
            case 10:
                // 9 turns auto-renew on and 10 turns it off.
                dialog.toggleRenew(kind == 9);
                return;
            // Kind 8, and any kind not listed above, pays. Loading is shown first, and
            // SkuLoadCallback dismisses it on either outcome.
            default:
                Loading.show(dialog.activity);
                // With auto-renew the payment goes through Alipay with callback kind 1, otherwise
                // through startPay with kind 2. On success both kinds empty the works list and
                // close the sheet.
                if (data.autoRenew) {
                    PayManager.getInstance().payAlipay(dialog.activity, data.price, data.productId, new SkuLoadCallback(dialog, 1));
                } else {
                    PayManager.getInstance().startPay(dialog.activity, data.price, data.productId, new SkuLoadCallback(dialog, 2));
                }
        }
    }
}
