/*
 * Holds the VIP plan data for observers as LiveData. The first call to getVipPlans builds it from
 * fixed literal values, and no shown code loads or changes it afterwards.
 */
package com.priratra.aipainter.ui.model;

import androidx.lifecycle.MutableLiveData;

import com.priratra.globallibs.base.BaseViewModel;

import vip.VipCenterData;

public final class VipCenterViewModel extends BaseViewModel {
    public MutableLiveData<VipCenterData> vipPlans;

    /**
     * Only the first call creates and seeds the LiveData; later calls return that same instance
     * with whatever value it holds.
     */
    public final MutableLiveData<VipCenterData> getVipPlans() {
        if (vipPlans == null) {
            vipPlans = new MutableLiveData<>();
            // The literals are passed by position, so what each one means depends on
            // VipCenterData's constructor order. The fourteenth argument is null and the fifteenth
            // false.
            vipPlans.setValue(new VipCenterData(
                    "198" ,
                    "198",
                    "会员",
                    "36",
                    "36",
                    "0.34",
                    "会员",
                    "168",
                    "168",
                    "0.84",
                    "会员",
                    "198",
                    "198",
                    null,
                    false,
                    "42"
            ));
        }
        return vipPlans;
    }

}
