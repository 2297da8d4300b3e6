/*
 * Runs one of four UI actions picked by kind, casting target and the three untyped args to the
 * types that action needs. Kinds 0 and 1 turn three SkuInfo plans into formatted price texts. They
 * build a new VipCenterData that keeps the current selection and auto-renew flag, and post it to
 * the view model's plan LiveData, for VipCenterActivity and ADVipDialog respectively. Kind 2
 * stores a CallbackAdapter in CallbackHolder and then starts a background thread. Any other kind
 * builds and shows a non-cancelable two-button dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import listener.ResultCallback;
import app.core.AppHolder;
import app.listeners.DialogClickListener;
import vip.VipCenterData;
import app.net.model.SkuInfo;
import app.result.CallbackAdapter;
import app.result.CallbackHolder;
import kotlin.jvm.internal.Intrinsics;

import com.priratra.aipainter.R;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.dialog.ADVipDialog;
import com.priratra.aipainter.ui.model.VipCenterViewModel;

import java.text.NumberFormat;

public final class UiActionRunnable implements Runnable {
    /**
     * The three args are cast per kind. Kinds 0 and 1 take month, year and extra SkuInfo plans in
     * that order. Kind 2 takes an Activity, a content String and a ResultCallback. The default
     * kind takes an Activity, a title and a message.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Picks the branch of run(): 0 refreshes VipCenterActivity's plans, 1 does the same for
     * ADVipDialog, 2 starts a background task, and any other value shows a dialog.
     */
    public final int kind;
    /**
     * Receiver of the action, cast to VipCenterActivity, ADVipDialog or AppHolder depending on
     * kind. A target of the wrong type fails with ClassCastException at that cast.
     */
    public final Object target;

    public UiActionRunnable(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Used only as the second CallbackAdapter argument in kind 2.
        int i = 1;
        switch (this.kind) {
            case 0:
                // All four casts happen before any check, so a wrong argument type throws
                // ClassCastException before the view model is read.
                VipCenterActivity activity1 = ((VipCenterActivity) this.target);
                SkuInfo monthSku1 = (SkuInfo) this.arg1;
                SkuInfo yearSku1 = (SkuInfo) this.arg2;
                SkuInfo extraSku1 = (SkuInfo) this.arg3;

                VipCenterViewModel viewModel1 = activity1.vipCenterViewModel;
                // Kotlin's uninitialised-lateinit check: throwUninitializedPropertyAccessException
                // always throws, so the throw null after it is never reached. The same guard wraps
                // every priceFormat and vipCenterData read below.
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenterViewModel");
                    throw null;
                }

                MutableLiveData<VipCenterData> liveData1 = viewModel1.getVipPlans();

                // Unlike kind 1, a null LiveData here turns the whole refresh into a silent no-op
                // rather than an exception.
                if (liveData1 != null) {
                    NumberFormat df11 = activity1.priceFormat;
                    if (df11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("df");
                        throw null;
                    } else {
                        // The cast applies to realPrice before the addition, so the sum is done in
                        // double. For example, a realPrice of 20 gives 120.0, which is then
                        // formatted by the activity's priceFormat.
                        String originalPrice1 = df11.format((double) monthSku1.realPrice + 100);
                        Intrinsics.checkNotNullExpressionValue(originalPrice1, "format(...)");

                        // priceFormat is read again before each use rather than kept in a local,
                        // so each format call repeats the uninitialised check.
                        NumberFormat df12 = activity1.priceFormat;
                        if (df12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("df");
                            throw null;
                        } else {
                            // Kept in a local because the month price is formatted twice: here as
                            // price11 and later as priceLabel31.
                            double monthPrice1 = monthSku1.price;
                            String price11 = df12.format(monthPrice1);
                            Intrinsics.checkNotNullExpressionValue(price11, "format(...)");

                            // checkNotNullExpressionValue throws NullPointerException if a title
                            // or formatted string is null. A SKU without a title therefore aborts
                            // the refresh before anything is posted.
                            String title11 = yearSku1.title;
                            Intrinsics.checkNotNullExpressionValue(title11, "title");

                            NumberFormat df13 = activity1.priceFormat;
                            if (df13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("df");
                                throw null;
                            } else {
                                String priceLabel11 = df13.format(yearSku1.price);
                                Intrinsics.checkNotNullExpressionValue(priceLabel11, "format(...)");

                                NumberFormat df14 = activity1.priceFormat;
                                if (df14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("df");
                                    throw null;
                                } else {
                                    // The year SKU's realPrice is formatted as is for
                                    // pricePerMonth11 and divided by 30 for pricePerDay11.
                                    float realPrice11 = yearSku1.realPrice;
                                    String pricePerMonth11 = df14.format((double) realPrice11);
                                    Intrinsics.checkNotNullExpressionValue(pricePerMonth11, "format(...)");

                                    NumberFormat df15 = activity1.priceFormat;
                                    if (df15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("df");
                                        throw null;
                                    } else {
                                        // Float division by 30: a realPrice of 60 gives 2.0 before
                                        // formatting.
                                        float perDayPrice11 = realPrice11 / 30;
                                        String pricePerDay11 = df15.format((double) perDayPrice11);
                                        Intrinsics.checkNotNullExpressionValue(pricePerDay11, "format(...)");

                                        String title21 = extraSku1.title;
                                        Intrinsics.checkNotNullExpressionValue(title21, "title");

                                        NumberFormat df16 = activity1.priceFormat;
                                        if (df16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("df");
                                            throw null;
                                        } else {
                                            String priceLabel21 = df16.format(extraSku1.price);
                                            Intrinsics.checkNotNullExpressionValue(priceLabel21, "format(...)");

                                            NumberFormat df17 = activity1.priceFormat;
                                            if (df17 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("df");
                                                throw null;
                                            } else {
                                                float realPrice21 = extraSku1.realPrice;
                                                // The float widens to double for
                                                // NumberFormat.format(double), the same as the
                                                // explicit casts elsewhere.
                                                String pricePerMonth21 = df17.format(realPrice21);
                                                Intrinsics.checkNotNullExpressionValue(pricePerMonth21, "format(...)");

                                                NumberFormat df18 = activity1.priceFormat;
                                                if (df18 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("df");
                                                    throw null;
                                                } else {
                                                    // The extra SKU is divided by 365 rather than 30: a
                                                    // realPrice of 365 gives 1.0.
                                                    float perDayPrice21 = realPrice21 / 365;
                                                    String pricePerDay21 = df18.format((double) perDayPrice21);
                                                    Intrinsics.checkNotNullExpressionValue(pricePerDay21, "format(...)");

                                                    // The month SKU supplies the last three texts: its
                                                    // title, its price formatted a second time, and the
                                                    // realPrice plus 100 figure a second time.
                                                    String title31 = monthSku1.title;
                                                    Intrinsics.checkNotNullExpressionValue(title31, "title");

                                                    NumberFormat df19 = activity1.priceFormat;
                                                    if (df19 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("df");
                                                        throw null;
                                                    } else {
                                                        String priceLabel31 = df19.format(monthPrice1);
                                                        Intrinsics.checkNotNullExpressionValue(priceLabel31, "format(...)");

                                                        NumberFormat df20 = activity1.priceFormat;
                                                        if (df20 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("df");
                                                            throw null;
                                                        } else {
                                                            // Computed the same way as originalPrice1, so the
                                                            // first and thirteenth constructor arguments always
                                                            // carry the same text.
                                                            String originalLabel31 = df20.format((double) monthSku1.realPrice + 100);
                                                            Intrinsics.checkNotNullExpressionValue(originalLabel31, "format(...)");

                                                            // The selected plan and auto-renew flag are copied
                                                            // from the current data, so a price refresh keeps
                                                            // what the user already picked.
                                                            VipCenterData currentData = activity1.vipCenterData;
                                                            if (currentData == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                                                                throw null;
                                                            } else {
                                                                String selectedPlan = currentData.selectedPlanId;
                                                                boolean autoRenew = currentData.autoRenew;
                                                                // The last argument is the month SKU's numeric id as
                                                                // a string; an id of 42 becomes "42".
                                                                String planId11 = String.valueOf(monthSku1.id);

                                                                // Positional arguments, so order matters. First come
                                                                // the month original and price. Then come the year
                                                                // title, label, monthly and daily texts, and the
                                                                // same four for the extra SKU. Last come the month
                                                                // title, label and original, followed by the kept
                                                                // selection, auto-renew and the month id.
                                                                VipCenterData newData1 = new VipCenterData(
                                                                        originalPrice1,
                                                                        price11,
                                                                        title11,
                                                                        priceLabel11,
                                                                        pricePerMonth11,
                                                                        pricePerDay11,
                                                                        title21,
                                                                        priceLabel21,
                                                                        pricePerMonth21,
                                                                        pricePerDay21,
                                                                        title31,
                                                                        priceLabel31,
                                                                        originalLabel31,
                                                                        selectedPlan,
                                                                        autoRenew,
                                                                        planId11);
                                                                // postValue may be called off the main thread, and
                                                                // observers receive the value on the main thread. If
                                                                // several posts arrive before that, only the last is
                                                                // delivered.
                                                                liveData1.postValue(newData1);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case 1:
                // Same computation as kind 0, but it reads ADVipDialog's view model, priceFormat
                // and its vipCenter field.
                ADVipDialog dialog2 = ((ADVipDialog) this.target);
                SkuInfo monthSku2 = (SkuInfo) this.arg1;
                SkuInfo yearSku2 = (SkuInfo) this.arg2;
                SkuInfo extraSku2 = (SkuInfo) this.arg3;

                VipCenterViewModel viewModel2 = dialog2.vipCenterViewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vipCenterViewModel");
                    throw null;
                }

                MutableLiveData<VipCenterData> liveData2 = viewModel2.getVipPlans();
                // Here a null LiveData throws NullPointerException rather than skipping the
                // update.
                Intrinsics.checkNotNull(liveData2);

                NumberFormat df21 = dialog2.priceFormat;
                if (df21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("df");
                    throw null;
                } else {
                    String originalPrice2 = df21.format((double) monthSku2.realPrice + 100);
                    Intrinsics.checkNotNullExpressionValue(originalPrice2, "format(...)");

                    NumberFormat df22 = dialog2.priceFormat;
                    if (df22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("df");
                        throw null;
                    } else {
                        double monthPrice2 = monthSku2.price;
                        String price21 = df22.format(monthPrice2);
                        Intrinsics.checkNotNullExpressionValue(price21, "format(...)");

                        String title12 = yearSku2.title;
                        Intrinsics.checkNotNullExpressionValue(title12, "title");

                        NumberFormat df23 = dialog2.priceFormat;
                        if (df23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("df");
                            throw null;
                        } else {
                            String priceLabel12 = df23.format(yearSku2.price);
                            Intrinsics.checkNotNullExpressionValue(priceLabel12, "format(...)");

                            NumberFormat df24 = dialog2.priceFormat;
                            if (df24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("df");
                                throw null;
                            } else {
                                float realPrice12 = yearSku2.realPrice;
                                String pricePerMonth12 = df24.format((double) realPrice12);
                                Intrinsics.checkNotNullExpressionValue(pricePerMonth12, "format(...)");

                                NumberFormat df25 = dialog2.priceFormat;
                                if (df25 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("df");
                                    throw null;
                                } else {
                                    // Same divisors as kind 0: 30 for the year SKU here and 365
                                    // for the extra SKU below.
                                    float perDayPrice12 = realPrice12 / 30;
                                    String pricePerDay12 = df25.format((double) perDayPrice12);
                                    Intrinsics.checkNotNullExpressionValue(pricePerDay12, "format(...)");

                                    String title22 = extraSku2.title;
                                    Intrinsics.checkNotNullExpressionValue(title22, "title");

                                    NumberFormat df26 = dialog2.priceFormat;
                                    if (df26 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("df");
                                        throw null;
                                    } else {
                                        String priceLabel22 = df26.format(extraSku2.price);
                                        Intrinsics.checkNotNullExpressionValue(priceLabel22, "format(...)");

                                        NumberFormat df27 = dialog2.priceFormat;
                                        if (df27 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("df");
                                            throw null;
                                        } else {
                                            float realPrice22 = extraSku2.realPrice;
                                            String pricePerMonth22 = df27.format(realPrice22);
                                            Intrinsics.checkNotNullExpressionValue(pricePerMonth22, "format(...)");

                                            NumberFormat df28 = dialog2.priceFormat;
                                            if (df28 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("df");
                                                throw null;
                                            } else {
                                                float perDayPrice22 = realPrice22 / 365;
                                                String pricePerDay22 = df28.format((double) perDayPrice22);
                                                Intrinsics.checkNotNullExpressionValue(pricePerDay22, "format(...)");

                                                String title32 = monthSku2.title;
                                                Intrinsics.checkNotNullExpressionValue(title32, "title");

                                                NumberFormat df29 = dialog2.priceFormat;
                                                if (df29 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("df");
                                                    throw null;
                                                } else {
                                                    String priceLabel32 = df29.format(monthPrice2);
                                                    Intrinsics.checkNotNullExpressionValue(priceLabel32, "format(...)");

                                                    NumberFormat df30 = dialog2.priceFormat;
                                                    if (df30 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("df");
                                                        throw null;
                                                    } else {
                                                        String originalLabel32 = df30.format((double) monthSku2.realPrice + 100);
                                                        Intrinsics.checkNotNullExpressionValue(originalLabel32, "format(...)");

                                                        // The selection and auto-renew flag come from the
                                                        // dialog's vipCenter field, not the activity's
                                                        // vipCenterData.
                                                        VipCenterData currentData2 = dialog2.vipCenter;
                                                        if (currentData2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("vipCenter");
                                                            throw null;
                                                        } else {
                                                            String selectedPlan2 = currentData2.selectedPlanId;
                                                            boolean autoRenew2 = currentData2.autoRenew;
                                                            String planId2 = String.valueOf(monthSku2.id);

                                                            VipCenterData newData2 = new VipCenterData(
                                                                    originalPrice2,
                                                                    price21,
                                                                    title12,
                                                                    priceLabel12,
                                                                    pricePerMonth12,
                                                                    pricePerDay12,
                                                                    title22,
                                                                    priceLabel22,
                                                                    pricePerMonth22,
                                                                    pricePerDay22,
                                                                    title32,
                                                                    priceLabel32,
                                                                    originalLabel32,
                                                                    selectedPlan2,
                                                                    autoRenew2,
                                                                    planId2);
                                                            // Only the LiveData receives the new texts; the
                                                            // dialog's vipCenter field is not reassigned in this
                                                            // branch.
                                                            liveData2.postValue(newData2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case 2:
                // Kind 2 takes the host activity, a content string handed to the background task,
                // and the ResultCallback to wrap.
                AppHolder appHolder = (AppHolder) this.target;
                Activity activity2 = (Activity) this.arg1;
                String content2 = (String) this.arg2;
                ResultCallback callback2 = (ResultCallback) this.arg3;

                // Dereferences the target, so a null AppHolder fails here with
                // NullPointerException; the holder is not otherwise used in this branch.
                appHolder.getClass();
                // Registers the result callback, then runs the task off the main thread
                CallbackAdapter adapter = new CallbackAdapter(callback2, i);
                // CallbackHolder.callback is a single static slot, so a later kind 2 run
                // overwrites the adapter stored by an earlier one.
                CallbackHolder.callback = adapter;

                // The adapter is stored before the thread starts, so it is in place however soon
                // the task finishes.
                new Thread(new androidx.constraintlayout.motion.widget.a_2(9, activity2, content2)).start();
                break;

            default:
                // The default kind shows a two-button dialog with the given title and message on
                // the given activity.
                AppHolder appHolder2 = (AppHolder) this.target;
                Activity dialogActivity = (Activity) this.arg1;
                String title = (String) this.arg2;
                String message = (String) this.arg3;

                appHolder2.getClass();

                Dialog dialog = new Dialog(dialogActivity, R.style.TipDialogTheme);
                // Inflated with no parent, so the root has no layout params until setContentView
                // attaches it. Reading them before that call would give null.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(dialogActivity).inflate(R.layout.layout_agreement_dialog, null);
                dialog.setContentView(layout);

                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // The width is 74% of the screen width, truncated: a 1080 px wide screen gives 799
                // px.
                params.width = (int) (dialogActivity.getResources().getDisplayMetrics().widthPixels * 0.74);
                layout.setLayoutParams(params);

                ((TextView) layout.findViewById(R.id.title_view)).setText(title);
                ((TextView) layout.findViewById(R.id.message_view)).setText(message);

                layout.findViewById(R.id.cancel_button)
                        .setOnClickListener(new PlaceholderClickListener(4));
                layout.findViewById(R.id.confirm_button)
                        .setOnClickListener(new DialogClickListener(5, appHolder2, dialogActivity));

                // Centres the window both ways.
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Back presses and taps outside do not dismiss it; only the two button handlers
                // can act on it.
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }
}
