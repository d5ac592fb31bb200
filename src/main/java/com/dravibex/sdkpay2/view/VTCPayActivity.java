/*
 * Entry activity that chooses one web fragment from the "KEY_FUNCTION" extra and places it in
 * R.id.vtcContainter. It passes the path and the "KEY_DATA" app info on to that fragment. The path
 * is matched case-insensitively against the login, top-up and payment paths.
 */
package com.dravibex.sdkpay2.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dravibex.sdkpay2.BaseActivity;
import com.dravibex.sdkpay2.R;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;

import androidx.fragment.app.FragmentTransaction;

/**
 * SDK Main Activity.
 * getLayoutId() must return layout that contains R.id.vtcContainter
 */
public class VTCPayActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.vtc_activity_sdk;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The same path string reaches the fragment as its "KEY_DATA" argument and becomes the
        // page path of its start URL.
        String function = intent.getStringExtra("KEY_FUNCTION");
        VTCAppInfoModel appInfoModel = intent.getParcelableExtra("KEY_DATA");

        // A missing or empty function only logs an error; no fragment is added and the container
        // stays empty.
        if (TextUtils.isEmpty(function)) {
            Log.e("ERROR", "Function Not Null");
        } else {
            if (function.equalsIgnoreCase("/dang-nhap")) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.vtcContainter, LoginFragment.newInstance(function, appInfoModel));
                transaction.commit();
            } else if (function.equalsIgnoreCase("/nap-tien")) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.vtcContainter, TopupFragment.newInstance(function, appInfoModel));
                transaction.commit();
            } else if (function.equalsIgnoreCase("/thanh-toan")){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.vtcContainter, PaymentFragment.newInstance(function, appInfoModel));
                transaction.commit();
            }
        }
    }
}
