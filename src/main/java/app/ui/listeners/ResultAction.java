/*
 * Function1 used as an observer or adapter in several places, where kind chooses both the branch
 * and how owner is cast. Kinds 0 to 3 update the account screen, the works list, the VIP center
 * activity and the ad VIP dialog, and return Unit. Kinds 4 to 6 and the default wrap small
 * functions: collection element rendering, a no-argument callback, a pair predicate, and string
 * prefixing. An owner of the wrong type makes invoke throw ClassCastException. Kinds 2 and 3
 * follow the same sequence. They store the received VipCenterData, copy in the user's union id and
 * bind it. On first receipt they also start a countdown, may lower the price and then repost the
 * plan.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.aipainter.databinding.ActivityVipCenterAdBinding;
import com.velritec.aipainter.databinding.ActivityVipCenterBinding;
import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.aipainter.ui.model.UserInfoViewModel;
import com.priratra.aipainter.ui.model.VipCenterViewModel;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import util.result.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.net.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import vip.VipCenterData;
import widgets.CountdownBinder;

import java.text.NumberFormat;
import java.util.List;

public final class ResultAction implements Function1 {
    public final int kind;

    public final Object owner;

    public ResultAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                AccountManageActivity accountManageActivity = (AccountManageActivity) obj2;
                UserInfo userInfo = (UserInfo) obj;
                // A null UserInfo leaves every view on the account screen unchanged.
                if (userInfo != null) {
                    String wxUnionId = userInfo.wxUnionId;
                    // wxUnionId must not be null here, since isEmpty would throw. An empty id
                    // leaves the row clickable with its arrow shown. A bound id makes it
                    // unclickable and hides the arrow.
                    if (wxUnionId.isEmpty()) {
                        accountManageActivity.getBinding().wechatItem.setClickable(true);
                        accountManageActivity.getBinding().wechatText.setText(accountManageActivity.getString(2131756771));
                        accountManageActivity.getBinding().wechatArrow.setVisibility(View.VISIBLE);
                    } else {
                        accountManageActivity.getBinding().wechatItem.setClickable(false);
                        accountManageActivity.getBinding().wechatText.setText(accountManageActivity.getString(2131755239));
                        accountManageActivity.getBinding().wechatArrow.setVisibility(View.GONE);
                    }
                    // The phone follows the union-id rule, with one difference: a bound number is
                    // shown itself instead of a label. A null phone would throw on isEmpty.
                    String phone = userInfo.phone;
                    if (phone.isEmpty()) {
                        accountManageActivity.getBinding().phoneItem.setClickable(true);
                        accountManageActivity.getBinding().phoneText.setText(accountManageActivity.getString(2131756771));
                        accountManageActivity.getBinding().phoneArrow.setVisibility(View.VISIBLE);
                    } else {
                        accountManageActivity.getBinding().phoneItem.setClickable(false);
                        accountManageActivity.getBinding().phoneText.setText(phone);
                        accountManageActivity.getBinding().phoneArrow.setVisibility(View.GONE);
                    }
                    // Glide loads headUrl asynchronously into the avatar and shows the placeholder
                    // drawable until the image arrives.
                    com.bumptech.glide.Glide.with(accountManageActivity).load(userInfo.headUrl)
                            .placeholder(ContextCompat.getDrawable(
                                    accountManageActivity, 2131165459))
                            .into(accountManageActivity.getBinding().avatarImage);
                    int userId = userInfo.id;
                    String nickname = userInfo.nickname;
                    // A null or empty nickname falls back to a label string followed by the
                    // numeric id. For example, id 1234 shows that label with "1234" appended.
                    if (nickname != null) {
                        if (nickname.length() > 0) {
                            accountManageActivity.getBinding().nicknameText.setText(nickname);
                        } else {
                            accountManageActivity.getBinding().nicknameText.setText(accountManageActivity.getString(2131756777) + userId);
                        }
                    } else {
                        accountManageActivity.getBinding().nicknameText.setText(accountManageActivity.getString(2131756777) + userId);
                    }
                }
                return unit;
            case 1:
                MyWorksActivity myWorksActivity = (MyWorksActivity) obj2;
                // The emitted list is not read; the adapter is told to rebind everything it
                // already holds.
                List list = (List) obj;
                RecyclerView.Adapter adapter = myWorksActivity.adapter;
                // A null adapter skips the refresh.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
            case 2:
                VipCenterActivity vipCenterActivity = (VipCenterActivity) obj2;
                VipCenterData vipCenterData = (VipCenterData) obj;
                // The incoming value is stored on the activity before the null check. A null
                // emission is therefore assigned and then throws
                // UninitializedPropertyAccessException for "vipCenter".
                vipCenterActivity.vipCenterData = vipCenterData;
                if (vipCenterData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
                UserInfoViewModel userInfoViewModel =
                        vipCenterActivity.userInfoViewModel;
                if (userInfoViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfoViewModel");
                    throw null;
                }
                UserInfo userInfo2 = (UserInfo) userInfoViewModel.getUserInfoLiveData()
                        .getValue();
                // The union id is null when there is no current user info or the info has no id.
                if (userInfo2 == null || (str = userInfo2.wxUnionId) == null) {
                    str = null;
                }
                vipCenterData.unionId = str;
                // The data is bound before any discount below. A discounted copy reaches observers
                // only through the later postValue to getVipPlans.
                vipCenterActivity.getBinding().setViewModel(vipCenterData);
                vipCenterData = vipCenterActivity.vipCenterData;
                if (vipCenterData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
                // Plans whose productId equals "42" skip the countdown, discount and repost.
                if (!Intrinsics.areEqual(vipCenterData.productId, "42")) {
                    if (!vipCenterActivity.hasReceivedCoupon) {
                        // hasReceivedCoupon is set before the repost, so any later delivery to
                        // this action skips the countdown, discount and repost. This keeps the 100
                        // from being subtracted twice.
                        vipCenterActivity.hasReceivedCoupon = true;
                        CountdownBinder countdownBinder = new CountdownBinder();
                        ActivityVipCenterBinding binding4 = vipCenterActivity.getBinding();
                        ActivityVipCenterBinding binding5 = vipCenterActivity.getBinding();
                        ActivityVipCenterBinding binding6 = vipCenterActivity.getBinding();
                        // The countdown drives the binding's hours, minutes and seconds views,
                        // together with a callback object built with 8.
                        countdownBinder.start(binding4.hoursView, binding5.minutesView, binding6.secondsView,
                                new androidx.constraintlayout.core.state.b_2(8));
                        vipCenterData = vipCenterActivity.vipCenterData;
                        if (vipCenterData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                            throw null;
                        }
                        // Once the saved flag is set, the shown price drops by 100.
                        if (com.bumptech.glide.d_2.p().getBoolean(vipCenterActivity.couponPrefKey, false)) {
                            NumberFormat numberFormat = vipCenterActivity.priceFormat;
                            if (numberFormat == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("df");
                                throw null;
                            }
                            VipCenterData vipCenterData2 = vipCenterActivity.vipCenterData;
                            if (vipCenterData2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                                throw null;
                            }
                            // price and discount are read from the same activity.vipCenterData
                            // object. For example, price "298" becomes 198.0, which priceFormat
                            // turns into text stored in both price and displayPrice. A price that
                            // does not parse as a double throws NumberFormatException.
                            String format = numberFormat.format(
                                    Double.parseDouble(vipCenterData2.price) - 100);
                            Intrinsics.checkNotNullParameter(format, "<set-?>");
                            vipCenterData.price = format;
                            vipCenterData.displayPrice = format;
                        }
                        VipCenterViewModel vipCenterViewModel = vipCenterActivity.vipCenterViewModel;
                        if (vipCenterViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vipCenterViewModel");
                            throw null;
                        }
                        MutableLiveData<VipCenterData> vipPlans =
                                vipCenterViewModel.getVipPlans();
                        // A null getVipPlans leaves the discounted data unposted. postValue
                        // delivers it to the main thread later, not during this call.
                        if (vipPlans != null) {
                            vipPlans.postValue(vipCenterData);
                        }
                    }
                }
                return unit;
            case 3:
                ADVipDialog aDVipDialog = (ADVipDialog) obj2;
                VipCenterData vipCenterData3 = (VipCenterData) obj;
                // Same sequence as kind 2, but it uses the dialog's own vipCenter, binding,
                // couponReceived, couponKey and priceFormat, and passes 9 to the countdown
                // callback.
                aDVipDialog.vipCenter = vipCenterData3;
                if (vipCenterData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
                UserInfoViewModel userInfoViewModel2 =
                        aDVipDialog.userInfoViewModel;
                if (userInfoViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfoViewModel");
                    throw null;
                }
                UserInfo userInfo3 = (UserInfo) userInfoViewModel2.getUserInfoLiveData()
                        .getValue();
                String str5 = null;
                if (userInfo3 != null) {
                    str5 = userInfo3.wxUnionId;
                }
                vipCenterData3.unionId = str5;
                ActivityVipCenterAdBinding activityVipCenterAdBinding =
                        aDVipDialog.binding;
                if (activityVipCenterAdBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityVipCenterAdBinding.setViewModel(vipCenterData3);
                vipCenterData3 = aDVipDialog.vipCenter;
                if (vipCenterData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                    throw null;
                }
                if (!Intrinsics.areEqual(vipCenterData3.productId, "42")) {
                    if (!aDVipDialog.couponReceived) {
                        // couponReceived is set before the repost, which keeps the discount to one
                        // application per dialog.
                        aDVipDialog.couponReceived = true;
                        CountdownBinder countdownBinder2 = new CountdownBinder();
                        ActivityVipCenterAdBinding activityVipCenterAdBinding2 =
                                aDVipDialog.binding;
                        if (activityVipCenterAdBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The binding is checked again here because it is read from the dialog
                        // field a second time.
                        countdownBinder2.start(activityVipCenterAdBinding2.hoursView,
                                activityVipCenterAdBinding2.minutesView,
                                activityVipCenterAdBinding2.secondsView,
                                new androidx.constraintlayout.core.state.b_2(9));
                        vipCenterData3 = aDVipDialog.vipCenter;
                        if (vipCenterData3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                            throw null;
                        }
                        // Once the saved flag is set, the shown price drops by 100.
                        if (com.bumptech.glide.d_2.p().getBoolean(aDVipDialog.couponKey, false)) {
                            NumberFormat numberFormat2 = aDVipDialog.priceFormat;
                            if (numberFormat2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("df");
                                throw null;
                            }
                            VipCenterData vipCenterData4 = aDVipDialog.vipCenter;
                            if (vipCenterData4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                                throw null;
                            }
                            String format2 = numberFormat2.format(
                                    Double.parseDouble(vipCenterData4.price) - 100);
                            Intrinsics.checkNotNullParameter(format2, "<set-?>");
                            vipCenterData3.price = format2;
                            vipCenterData3.displayPrice = format2;
                        }
                        VipCenterViewModel vipCenterViewModel2 = aDVipDialog.vipCenterViewModel;
                        if (vipCenterViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vipCenterViewModel");
                            throw null;
                        }
                        MutableLiveData<VipCenterData> vipPlans2 =
                                vipCenterViewModel2.getVipPlans();
                        if (vipPlans2 != null) {
                            vipPlans2.postValue(vipCenterData3);
                        }
                    }
                }
                return unit;
            case 4:
                // Renders one element for a collection's toString. The collection containing
                // itself prints as "(this Collection)", so the rendering does not recurse forever.
                return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 5:
                Function0 callback = (Function0) obj2;
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked; the wrapped no-argument function supplies the
                // result.
                return callback.invoke();
            case 6:
                Function2 function2 = (Function2) obj2;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair is unpacked into the predicate's two arguments, and the Boolean result
                // is returned boxed.
                return ((Boolean) function2.invoke(pair.first, pair.second)).booleanValue();
            default:
                String prefix = (String) obj2;
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // Prepends the stored prefix to each line. For example, prefix "  " and line "a"
                // give "  a". A null line throws.
                return prefix + line;
        }
    }
}
