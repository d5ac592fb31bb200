package com.teltavik.reader.ui.user.center;

import android.os.Bundle;

import unnamed.BaseActivity;
import androidx.fragment.app.FragmentTransaction;

public class UserCenterActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return 2131492901;
    }

    @Override
    public void initViews() {
        // UserCenterFragment supplies all of the screen's content; this activity only places it in
        // its layout container.
        if (getSupportFragmentManager().findFragmentById(2131296601) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(2131296601, new UserCenterFragment());
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
