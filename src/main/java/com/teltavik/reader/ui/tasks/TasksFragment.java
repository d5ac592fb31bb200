/*
 * Shows the tasks screen as two tabs, daily tasks and invite, and acts as the TaskView for the
 * activity's shared presenter. Results from the presenter are passed on: task lists go to both
 * pages, messages to the invite page's input and ad clicks to the daily page. initViews builds the
 * pager from the pages this fragment holds, reusing pages the child FragmentManager restored, and
 * picks the first tab from the launching intent.
 */
package com.teltavik.reader.ui.tasks;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.reader.R;
import com.teltavik.source.bean.ClickAdsInfo;
import com.teltavik.source.bean.TaskInfo;

import java.util.List;

import unnamed.BaseController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.MvpFragment;
import unnamed.RewardPresenter;
import unnamed.TaskView;

public class TasksFragment extends MvpFragment<TaskView, BaseController<TaskView>> implements TaskView {


    @BindView(R.id.task_bg)
    public ImageView taskBg;
    @BindView(R.id.task_info1)
    public TextView taskInfo1;
    @BindView(R.id.task_head)
    public ConstraintLayout taskHead;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tabViewPage)
    public ViewPager tabViewPage;
    public DailyFragment dailyFragment;
    public InviteFragment inviteFragment;
    public boolean needsRefresh;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tasks;
    }


    @Override
    public void initViews(View view) {
        int[] titles = new int[2];
        titles[0] = R.string.tasks_card_title;
        titles[1] = R.string.tasks_invite_title;

        // Both pages are set here (a restored page is kept). showTasks null-checks them because it
        // can be called before initViews.
        Fragment restored = findPagerPage(tabViewPage, 0);
        // A restored page is taken only when it has the expected type, so the adapter and these
        // fields point at the same instances.
        dailyFragment = restored instanceof DailyFragment ? (DailyFragment) restored : new DailyFragment();
        restored = findPagerPage(tabViewPage, 1);
        inviteFragment = restored instanceof InviteFragment ? (InviteFragment) restored : new InviteFragment();


        TasksPagerAdapter tasksPagerAdapter = new TasksPagerAdapter(getChildFragmentManager());


        tabViewPage.setAdapter(tasksPagerAdapter);
        // Keeps both pages' views alive, so task data can reach the page that is not on screen.
        tabViewPage.setOffscreenPageLimit(2);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(tabViewPage);
        // setupWithViewPager makes one tab per page, two here, and takes titles from the adapter,
        // which gives none, so the texts are set afterwards.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setText(titles[i]);
        }
        // The data URI's page query wins over the int extra: ?page=1 opens the invite tab,
        // ?page=abc fails to parse and stays 0, and a URI without page also stays 0 without
        // reading the extra.
        int index = 0;
        if (getActivity().getIntent() != null) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                String page = uri.getQueryParameter("page");
                if (page != null) {
                    try {
                        index = Integer.parseInt(page);
                    } catch (Exception ignored) {
                    }
                }
            } else
                index = getActivity().getIntent().getIntExtra("page", 0);
        }
        tabViewPage.setCurrentItem(index);
    }


    @Override
    public void onMessage(String msg) {
        // The message is used as an invite code: non-empty locks the input, empty reopens it, and
        // a toast follows either way.
        inviteFragment.fillInviteInput(msg, true);
    }

    @Override
    public void showTasks(List<TaskInfo.TasksBean> tmpList) {
        if (dailyFragment != null)
            dailyFragment.showTasks(tmpList);
        if (inviteFragment != null)
            inviteFragment.bindTasks(tmpList);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void onLoadFinished() {
        Toast.makeText(getContext(), R.string.task_data_loaded, Toast.LENGTH_SHORT).show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needsRefresh) {
            needsRefresh = false;
        }
    }

    /**
     * Returns the activity's presenter, so this view and InviteFragment use the same one; without
     * an activity a separate presenter is made.
     */
    @Override
    public BaseController<TaskView> createPresenter() {
        if (getActivity() != null)
            return ((TasksActivity) getActivity()).getPresenter();
        else
            return new RewardPresenter();
    }


    @Override
    public void onError(Throwable t, boolean swipeToRefresh, int code) {
        // Errors are only logged with their code; nothing is shown to the user.
        Log.w("ANY_RD", "code:" + code);
        if (t != null) t.printStackTrace();
    }

    @Override
    public void onAdsClicked(ClickAdsInfo.Resp resp) {
        dailyFragment.onAdsClicked(resp);
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions that have no fragment in the manager
     * yet, which is why initViews reuses restored pages.
     */
    private class TasksPagerAdapter extends FragmentPagerAdapter {

        public TasksPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount limits positions to 0 and 1, so the pager never reaches the null return.
            if (position == 0)
                return dailyFragment;
            if (position == 1)
                return inviteFragment;
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
