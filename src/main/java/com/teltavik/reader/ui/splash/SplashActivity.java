/*
 * Launch screen shown full screen without system bars. If the app has already started it forwards
 * straight to the main tabs. Otherwise the presenter's showProgress opens the language dialog, and
 * dismissing that dialog calls hideProgress, which opens the main tabs and finishes this screen.
 * The system bars are hidden again whenever window focus changes.
 */
package com.teltavik.reader.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teltavik.reader.App;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;

import unnamed.BaseActivity;
import unnamed.ProgressPresenter;
import unnamed.ProgressView;
import unnamed.ServiceModule;

import com.teltavik.reader.R;
public class SplashActivity extends BaseActivity<ProgressView, ProgressPresenter<ProgressView>> implements ProgressView {
    public boolean initialized = false;
    public boolean languageSelected = false;

    @Override
    public ServiceModule createPresenter() {
        return new ServiceModule();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // From Android P the window is made full screen and allowed to draw into the display
        // cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // When App.started is set the language step is skipped and this activity finishes right
        // away.
        if (App.started) {
            startActivity(new Intent(this, MainTabsActivity.class));
            overridePendingTransition(2130771980, 2130771981);
            finish();
        }
    }

    @Override
    public void showProgress() {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        // Any dismissal, whether or not a language was chosen, leads to the main screen through
        // hideProgress.
        dialog.setOnDismissListener(di -> {
            hideProgress();
        });
        dialog.showNow(getSupportFragmentManager(), "splash select lang");
    }

    @Override
    public void hideProgress() {
        // Guards against starting the main screen a second time once the activity is already
        // finishing.
        if (isFinishing())
            return;

        startActivity(new Intent(this, MainTabsActivity.class));
        overridePendingTransition(2130771980, 2130771981);
        finish();
    }

    @Override
    public void onLanguageChange(String lang) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the hidden bars whenever focus changes, e.g. after the language dialog
        // closes.
        hideSystemUi();
    }

    public void hideSystemUi() {
        // Sticky immersive mode lets the user swipe the bars in briefly, after which they hide on
        // their own; the navigation bar is also made transparent on Lollipop and later.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int color = getResources().getColor(android.R.color.transparent);
            getWindow().setNavigationBarColor(color);
        }
    }
}
