/*
 * Click handler shared by image picker rows and a coupon-claim button; it reads its three untyped
 * fields differently for each action. Actions 0 and 1 treat owner as a FilePickerImageAdapter,
 * payload as the row CheckBox and item as the AttachItem, then toggle the box and call addFile.
 * Any other action treats owner as a CouponSession, payload as a coupon string and item as a
 * LoginFlow. It marks the coupon as received, stores an end time, applies the coupon and posts
 * event 10009 to LoginManager.
 */
package app.picker;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.globallibs.ui.dialog.filepicker.FilePickerImageAdapter;

import app.coupon.CouponSession;
import app.coupon.LoginFlow;
import bus.LoginManager;
import model.AttachItem;

public final class VipDialogClickListener implements View.OnClickListener {
    public final Object owner, payload, item;

    public final int action;

    /**
     * Field types are not checked here. A mismatch with action shows up as ClassCastException on
     * click.
     */
    public VipDialogClickListener(Object owner, Object payload, int action, Object item) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.item = item;
    }

    public void onClick(View view) {
        AttachItem item;
        switch (this.action) {
            case 0:
                FilePickerImageAdapter adapter = (FilePickerImageAdapter) this.owner;
                CheckBox checkBox = (CheckBox) this.payload;
                item = (AttachItem) this.item;
                checkBox.toggle();
                adapter.addFile(
                        item
                );
                return;
            case 1:
                FilePickerImageAdapter imageAdapter = (FilePickerImageAdapter) this.owner;
                CheckBox box = (CheckBox) this.payload;
                item = (AttachItem) this.item;
                box.toggle();
                imageAdapter.addFile(
                        item
                );
                return;
            default:
                CouponSession session = (CouponSession) this.owner;
                String str0 = (String) payload; LoginFlow flow = (LoginFlow) this.item;
                // getClass throws NullPointerException for a null owner, before any preference is
                // written.
                session.getClass();
                com.bumptech.glide.d_2.u("HasReceivedCoupon", true);
                // Coupon stays valid for 30 minutes
                Long time = System.currentTimeMillis() + 1800000L;
                final SharedPreferences.Editor editor = com.bumptech.glide.d_2.n();
                // commit writes synchronously, so endtime is stored before applyCoupon runs. For a
                // click at 1,000,000 ms it stores 2,800,000.
                editor.putLong("endtime", time);
                editor.commit();
                session.applyCoupon(str0);

                LoginManager.getInstance().post(10009);

                switch (((androidx.constraintlayout.core.state.b_2) flow).a) {
                    case 8: {
                        int vipCode = VipCenterActivity.UNSET_CODE;
                        break;
                    }

                    default: {
                        int rc = ADVipDialog.defaultValue;
                        break;
                    }
                }

                return;
        }
    }
}
