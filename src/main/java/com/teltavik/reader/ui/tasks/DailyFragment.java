/*
 * Lists reward tasks in sections and reacts to taps and app-wide events. The presenter, borrowed
 * from the hosting TasksActivity when there is one, delivers tasks to showTasks, which sorts them
 * into sign, daily and center sections with titles and hands them to DaylyAdapter. Taps on a row's
 * action button come back to onClick, which reads the task from the view's tag. EventBus events
 * mark the sign task done or reset the ads countdown, and registration lasts from onCreateView to
 * onDestroyView.
 */
package com.teltavik.reader.ui.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.eventbus.ThreadMode;
import com.teltavik.source.bean.CheckInInfo;
import com.teltavik.source.bean.ClickAdsInfo;
import com.teltavik.source.bean.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.EventBus;
import unnamed.Navigator;
import unnamed.RewardPresenter;
import unnamed.SessionManager;
import unnamed.TaskType;
import unnamed.TaskView;
import unnamed.TransparentProgressDialog;

import com.teltavik.reader.R;
public class DailyFragment extends Fragment implements TaskView, View.OnClickListener {
    @BindView(R.id.tag_books_list)
    public RecyclerView recyclerView;

    /**
     * Taken from the hosting TasksActivity when there is one, so the fragment and the activity use
     * one presenter object.
     */
    public RewardPresenter presenter;
    public TransparentProgressDialog loadingDialog;
    /**
     * Kept after showTasks so later events can change these task objects in place and redraw the
     * list.
     */
    public TaskInfo.TasksBean signTask;
    public TaskInfo.AdsTaskBean adsTask;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily, null);
        ButterKnife.bind(this, view);
        // This registration is undone in onDestroyView, so each view lifetime registers exactly
        // once.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // The host must be a TasksActivity; the cast fails for any other activity.
            presenter = ((TasksActivity) getActivity()).getPresenter();
        } else {
            presenter = new RewardPresenter();
        }
    }

    @Override
    public void showLoading(boolean show) {
        // The dialog is created on first use and reused; the isShowing checks make repeated show
        // or hide calls harmless.
        if (loadingDialog == null) {
            loadingDialog = new TransparentProgressDialog(getContext());
        }
        if (show) {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        } else {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    public final void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // The fragment itself is the click listener handed to each task row.
        recyclerView.setAdapter(new DaylyAdapter(getContext(), this));

        presenter.loadTasks(true);
    }

    @Override
    public void onAdsClicked(ClickAdsInfo.Resp info) {
        // An ad click triggers a fresh task load, passing false where the first load in initViews
        // passes true.
        presenter.loadTasks(false);
    }

    @Override
    public void onError(Throwable error, boolean isLoadMore, int errCode) {
        showLoading(false);
    }

    @Override
    public void showTasks(List<TaskInfo.TasksBean> tasks) {
        DaylyAdapter adapter = (DaylyAdapter) recyclerView.getAdapter();
        List<TaskInfo.TasksBean> tasks1 = new ArrayList<>();
        List<TaskInfo.TasksBean> tasks2 = new ArrayList<>();

        // Example: null, sign task S, task A with pageType 1 and task B with pageType 0 give data
        // [sign title, S, daily title, B, center title, A]; the null is skipped.
        for (TaskInfo.TasksBean task : tasks) {
            if (task == null)
                continue;
            if (task instanceof TaskInfo.SignTaskBean) {
                signTask = task;
            } else if (task.pageType == 1) {
                tasks1.add(task);
            } else {
                tasks2.add(task);
            }

            // An ads task still lands in a section as above; this only remembers it for
            // resetAdsTaskButton.
            if (task instanceof TaskInfo.AdsTaskBean)
                adsTask = (TaskInfo.AdsTaskBean) task;
        }

        // section titles are followed by their tasks
        List<Object> data = new ArrayList<>();
        if (signTask != null) {
            data.add(getText(R.string.tasks_section_sign));
            data.add(signTask);
        }

        // Sections with no tasks get no title, and the order is always sign, daily, then center,
        // whatever the input order.
        if (!tasks2.isEmpty()) {
            data.add(getText(R.string.tasks_section_daily));
            data.addAll(tasks2);
        }

        if (!tasks1.isEmpty()) {
            data.add(getText(R.string.tasks_section_center));
            data.addAll(tasks1);
        }
        adapter.setData(data);
    }

    @Override
    public void onMessage(String str) {

    }

    @Override
    public void onClick(View view) {
        // Guest users are sent to login and no task runs.
        if (SessionManager.getInstance().getCurrentProfile().isDefaultUser()) {
            Navigator.toLogin(getContext());
            return;
        }

        // Rows carry their task in the tag, and TaskType picks the handler from the task's type.
        TaskInfo.TasksBean task = (TaskInfo.TasksBean) view.getTag();
        TaskType.of(task.type).handle(getActivity(), task);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Event-OnUserSign")
    public void updateInfo(CheckInInfo.Resp resp) {
        // Only a status of 1 counts as a successful sign; redrawing lets the row show it as done
        // and drop its click listener.
        if (signTask != null && resp.status == 1) {
            signTask.complete = true;
            recyclerView.getAdapter().notifyDataSetChanged();
            Toast.makeText(getContext(), R.string.task_sign_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLoadFinished() {
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ResetAdsTaskButton")
    public void resetAdsTaskButton(Boolean aBoolean) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof DaylyAdapter) {
            if (adsTask != null) {
                // An adTime of 0 makes the ad count as available, since 0 is never later than now,
                // so rows stop counting down and accept taps again.
                adsTask.adTime = 0;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
