/*
 * Hosts UserFragment in the user_fragment container and guards leaving the screen. Back and the
 * toolbar home button both go to confirmExit, which asks for confirmation through a ConfirmDialog
 * when the fragment's presenter reports unsaved changes. onDialogAction then saves, stays on the
 * screen or closes. Activity results and onResume are passed on to the fragment. Every lookup
 * casts the fragment without a null check, so these callbacks rely on initData having added it
 * first.
 */
package com.teltavik.reader.ui.user.profile;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.teltavik.reader.ui.base.BaseToolbarActivity;
import com.teltavik.reader.view.CommonBaseDialog;

import unnamed.ConfirmDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teltavik.reader.R;
public class UserActivity extends BaseToolbarActivity implements CommonBaseDialog.OnDialogActionListener {
    /**
     * Passed to UserFragment.newInstance in initData; this class never assigns it.
     */
    public long userId;

    @Override
    public void onDialogAction(int action, int which, String... params) {
        // A which value of 1 saves and keeps the screen open, 2 leaves the screen open unchanged,
        // and any other value closes it without saving.
        if(which == 1){
            UserFragment userFragment =  (UserFragment) getSupportFragmentManager().findFragmentById(R.id.user_fragment);
            userFragment.getPresenter().saveIfDirty();
        } else if(which != 2){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    public int getTitleResId() {
        return R.string.user_info;
    }

    @Override
    public void initData() {
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only when none is present, so after recreation the restored
        // fragment is reused instead of being duplicated.
        if (fm.findFragmentById(R.id.user_fragment) == null) {
            Fragment userFragment = UserFragment.newInstance(userId);
            FragmentTransaction fragmentTransactionHelper = fm.beginTransaction();
            fragmentTransactionHelper.add(R.id.user_fragment, userFragment);
            fragmentTransactionHelper.commit();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
        }
        // Every item is reported as handled, including items other than home.
        return true;
    }

    // 有未保存的修改时先询问用户，否则直接关闭
    public final void confirmExit(){
        UserFragment userFragment =  (UserFragment) getSupportFragmentManager().findFragmentById(R.id.user_fragment);
        // Requires the fragment to be present; the cast and the presenter call fail if it is
        // missing.
        if(userFragment.getPresenter().isDirty()){
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage(R.string.user_save_changes);
            confirmDialog.setListener(this);
            confirmDialog.show();
        } else{
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment userFragment = getSupportFragmentManager().findFragmentById(R.id.user_fragment);
        // Forwards the result explicitly so the fragment sees results for requests started by the
        // activity.
        userFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down so confirmExit decides whether to finish; other keys return
        // false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserFragment userFragment = (UserFragment) getSupportFragmentManager().findFragmentById(R.id.user_fragment);
        // Invokes the fragment's onResume directly from the activity's own onResume.
        userFragment.onResume();
    }


}
