/*
 * Handles row clicks for a bottom-dialog keyword list, the works list and a hot-issues list,
 * chosen by kind. Kind 0 toggles a keyword through the adapter's itemCallback and restyles rows:
 * just the clicked one in multi-choice mode, or every held row in single-choice mode. Kind 1 shows
 * a bottom sheet whose confirm button runs WorksTipCallback for the clicked work. Other kinds show
 * a loading indicator, schedule a cleanup runnable and download an answer text for the clicked
 * issue.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.priratra.aipainter.adapter.BottomDialogItemListAdapter;
import com.priratra.aipainter.adapter.BottomDialogItemViewHolder;
import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.globallibs.business.ResultDispatcher;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.priratra.globallibs.ui.adapter.HotIssuesAdapter;
import com.priratra.globallibs.ui.dialog.Loading;

import kotlin.collections.CollectionsKt;
import app.bean.KeyWordBean;
import app.bean.PreviewDataBean;
import kotlin.jvm.functions.Function1;
import tasks.TextDownloader;
import app.sheet.DismissClickListener;
import app.sheet.SheetClickListener;
import app.sheet.TabSheetState;
import app.ui.listeners.CleanupRunnable;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;
    public final int kind;

    /**
     * Which of adapter and data is used, and as what type, depends on kind.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object data, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                BottomDialogItemListAdapter listAdapter = (BottomDialogItemListAdapter) adapter;
                BottomDialogItemViewHolder itemHolder = (BottomDialogItemViewHolder) data;
                boolean singleChoice = listAdapter.singleChoice;
                Function1 itemCallback = listAdapter.itemCallback;
                List<KeyWordBean> items = listAdapter.items;

                // In multi-choice mode the callback's return value, the item's new added state,
                // decides how the clicked row is drawn; a null list or entry leaves it drawn as
                // not added.
                if (!singleChoice) {
                    boolean nowAdded = false;
                    if (items != null) {
                        KeyWordBean item = items.get(position);
                        if (item != null) {
                            nowAdded = (Boolean) itemCallback.invoke(item);
                        }
                    }
                    listAdapter.updateSelection(itemHolder, nowAdded);
                } else {
                    // Read before the callback toggles the item, so it is the state the click is
                    // changing from.
                    boolean added = false;
                    if (items != null) {
                        KeyWordBean item = items.get(position);
                        if (item != null) {
                            added = item.isAdded;
                        }
                    }

                    int index = 0;
                    // Every held row is repainted, and the clicked row is highlighted only if it
                    // was not yet added. With three rows, clicking unadded row 1 highlights row 1
                    // alone, and clicking it again returns all three to the plain style.
                    for (Object holder : listAdapter.holders) {
                        int next = index + 1;
                        // Guards the running index against int overflow, as Kotlin's indexed loops
                        // do.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        BottomDialogItemViewHolder rowHolder = (BottomDialogItemViewHolder) holder;
                        Context context = listAdapter.context;
                        Drawable background;
                        if (index == position && !added) {
                            rowHolder.titleView.setTextColor(ContextCompat.getColor(context, 2131034777));
                            background = ContextCompat.getDrawable(context, 2131165730);
                            rowHolder.titleView.setBackground(background);
                        } else {
                            rowHolder.titleView.setTextColor(ContextCompat.getColor(context, 2131034778));
                            background = ContextCompat.getDrawable(context, 2131165731);
                            rowHolder.titleView.setBackground(background);
                        }
                        index = next;
                    }

                    // The toggle itself happens after the repaint; its result is not used here.
                    if (items != null) {
                        KeyWordBean item = items.get(position);
                        if (item != null) {
                            ((Boolean) itemCallback.invoke(item)).booleanValue();
                        }
                    }
                }
                return;
            }
            case 1: {
                WorksAdapter worksAdapter = (WorksAdapter) adapter;
                PreviewDataBean work = (PreviewDataBean) data;
                // Shared sheet state comes from a lazily created holder.
                TabSheetState sheetState = (TabSheetState) TabSheetState.lazyHolder.getValue();

                AppCompatActivity activity = worksAdapter.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                WorksTipCallback tipCallback = new WorksTipCallback(position, worksAdapter, work);
                sheetState.getClass();
                // The layout is inflated with no parent, so the sheet dialog supplies the
                // container.
                View inflated = LayoutInflater.from(activity).inflate(2131427403, null, false);
                // viewId records which child lookup is in progress, so the error below names the
                // view that was missing.
                int viewId = 2131230966;

                TextView textView = ViewBindings.findChildViewById(inflated, 2131230966);
                if (textView != null) {
                    viewId = 2131231007;
                    TextView okButton = ViewBindings.findChildViewById(inflated, 2131231007);

                    if (okButton != null) {
                        LinearLayout root = (LinearLayout) inflated;

                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, 2131820825);

                        // The sheet opens fully expanded and animates when dismissed.
                        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.setContentView(root);
                        bottomSheetDialog.setDismissWithAnimation(true);
                        bottomSheetDialog.show();

                        // The first text view is wired to SheetClickListener with the dialog
                        // alone. The confirm button's DismissClickListener also gets tipCallback,
                        // which shows the removal prompt for this work.
                        textView.setOnClickListener(new SheetClickListener(bottomSheetDialog, 6));
                        okButton.setOnClickListener(new DismissClickListener(bottomSheetDialog, tipCallback, 0));

                        return;
                    }
                }

                // Reached when either view is missing from the layout; the exception names the
                // resource of the absent view.
                String missingId = inflated.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                HotIssuesAdapter issuesAdapter = (HotIssuesAdapter) adapter;
                String issueText = (String) data;
                androidx.constraintlayout.core.state.a_2 state = issuesAdapter.screenHolder;

                // Without a screen holder the click is ignored.
                if (state != null) {
                    CustomerServiceActivity customerServiceActivity =
                            (CustomerServiceActivity) state.target;

                    customerServiceActivity.getClass();

                    // A CleanupRunnable is posted to the main looper to run 3000 ms after the
                    // loading indicator appears, independently of the download.
                    Loading.show(customerServiceActivity);
                    CleanupRunnable cleanupRunnable = new CleanupRunnable(2);

                    Handler cleanupHandler = new Handler(customerServiceActivity.getMainLooper());
                    cleanupHandler.postDelayed(cleanupRunnable, 3000);

                    String positionStr = "" + position;
                    ResultDispatcher dispatcher = new ResultDispatcher(2, customerServiceActivity, issueText);

                    // The file is chosen by list position, so position 3 fetches kf/3.txt, and
                    // reordering the issue list changes which answer each row loads.
                    String filePath = StringUtils.concat("kf/", positionStr, ".txt");
                    String url = StringUtils.concat("http://3.resources.example/http_res/", filePath);
                    AppUtils.log(null, url);

                    // The downloaded text goes to ResultDispatcher kind 2 along with the activity
                    // and the clicked issue text.
                    TextDownloader.download(url, 10L, dispatcher);
                }
                return;
            }
        }
    }

    /**
     * Shorthand for the keyword-list case: kind is fixed at 0 and data holds the row's view
     * holder.
     */
    public ItemClickListener(BottomDialogItemListAdapter adapter, int position, BottomDialogItemViewHolder data) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }
}
