/*
 * Implements VipListener and only stores the VIP center activity it was created with; it declares
 * no methods of its own.
 */
package app.ui.listeners;

import com.priratra.aipainter.ui.activities.VipCenterActivity;

import purchase.VipListener;

public final class VipCenterHolder implements VipListener {
    public final VipCenterActivity activity;

    public VipCenterHolder(VipCenterActivity vipCenterActivity) {
        this.activity = vipCenterActivity;
    }
}
