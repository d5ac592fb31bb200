package com.teltavik.reader.ui.user.login.facebook;

import android.os.Bundle;

import unnamed.ThemedActivity;

public class DeeplinkActivity extends ThemedActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets a layout; no intent data is read here.
        setContentView(2131492898);
    }
}
