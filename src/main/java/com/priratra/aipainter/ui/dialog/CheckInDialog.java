/*
 * Shows a non-cancelable weekly check-in dialog with one image slot per weekday, Monday through
 * Sunday, and marks each day as received, past or upcoming. onCreateView inflates the layout and
 * puts every required child view into binding. It then wires two click callbacks, picks a header
 * icon for the current weekday and calls refreshDays. refreshDays runs updateDayState once per
 * weekday and then swaps the warning and sign labels. Both read the current weekday from Calendar
 * and the boolean that d_2.m returns for the key "day_free_usage" at the moment of the call, so
 * binding must already be set before either runs.
 */
package com.priratra.aipainter.ui.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.DialogCheckInBinding;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ResponseCallback;

import java.util.Calendar;

import utils.AppUtils;

public final class CheckInDialog extends BaseFragmentDialog {
    /**
     * Host activity given at construction; onCreateView uses it as the Context for loading the
     * current-weekday header icon.
     */
    public final BaseActivity activity;
    /**
     * Assigned by onCreateView only after every required child view is found; it is null before
     * that, so refreshDays and updateDayState must not run earlier.
     */
    public DialogCheckInBinding binding;

    /**
     * Three display states chosen by updateDayState: AVAILABLE shows the received overlay, while
     * PAST and FUTURE both show the unreceived image, and only PAST also swaps in a different
     * drawable.
     */
    private static final int DAY_STATE_AVAILABLE = 0;
    private static final int DAY_STATE_PAST = 1;
    private static final int DAY_STATE_FUTURE = 2;

    /**
     * Rejects a null activity at once with an exception naming the parameter, rather than failing
     * later when onCreateView loads the icon through it.
     */
    public CheckInDialog(@NonNull BaseActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        activity = appCompatActivity;
    }

