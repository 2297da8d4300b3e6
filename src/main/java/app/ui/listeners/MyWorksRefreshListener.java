/*
 * Restarts the my-works job list when the refresh layout fires its load-more callback.
 */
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
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        MyWorksActivity worksActivity = (MyWorksActivity) activity;
        // Acts only while the layout reports Loading. taskIndex goes back to 0 first because
        // result handling walks the jobs from that index, so the reload starts again from the
        // first job.
        if (layout.getState() == RefreshState.Loading) {
            worksActivity.taskIndex = 0;
            worksActivity.fetchJobList();
        }
    }
}
