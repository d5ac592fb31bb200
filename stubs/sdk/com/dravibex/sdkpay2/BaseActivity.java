// Stand-in for the VTC Pay SDK's base activity (com.dravibex.sdkpay2, not served): shows getLayoutId().
package com.dravibex.sdkpay2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
