package app.ui.listeners;

import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 下拉刷新回调
 */
public final class MyWorksRefreshListener implements OnLoadMoreListener {
    public final Object refreshLayout;
    public final Object activity;

    public MyWorksRefreshListener(Object refreshLayout, Object activity) {
        this.refreshLayout = refreshLayout;
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Both fields are cast on every callback, so they must hold a SmartRefreshLayout and a
        // MyWorksActivity.
        SmartRefreshLayout rl = (SmartRefreshLayout) refreshLayout;
        MyWorksActivity act = (MyWorksActivity) activity;
        // Restarts from the first task, and only while the layout reports REFRESHING.
        if (rl.getState() == RefreshState.Loading) {
            act.taskIndex = 0;
            act.fetchJobList();
        }
    }
}
