/*
 * Shows the user's generated works as a two-column staggered grid backed by the shared
 * AppState.worksList LiveData, with an empty-state view when that list has nothing in it. Each
 * time the screen resumes, fetchJobList requests a page of job tasks from "/jobtask/JobList" and
 * hands the reply to callback objects. processTasks then walks a list of JobEntity items using the
 * taskIndex field as a cursor. It downloads the result of each finished first task, and on the
 * last entry it posts UI updates and ends the refresh. The adapter and previousCount decide which
 * MyWorksUiRunnable mode runs at that point.
 */
package com.priratra.aipainter.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.databinding.ActivityMyWorksBinding;
import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.aipainter.base.BaseVMActivity;
import com.priratra.globallibs.business.ListCallback;
import com.priratra.globallibs.business.JsonResultCallback;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.business.SessionManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listeners.ActivityConsumer;
import app.ui.listeners.MyWorksClickListener;
import app.ui.listeners.MyWorksRefreshListener;
import app.ui.listeners.MyWorksUiRunnable;
import app.ui.listeners.ObserverAdapter;
import app.ui.listeners.ResultAction;
import app.ui.listeners.ResultCallback;
import app.ui.listeners.TaskResultCallback;

import app.net.model.JobEntity;

import com.priratra.globallibs.business.AppSession;

import state.AppState;

import tasks.TextDownloader;

import utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public final class MyWorksActivity extends BaseVMActivity<ActivityMyWorksBinding> {
    public static final int INITIAL_STATE;
    public ActivityMyWorksBinding binding;
    /**
     * Cursor into the list given to processTasks. Only processTasks advances it here, one step per
     * skipped entry, and nothing shown resets it.
     */
    public int taskIndex;
    public WorksAdapter adapter;
    public boolean firstLoad = true;
    /**
     * processTasks compares this against the current worksList size, and only a positive
     * difference triggers MyWorksUiRunnable mode 1.
     */
    public int previousCount;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void initImmersionBar() {
        applyStatusBar(getBinding().statusBar, Boolean.FALSE);
    }

    @Override
    public final void setupListeners() {
        // The int argument tells this listener apart from the btnLoginVip listener, which is built
        // with 0 in observeData.
        getBinding().back.setOnClickListener(new MyWorksClickListener(this, 1));

        // A null LiveData value counts as zero works, so the empty view noWorksLayout is shown in place of refreshLayout.
        // The recycler view is only built here when there are works at that moment.
        List data = AppState.worksList.getValue();
        int size = data == null ? 0 : data.size();
        if (size > 0) {
            getBinding().refreshLayout.setVisibility(View.VISIBLE);
            getBinding().noWorksLayout.setVisibility(View.GONE);

            initRecyclerView();
        } else {
            getBinding().refreshLayout.setVisibility(View.GONE);
            getBinding().noWorksLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setupViews() {
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // Pull-down refresh is switched off, so the only gesture is load-more at the bottom,
        // handled by MyWorksRefreshListener. That listener is given both the layout and this
        // activity.
        refreshLayout.setOnLoadMoreListener(new MyWorksRefreshListener(refreshLayout, this));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Clears any View animation set on the list.
        getBinding().myWorksList.setAnimation(null);

        // Membership is read once here, so vip visibility reflects the session state at setup
        // time.
        updateLoginView();
    }

    @Override
    public final void initBinding() {
        // Inflated with no parent and not attached. Each required child is then looked up in turn,
        // and missingId is set just before each lookup so that it always holds the ID of the first
        // view that was absent. For example, if back is found but btnLoginVip is not, the
        // exception names the second ID. Several IDs are only checked for presence and are not
        // kept in the binding.
        View root = getLayoutInflater().inflate(2131427367, null, false);
        int missingId = 2131230854;
        FrameLayout back = ViewBindings.findChildViewById(root, 2131230854);
        if (back != null) {
            missingId = 2131230913;
            ImageView btnLoginVip = ViewBindings.findChildViewById(root, 2131230913);
            if (btnLoginVip != null) {
                missingId = 2131231334;
                RecyclerView myWorksList = ViewBindings.findChildViewById(root, 2131231334);
                if (myWorksList != null) {
                    missingId = 2131231335;
                    RecyclerView myWorksList2 = ViewBindings.findChildViewById(root, 2131231335);
                    if (myWorksList2 != null) {
                        missingId = 2131231353;
                        FrameLayout noWorksLayout = ViewBindings.findChildViewById(root, 2131231353);
                        if (noWorksLayout != null) {
                            missingId = 2131231477;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root,
                                    2131231477);
                            if (refreshLayout != null) {
                                missingId = 2131231572;
                                View statusBar = ViewBindings.findChildViewById(root, 2131231572);
                                if (statusBar != null) {
                                    missingId = 2131231618;
                                    if (ViewBindings.findChildViewById(root, 2131231618) != null) {
                                        missingId = 2131231742;
                                        if (ViewBindings.findChildViewById(root, 2131231742) != null) {
                                            missingId = 2131231743;
                                            if (ViewBindings.findChildViewById(root, 2131231743) != null) {
                                                missingId = 2131231744;
                                                if (ViewBindings.findChildViewById(root, 2131231744) != null) {
                                                    missingId = 2131231745;
                                                    ConstraintLayout userLoginTip = ViewBindings.findChildViewById(root,
                                                            2131231745);
                                                    if (userLoginTip != null) {
                                                        missingId = 2131231773;
                                                        ConstraintLayout vip = ViewBindings.findChildViewById(root,
                                                                2131231773);
                                                        if (vip != null) {
                                                            missingId = 2131231775;
                                                            if (ViewBindings.findChildViewById(root,
                                                                    2131231775) != null) {
                                                                missingId = 2131231778;
                                                                if (ViewBindings.findChildViewById(root,
                                                                        2131231778) != null) {
                                                                    missingId = 2131231774;
                                                                    if (ViewBindings.findChildViewById(root,
                                                                            2131231774) != null) {
                                                                        // The root view is cast to LinearLayout, so the
                                                                        // layout's top element must be one.
                                                                        binding = new ActivityMyWorksBinding((LinearLayout) root,
                                                                                back, btnLoginVip, myWorksList, myWorksList2,
                                                                                noWorksLayout, refreshLayout, statusBar, userLoginTip,
                                                                                vip);
                                                                        return;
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
        // Converts the absent ID into its resource name so the exception message is readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {

        // The login/VIP button is wired here, not in setupListeners, using listener mode 0.
        getBinding().btnLoginVip.setOnClickListener(new MyWorksClickListener(this, 0));

        // Registers an ActivityConsumer under key 103 through the base-class method.
        registerCallback(103, new ActivityConsumer(this, 1));

        // Observing with this activity as lifecycle owner means LiveData only delivers changes
        // while the activity is started, and it drops the observer when the activity is destroyed.
        AppState.worksList.observe(this, new ObserverAdapter(1, new ResultAction(this, 1)));
    }

    @Override
    public final void onResume() {
        // The request runs before super.onResume on every resume. It uses whatever page
        // AppState.page holds at that moment.
        fetchJobList();

        super.onResume();
    }

    @Override
    public final ActivityMyWorksBinding getBinding() {
        return binding;
    }

    public final void initRecyclerView() {
        // Two columns scrolling vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().myWorksList.setLayoutManager(manager);
        List value = AppState.worksList.getValue();
        // The adapter receives the LiveData's current list object. If that value is null, no
        // adapter is created and the list is given a null adapter.
        this.adapter = value != null ? new WorksAdapter(this, value) : null;
        getBinding().myWorksList.setAdapter(this.adapter);
    }

    public final void updateLoginView() {
        // Only non-members see vip. userLoginTip is hidden in both branches.
        if (!SessionManager.getInstance().checkMember()) {
            getBinding().vip.setVisibility(View.VISIBLE);
            getBinding().userLoginTip.setVisibility(View.GONE);
            return;
        }

        getBinding().vip.setVisibility(View.GONE);
        getBinding().userLoginTip.setVisibility(View.GONE);
    }

    /**
     * data must not be null. index is only carried along, unchanged, into the recursive call and
     * into TaskResultCallback.
     */
    public final void processTasks(final int index, final List<JobEntity> data) {
        // An out-of-range taskIndex only logs and returns. An entry with no tasks is passed over
        // like one that is not done.
        if (this.taskIndex < data.size()) {

            // Status 10 is the same value that fetchJobList sends as the "status" query parameter.
            if (!data.get(this.taskIndex).tasks.isEmpty() && data.get(this.taskIndex).tasks.get(0).status == 10) {
                // Only the first task of the entry is checked. Its resultUrl is handed to
                // TextDownloader with a timeout of 10 s, and the walk continues from TaskResultCallback,
                // not from here.
                TextDownloader.download(data.get(this.taskIndex).tasks.get(0).resultUrl, 10L, new TaskResultCallback(this, index, data, 0));
            } else if (this.taskIndex == data.size() - 1) {

                // Mode 0 is posted through AppUtils.runOnUi, while modes 1 and 2 below use the
                // activity's own runOnUiThread.
                AppUtils.runOnUi(this, new MyWorksUiRunnable(this, 0));

                if (adapter != null) {
                    List current = AppState.worksList.getValue();

                    int nowSize = current != null ? current.size() : 0;
                    // For example, previousCount 10 and a current size of 14 give 4, so mode 1
                    // runs. A current size of 10 or less runs nothing.
                    if (nowSize - previousCount > 0) {
                        runOnUiThread(new MyWorksUiRunnable(this, 1));
                    }
                } else {
                    // No adapter exists yet, because initRecyclerView was skipped or found a null
                    // list, so mode 2 runs instead.
                    runOnUiThread(new MyWorksUiRunnable(this, 2));
                }

                // Finishes the pull-to-refresh on refreshLayout once the last entry is reached.
                getBinding().refreshLayout.finishRefresh();
            } else {
                // Skips an entry that is not done and recurses. Each consecutive skipped entry
                // adds one stack frame until a finished entry or the last entry is reached.
                this.taskIndex++;
                processTasks(index, data);
            }
            return;
        } else {
            AppUtils.log("出现数组错乱问题");
            return;
        }
    }

    public final void fetchJobList() {
        // Builds the query map, then sends one request.
        final AppSession session = AppSession.getInstance();
        int currentPage = AppState.page;

        // Only jobs of these six types are asked for.
        final List<Integer> jobTypes = kotlin.collections.CollectionsKt.listOf(new Integer[]{12, 13, 16, 17, 18, 19});

        final ResultCallback callback = new ResultCallback(this, 3);
        final ServiceClient client = ServiceClient.getInstance();
        // ListCallback receives the session, the ResultCallback in mode 3, and the int 2.
        final ListCallback listCallback = new ListCallback(session, callback, 2);

        // The map starts with an empty "title", then gets "status" and "psize" both set to "10".
        final HashMap<String, String> map = com.bytedance.msdk.core.am.InlineHelpers.hashMapOf("title", "");
        map.put("status", Integer.toString(10));
        map.put("psize", Integer.toString(10));
        // A negative AppState.page leaves "pindex" out of the request entirely.
        if (currentPage >= 0) {
            map.put("pindex", Integer.toString(currentPage));
        }
        // With the fixed list above this branch always runs. It yields "12,13,16,17,18,19,", with
        // a comma after every value including the last.
        if (!jobTypes.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            for (final int intValue : jobTypes) {
                sb.append(intValue);
                sb.append(",");
            }
            map.put("jobtype", sb.toString());
        }
        // The JSON reply is wrapped by JsonResultCallback in mode 0, which passes it on to
        // listCallback.
        client.http.request(new JsonResultCallback(listCallback, 0), "/jobtask/JobList", map);
    }

}
