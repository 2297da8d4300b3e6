/*
 * Receives the outcome of a job query and routes it by action to the my-works list or the wait
 * screen. The target, data and index fields change meaning with the action. For action 0 they are
 * the MyWorksActivity, its job list and an index. For action 1 they are the job, the WaitActivity
 * and a check interval. For other actions they are the WaitActivity, a Function1 to call with the
 * finished job, and an index passed on to retries. The wait-screen path shares pageIndex with
 * WaitActivity as a retry counter.
 */
package app.ui.listeners;

import android.os.Handler;

import app.bean.ImageBean;
import app.bean.JobResultDataBean;
import app.bean.PreviewDataBean;
import app.bean.QueryDataBean;
import app.net.model.JobEntity;
import app.net.model.JobTaskEntity;
import com.priratra.aipainter.ui.activities.MyWorksActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.globallibs.business.SessionManager;

import listener.ResultCallback;
import kotlin.jvm.functions.Function1;
import json.JsonParser;
import bus.LoginManager;
import text.StringUtils;
import utils.AppUtils;

import java.util.List;

/**
 * 任务结果回调
 */
public final class TaskResultCallback implements ResultCallback {
    public final int action;
    public final Object target;
    public final Object data;
    public final int index;

    public TaskResultCallback(Object target, int index, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onSuccess(Object result) {
        switch (action) {
            case 0:
                handleResult((String) result);
                break;
            case 1:
                handleResult((String) result);
                break;
            default: {
                // Only the first task of the job is inspected for its status and result URL.
                JobEntity job = (JobEntity) result;
                List<JobTaskEntity> tasks = job.tasks;
                String resultUrl = tasks.get(0).resultUrl;
                // Status 9 is checked before the URL and leads to the wait screen's update 2 on
                // the UI thread, with no further query scheduled here.
                if (tasks.get(0).status == 9) {
                    WaitActivity activity = (WaitActivity) target;
                    AppUtils.runOnUi(activity, new WaitRunnable(activity, 2));
                } else if (resultUrl != null && StringUtils.startsWith(resultUrl, "http", false)) {
                    ((WaitActivity) target).pageIndex = 0;
                    ((Function1) data).invoke(job);
                } else {
                    // Neither case matched, so the query is tried again after 1000 ms. pageIndex
                    // is not raised here, only by failures, and a usable URL resets it to 0.
                    AppUtils.postDelayed(1000, new WaitRetryRunnable((WaitActivity) target, index, (Function1) data, 0));
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Object error) {
        switch (action) {
            case 0: {
                // The failure is logged, and the activity is handed the list and index on the UI
                // thread through NextJobTask.
                AppUtils.log("查询任务错误" + error);
                MyWorksActivity activity = (MyWorksActivity) target;
                List<JobEntity> list = (List<JobEntity>) data;
                activity.runOnUiThread(new androidx.profileinstaller.NextJobTask(activity, list, index));
                break;
            }
            case 1: {
                WaitActivity waitActivity = (WaitActivity) data;
                waitActivity.runOnUiThread(new WaitRunnable(waitActivity, 1));
                AppUtils.log("查询任务错误" + error);
                break;
            }
            default: {
                WaitActivity activity = (WaitActivity) target;
                // Example: failures at pageIndex 0 through 9 each raise it and retry after 2000
                // ms; the next failure, at 10, shows the wait screen's update 3 instead.
                int pageIndex = activity.pageIndex;
                // 最多重试 10 次
                if (pageIndex < 10) {
                    activity.pageIndex = pageIndex + 1;
                    AppUtils.postDelayed(2000, new WaitRetryRunnable(activity, index, (Function1) data, 1));
                } else {
                    activity.runOnUiThread(new WaitRunnable(activity, 3));
                }
                break;
            }
        }
    }

    public void handleResult(String dataObj) {
        switch (action) {
            case 0: {
                MyWorksActivity activity = (MyWorksActivity) target;
                List<JobEntity> list = (List<JobEntity>) data;
                // runOnUiThread moves the parsing and list work of MyWorksLoadRunnable onto the UI
                // thread.
                activity.runOnUiThread(new MyWorksLoadRunnable(dataObj, list, activity, index));
                break;
            }
            default: {
                // A null result body skips everything and leaves the wait screen untouched.
                if (dataObj != null)  {
                    JobEntity jobEntity = (JobEntity) target;
                    WaitActivity activity1 = (WaitActivity) data;
                    int checkInterval = index;
                    AppUtils.log("文字 " + dataObj);
                    JobResultDataBean resultBean = JsonParser.parseResult(dataObj);
                    List<JobTaskEntity> tasks = jobEntity.tasks;
                    QueryDataBean parseQuery = JsonParser.parseQuery(tasks.get(0).queryData);
                    List<String> images = resultBean.data.imgUrls;
                    String text = parseQuery.text;
                    String imageUrl = images.get(0);
                    activity1.dataHolder = new PreviewDataBean(null, parseQuery.style, imageUrl, text, 0, checkInterval, 17);
                    // Members get the preview sent to LoginManager's handler as message 60001
                    // right away; others see the wait screen's update 0 only after timeoutMillis.
                    if (SessionManager.getInstance().checkMember()) {
                        LoginManager loginManager = LoginManager.getInstance();
                        PreviewDataBean previewDataBean = activity1.dataHolder;

                        Handler handler = loginManager.handler;
                        handler.sendMessage(handler.obtainMessage(60001, previewDataBean));
                    } else {
                        AppUtils.postDelayed(activity1.timeoutMillis, new WaitRunnable(activity1, 0));
                    }
                }
                break;
            }
        }
    }
}
