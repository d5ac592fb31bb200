/*
 * Hosts the tasks screen for a logged-in user: it adds TasksFragment once, owns the single
 * RewardPresenter that TasksFragment and InviteFragment both get through getPresenter, and shows
 * rewarded ads and a loading dialog. initData sends a logged-out user to login and stops;
 * otherwise it also creates rewardAds, which show relies on. A reward earned from an ad is toasted
 * and reported to the presenter, and a failed ad-coin event reloads the task list.
 */
package com.teltavik.reader.ui.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.teltavik.reader.R;
import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.eventbus.ThreadMode;
import com.teltavik.reader.ui.base.BaseToolbarActivity;

import androidx.fragment.app.FragmentTransaction;
import unnamed.Navigator;
import unnamed.RewardAdsLoader;
import unnamed.RewardHost;
import unnamed.RewardPresenter;
import unnamed.SessionManager;
import unnamed.TasksRewardListener;
import unnamed.TransparentProgressDialog;

public class TasksActivity extends BaseToolbarActivity implements RewardHost {

    public Dialog loadingDialog;
    public RewardPresenter taskData;
    public RewardAdsLoader rewardAds;

    @Override
    public int getTitleResId() {
        return R.string.tasks_title;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // finish() does not stop this method, so return before the fragment below is added when
        // the user is not logged in.
        if (!SessionManager.getInstance().isLoggedIn()) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        // Only an empty container gets a new fragment, so a recreated activity keeps the restored
        // one instead of adding a second.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction transactionHelper = this.getSupportFragmentManager().beginTransaction();
            TasksFragment tasksFragment = new TasksFragment();
            transactionHelper.add(R.id.fragment_container, tasksFragment);
            transactionHelper.commit();
        }
        setResult(Activity.RESULT_OK);
        // The window pans for the keyboard and starts with the keyboard hidden.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        rewardAds = RewardAdsLoader.create(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //hide the menu
        return true;
    }

    public void showLoading() {
        // One dialog is created lazily and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new TransparentProgressDialog(this);
        }
        loadingDialog.show();
    }

    public void onRewardEarned(RewardItem rewardItem) {
        Toast.makeText(this, getString(R.string.task_ar_info, rewardItem.getAmount()), Toast.LENGTH_LONG)
             .show();
        getPresenter().reportAdClick();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The event bus delivers this by tag on the main thread; the error itself is not inspected.
     */
    @Subscriber(tag = "onAdsCoinFail", mode = ThreadMode.MAIN)
    public void onAdsCoinFail(Throwable t) {
        getPresenter().loadTasks(false);
    }

    @Override
    public void onDestroy() {
        // Closing the dialog before the window goes away keeps it from staying attached to a
        // destroyed activity.
        dismissLoading();
        super.onDestroy();
    }


    @Override
    public void show() {
        // Needs initData to have created rewardAds first.
        rewardAds.getReadyAd().show(this, getLifecycle(), new TasksRewardListener(this));
    }

    @Override
    public RewardPresenter getPresenter() {
        // Created lazily, so the first caller, whether activity or fragment, fixes the instance
        // that all of them share.
        if (taskData == null) {
            taskData = new RewardPresenter();
        }
        return taskData;
    }
}
