/*
 * Inflates the activity_deeplink layout when created and holds no other logic or state of its own.
 */
package com.teltavik.reader.ui.user.login.facebook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teltavik.reader.R;
public class DeeplinkActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);
    }
}
