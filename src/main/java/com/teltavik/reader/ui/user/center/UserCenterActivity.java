package com.teltavik.reader.ui.user.center;

import android.os.Bundle;

import unnamed.BaseActivity;
import androidx.fragment.app.FragmentTransaction;

import com.teltavik.reader.R;
public class UserCenterActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initViews() {
        // UserCenterFragment supplies all of the screen's content; this activity only places it in
        // its layout container.
        if (getSupportFragmentManager().findFragmentById(R.id.user_center_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.user_center_container, new UserCenterFragment());
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
