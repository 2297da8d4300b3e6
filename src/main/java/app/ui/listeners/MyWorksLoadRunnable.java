/*
 * Turns one finished job result into a preview entry on the my-works list, then either loads the
 * next job or ends the refresh. It runs on the UI thread, posted by TaskResultCallback. It shares
 * the activity's taskIndex, previousCount and adapter with MyWorksActivity.processTasks, which
 * starts the next query. Each call handles the job at taskIndex, so results must arrive in order
 * for the index to match.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.bean.ImageBean;
import app.bean.JobResultDataBean;
import app.bean.PreviewDataBean;
import app.bean.QueryDataBean;
import app.net.model.JobEntity;
import app.net.model.JobTaskEntity;
import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.priratra.globallibs.business.ServiceClient;

import json.JsonParser;
import state.AppState;
import text.StringUtils;
import utils.AppUtils;

import java.util.List;

/**
 * 加载我的作品的 Runnable
 */
public final class MyWorksLoadRunnable implements Runnable {
    public final int action;
    public final String keyword;
    public final Object list;
    public final Object activity;
    public final int index;

    public MyWorksLoadRunnable(String keyword, List<JobEntity> list, MyWorksActivity activity, int index) {
        this.action = 0;
        this.keyword = keyword;
        this.list = list;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                handleData(keyword, index, (List<JobEntity>) list, ((MyWorksActivity) activity));
                break;
            default:
                ((ServiceClient) list).uploadBehaviour(index, keyword, (String) activity);
                break;
        }
    }

    public void handleData(String data, int index, List<JobEntity> list, MyWorksActivity myWorksActivity) {
        AppUtils.log(StringUtils.concat("\u6587\u5b57 ", data));
        // The result JSON supplies the image URL, while the style and prompt text come from the
        // query data of the first task of the current job.
        JobResultDataBean resultBean = JsonParser.parseResult(data);
        List<JobTaskEntity> tasks = list.get(myWorksActivity.taskIndex).tasks;
        QueryDataBean queryDataBean = JsonParser.parseQuery(tasks.get(0).queryData);
        MutableLiveData previews = AppState.worksList;
        List value = (List) previews.getValue();
        // When worksList holds no list yet, nothing is added, but postValue still runs with the
        // null value.
        if (value != null) {
            List<String> images = resultBean.data.imgUrls;
            value.add(
                    new PreviewDataBean(
                            null, queryDataBean.style,
                            (images.get(0)),
                            queryDataBean.text,
                            list.get(myWorksActivity.taskIndex).id,
                            0, 33
                    )
            );
        }
        previews.postValue(value);

        // Example: with three jobs, taskIndex 0 and 1 move on to processTasks; at 2, which equals
        // size minus 1, the list is shown and the refresh ends.
        if (myWorksActivity.taskIndex != list.size() - 1) {
            myWorksActivity.taskIndex++;
            myWorksActivity.processTasks(index, list);
        } else {
            myWorksActivity.getBinding().refreshLayout.setVisibility(View.VISIBLE);
            if (myWorksActivity.adapter != null) {
                List current = (List) previews.getValue();
                // The adapter is notified only when the list grew past previousCount; with no
                // adapter yet, the recycler view is built on this pass instead.
                if ((current != null ? current.size() : 0) -
                        myWorksActivity.previousCount > 0) {
                    if (myWorksActivity.adapter != null) {
                        myWorksActivity.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                myWorksActivity.initRecyclerView();
                myWorksActivity.getBinding().loadingView.setVisibility(View.GONE);
            }
            myWorksActivity.getBinding().refreshLayout.finishRefresh();
        }
    }
}