    /** 动态更新每一天的显示与领奖状态 */
    public final void updateDayState(int day,
                                     ImageView unreceivedImage,
                                     FrameLayout receivedLayout) {

        // 今天是星期几（1=周一,…,7=周日）
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives Monday=1
        // through Saturday=6 and Sunday=0. Remapping 0 to 7 yields Monday-first numbering that
        // matches the day arguments 1 to 7 passed by refreshDays. Example: on a Sunday DAY_OF_WEEK
        // is 1, today becomes 0 and then 7.
        if (today == 0) {
            today = 7;
        }

        //获取是否领取免费资格
        boolean canFree = d_2.m("day_free_usage");

        // Traced for a Wednesday (today = 3): days 1 and 2 become PAST and days 4 to 7 become
        // FUTURE. Day 3 is AVAILABLE only when canFree is true; when canFree is false, day 3 fails
        // both the equality test and day < today, so it falls into FUTURE.
        int state;
        //如果今天是当天并且已经领取免费资格  隐藏免费图标
        if (day == today && canFree) {
            state = DAY_STATE_AVAILABLE;  // 当天且已领取
        } else {
            state = day < today ? DAY_STATE_PAST : DAY_STATE_FUTURE;
        }

        // 统一处理状态
        switch (state) {
            case DAY_STATE_AVAILABLE:
                // Received state: the overlay layout is shown and the unreceived image is set to
                // GONE, so it takes no space in the row.
                receivedLayout.setVisibility(View.VISIBLE);
                unreceivedImage.setVisibility(View.GONE);
                break;
            case DAY_STATE_PAST:
                receivedLayout.setVisibility(View.GONE);
                unreceivedImage.setVisibility(View.VISIBLE);
                // Past days also replace the image drawable, loaded through requireContext(),
                // which throws if the fragment is not attached to a context at that moment.
                unreceivedImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165415));
                break;
            case DAY_STATE_FUTURE:
            default:
                // Future days only toggle visibility and keep whatever drawable the image
                // currently holds, whether from the layout or from an earlier PAST update.
                receivedLayout.setVisibility(View.GONE);
                unreceivedImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reapplies the state for all seven weekday slots in Monday-first order, pairing each day
     * number with its unreceived image and received overlay. It dereferences binding, so it must
     * run only after onCreateView has assigned it.
     */
    public final void refreshDays() {
        updateDayState(1, binding.Monday,    binding.MondayReceived);
        updateDayState(2, binding.Tuesday,   binding.TuesdayReceived);
        updateDayState(3, binding.Wednesday, binding.WednesdayReceived);
        updateDayState(4, binding.Thursday,  binding.ThursdayReceived);
        updateDayState(5, binding.Friday,    binding.FridayReceived);
        updateDayState(6, binding.Saturday,  binding.SaturdayReceived);
        updateDayState(7, binding.Sunday,    binding.SundayReceived);

        // The same d_2.m value used for each day decides the labels: true shows signLabel and
        // hides warnLabel, false does the reverse. Either way exactly one of the two labels is
        // visible after each refresh.
        if (d_2.m("day_free_usage")) {//免费签到
            binding.warnLabel.setVisibility(View.GONE);
            binding.signLabel.setVisibility(View.VISIBLE);
        } else {
            binding.warnLabel.setVisibility(View.VISIBLE);
            binding.signLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title style with a theme resource; setStyle must be called before the
        // dialog itself is created for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131820825);
        // Both dim steps are guarded: when getDialog() or its window is null at this point, the
        // attributes and flag are left untouched and no exception is thrown.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // 设置背景 DIM 量，范围 0.0f（完全透明）到 1.0f（完全不透明）
            layoutParams.dimAmount = 0.9f;  // 0.9f 背景更暗
        }

        Dialog dialog1 = getDialog();
        if(dialog1 != null) {
            Window dialogWindow = dialog1.getWindow();
            if (dialogWindow != null) {
                // FLAG_DIM_BEHIND makes the window manager darken the content behind the dialog by
                // dimAmount; the dim value alone does not enable dimming.
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with a null parent and attachToRoot false, so the root's XML layout params are
        // not resolved against any container; the root is later cast to LinearLayout when the
        // binding is built.
        View view = this.getLayoutInflater().inflate(2131427406, null, false);

        // Before each lookup, the id of that view is recorded in id. If a view is missing, the
        // nested chain exits and id still holds that view's id, which the code after the chain
        // turns into a resource name. Example: if Monday is absent, id ends as R.id.Monday.
        int id = R.id.Friday;
        ImageView friday = ViewBindings.findChildViewById(view, R.id.Friday);
        if (friday != null) {
            id = R.id.FridayReceived;
            FrameLayout fridayReceived = ViewBindings.findChildViewById(view, R.id.FridayReceived);
            if (fridayReceived != null) {
                id = R.id.Monday;
                ImageView monday = ViewBindings.findChildViewById(view, R.id.Monday);
                if (monday != null) {
                    id = R.id.MondayReceived;
                    FrameLayout mondayReceived = ViewBindings.findChildViewById(view, R.id.MondayReceived);
                    if (mondayReceived != null) {
                        id = R.id.Saturday;
                        ImageView saturday = ViewBindings.findChildViewById(view, R.id.Saturday);
                        if (saturday != null) {
                            id = R.id.SaturdayReceived;
                            FrameLayout saturdayReceived = ViewBindings.findChildViewById(view, R.id.SaturdayReceived);
                            if (saturdayReceived != null) {
                                id = R.id.Sunday;
                                ImageView sunday = ViewBindings.findChildViewById(view, R.id.Sunday);
                                if (sunday != null) {
                                    id = R.id.SundayReceived;
                                    FrameLayout sundayReceived = ViewBindings.findChildViewById(view, R.id.SundayReceived);
                                    if (sundayReceived != null) {
                                        id = R.id.Thursday;
                                        ImageView thursday = ViewBindings.findChildViewById(view, R.id.Thursday);
                                        if (thursday != null) {
                                            id = R.id.ThursdayReceived;
                                            FrameLayout thursdayReceived = ViewBindings.findChildViewById(view, R.id.ThursdayReceived);
                                            if (thursdayReceived != null) {
                                                id = R.id.Tuesday;
                                                ImageView tuesday = ViewBindings.findChildViewById(view, R.id.Tuesday);
                                                if (tuesday != null) {
                                                    id = R.id.TuesdayReceived;
                                                    FrameLayout tuesdayReceived = ViewBindings.findChildViewById(view, R.id.TuesdayReceived);
                                                    if (tuesdayReceived != null) {
                                                        id = R.id.Wednesday;
                                                        ImageView wednesday = ViewBindings.findChildViewById(view, R.id.Wednesday);
                                                        if (wednesday != null) {
                                                            id = R.id.WednesdayReceived;
                                                            FrameLayout wednesdayReceived = ViewBindings.findChildViewById(view, R.id.WednesdayReceived);
                                                            if (wednesdayReceived != null) {
                                                                id = 2131230942;
                                                                ImageView iconImage = ViewBindings.findChildViewById(view, 2131230942);
                                                                if (iconImage != null) {
                                                                    id = 2131230966;
                                                                    FrameLayout iconLayout = ViewBindings.findChildViewById(view, 2131230966);
                                                                    if (iconLayout != null) {
                                                                        id = 2131231472;
                                                                        TextView signLabel = ViewBindings.findChildViewById(view, 2131231472);
                                                                        if (signLabel != null) {
                                                                            id = 2131231566;
                                                                            TextView warnLabel = ViewBindings.findChildViewById(view, 2131231566);
                                                                            if (warnLabel != null) {
                                                                                id = 2131231637;
                                                                                // This view must exist for the dialog to build, but
                                                                                // its reference is not passed into the binding.
                                                                                if (ViewBindings.findChildViewById(view, 2131231637) != null) {
                                                                                    this.binding = new DialogCheckInBinding((LinearLayout) view, friday, fridayReceived, monday, mondayReceived, saturday, saturdayReceived, sunday, sundayReceived, thursday, thursdayReceived, tuesday, tuesdayReceived, wednesday, wednesdayReceived, iconImage, iconLayout, signLabel, warnLabel);
                                                                                    // Non-cancelable: back presses and touches outside
                                                                                    // do not dismiss it, so it has to be closed from
                                                                                    // code.
                                                                                    setCancelable(false);

                                                                                    // Each callback receives this dialog plus a distinct
                                                                                    // index: 0 for iconLayout and 1 for warnLabel.
                                                                                    binding.iconLayout.setOnClickListener(new ResponseCallback(this, 0));
                                                                                    binding.warnLabel.setOnClickListener(new ResponseCallback(this, 1));

                                                                                    // Chooses the header icon from the raw DAY_OF_WEEK
                                                                                    // value, where Sunday is 1, not from the
                                                                                    // Monday-first number used by updateDayState. The
                                                                                    // default case reuses the Monday resource.
                                                                                    int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

                                                                                    int resourceID;
                                                                                    switch (currentDay) {
                                                                                        case Calendar.MONDAY:
                                                                                            resourceID = 2131165344;
                                                                                            break;
                                                                                        case Calendar.TUESDAY:
                                                                                            resourceID = 2131165345;
                                                                                            break;
                                                                                        case Calendar.WEDNESDAY:
                                                                                            resourceID = 2131165346;
                                                                                            break;
                                                                                        case Calendar.THURSDAY:
                                                                                            resourceID = 2131165347;
                                                                                            break;
                                                                                        case Calendar.FRIDAY:
                                                                                            resourceID = 2131165348;
                                                                                            break;
                                                                                        case Calendar.SATURDAY:
                                                                                            resourceID = 2131165349;
                                                                                            break;
                                                                                        case Calendar.SUNDAY:
                                                                                            resourceID = 2131165350;
                                                                                            break;
                                                                                        default:
                                                                                            resourceID = 2131165344;
                                                                                            break;
                                                                                    }

                                                                                    binding.iconImage.setImageDrawable(ContextCompat.getDrawable(activity, resourceID));

                                                                                    // refreshDays runs only here, after binding has been
                                                                                    // assigned above, because it dereferences binding
                                                                                    // for every day slot.
                                                                                    refreshDays();
                                                                                    String freeUsage = d_2.q("day_free_usage");
                                                                                    // Logs the string that d_2.q returns for the same
                                                                                    // key as an int: null is logged as 0, and any other
                                                                                    // value goes through Integer.parseInt.
                                                                                    AppUtils.log(null, "freeusage = " + (freeUsage == null ? 0 : Integer.parseInt(freeUsage)));
                                                                                    LinearLayout root = binding.rootView;
                                                                                    return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some required child is missing; getResourceName turns the last
        // recorded id into its full resource name for the NullPointerException message.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_DAY = 0;
}
