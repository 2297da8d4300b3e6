/*
 * Runs one small UI update on the my-works screen, chosen by action: show the refresh layout,
 * notify the adapter of new items, build the recycler view, or hide the empty view.
 */
package app.ui.listeners;

import android.view.View;

import com.priratra.aipainter.ui.activities.MyWorksActivity;

import state.AppState;

import java.util.List;

/**
 * 我的作品页面更新 UI 的 Runnable
 */
public final class MyWorksUiRunnable implements Runnable {
    public final int action;
    public final MyWorksActivity activity;

    public MyWorksUiRunnable(MyWorksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                activity.getBinding().refreshLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (activity.adapter != null) {
                    // Example: previousCount 5 and a list of 8 give an insert notice at position 4
                    // and a changed range of 3 items starting at 4; a null list gives a count of
                    // 0.
                    activity.adapter.notifyItemInserted(activity.previousCount - 1);
                }
                if (activity.adapter != null) {
                    List<?> value = AppState.worksList.getValue();
                    int itemCount = value != null ? value.size() - activity.previousCount : 0;
                    activity.adapter.notifyItemRangeChanged(activity.previousCount - 1, itemCount);
                }
                break;
            case 2:
                activity.initRecyclerView();
                activity.getBinding().loadingView.setVisibility(View.GONE);
                break;
            default:
                activity.getBinding().emptyView.setVisibility(View.GONE);
                break;
        }
    }
}
