/*
 * Hosts a three-tab main screen: a ViewPager backed by TabsPagerAdapter (home, bookshelf, user
 * center) and linked to a TabLayout whose tabs show icon-only custom views. onCreate attaches
 * ModeSwitchingStore in mode 1 and BookManager, starts push, topic and deferred app-link handling
 * through initThirdParty, and shows the app update dialog. initViews builds the pager, selects the
 * tab given by the "tab_index" extra and injects dependencies. Selecting a tab refreshes that
 * tab's fragment, a language change restarts the activity on the same tab, and back sends the user
 * to the launcher.
 */
package com.teltavik.reader.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.applinks.AppLinkData;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.kochava.base.Tracker;
import com.teltavik.reader.App;
import com.teltavik.reader.R;
import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.bookshelf.BookShelfFragment;
import com.teltavik.reader.ui.main.dialog.AppUpdateDialog;
import com.teltavik.reader.ui.main.home.HomeFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.model.UserProfile;

import unnamed.BaseActivity;
import unnamed.BookManager;
import unnamed.Crashlytics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.MvpFragment;
import com.squareup.picasso.Picasso;
import unnamed.ModeSwitchingStore;
import unnamed.ProfileObserver;
import unnamed.PushManager;
import unnamed.PushTopicSubscriber;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.ComponentInjector;

public class MainTabsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * 0x10 is 16, the same login request code that MainActivity uses.
     */
    private static final int LOGIN_REQUEST = 0x10;
    @BindView(R.id.tab_viewpage)
    public ViewPager tabViewPage;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    /**
     * Filled by TabsPagerAdapter.getItem as the pager creates each page. When FragmentPagerAdapter
     * reuses a fragment it already has, it does not call getItem, so a slot can stay null, and
     * onTabSelected checks for that.
     */
    public MvpFragment[] tabFragments = new MvpFragment[3];
    public Picasso imageLoader;
    public UserProfile userProfile;
    public boolean pendingLogin;
    /**
     * Kept so onActivityResult can forward every result to the update dialog.
     */
    public AppUpdateDialog.Controller appUpdateDialog;
    /**
     * Current page index. It is read from the "tab_index" extra (default 1, the bookshelf) and
     * written back into the intent on a language change.
     */
    public int selectedTabIndex;


    @Subscriber(tag = "onsignup")
    private void onSignup(Bundle data) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_tabs;
    }

    @Override
    public void initViews() {
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());

        tabViewPage.setAdapter(pagerAdapter);
        // A limit of 3 with only 3 pages keeps every page alive once it has been created.
        tabViewPage.setOffscreenPageLimit(3);

        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(tabViewPage);

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom icon views have to
        // be set after it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(pagerAdapter.createTabView(i));
        }
        // With no extra, index 1 opens the bookshelf. The jump is instant (no smooth scroll).
        selectedTabIndex = getIntent().getIntExtra("tab_index", 1);
        tabViewPage.setCurrentItem(selectedTabIndex, false);

        ((ComponentInjector) ServiceLocator.getSystemComponent(getApplicationContext()))
                .inject(this);

        // Runs after injection so the injected fields are in place first.
        refreshUserInfo();
    }

    /**
     * Observes the application's message stream with a ProfileObserver bound to this activity's
     * lifecycle, and registers for push. Once the Firebase instance id is obtained, it subscribes
     * to the "public" topic. A failed id request skips the subscription, and the subscription's
     * result is ignored.
     */
    public final void initThirdParty() {
        //订阅topic
        ((App) getApplication()).getMessages().observe(this, new ProfileObserver(this));
        PushManager.getInstance().register(this);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        PushTopicSubscriber.getInstance().subscribeToTopic("public")
                                .addOnCompleteListener(task2 -> {

                                });
                    }
                });


        //广告跳转
        AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> {
            // Returns when there is no deferred link data or it has no target URI.
            if (appLinkData == null) {
                return;
            }

            Uri uri = appLinkData.getTargetUri();
            if (uri == null) {
                return;
            }

            // Records the link in Tracker, then opens the URI with ACTION_VIEW. Any exception,
            // such as no app to handle it, is swallowed.
            Tracker.sendEvent("FacebookLink", uri.toString() + "");
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeSwitchingStore.getInstance().attach(getApplicationContext());
        // Mode 1 is set on every creation, after the store is attached.
        ModeSwitchingStore.getInstance().setMode(1);
        BookManager.getInstance().attach(getApplicationContext());
        Crashlytics.log(Log.DEBUG, "test", "crash...");

        // Called from onCreate, so it runs once per instance and again after a language-change
        // restart.
        initThirdParty();
        appUpdateDialog = AppUpdateDialog.show(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Instead of finishing, this starts the launcher's home intent with FLAG_ACTIVITY_NEW_TASK,
     * which leaves this activity in its task.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    /**
     * Caches the current profile, which must be non-null, and sets the ModeSwitchingStore position
     * to its user id. A default user's nick is replaced on the profile object with the localized
     * default_user string.
     */
    public final void refreshUserInfo() {
        userProfile = SessionManager.getInstance().getCurrentProfile();
        ModeSwitchingStore.getInstance().setPosition(userProfile.getUserId());

        if (userProfile.isDefaultUser()) {
            userProfile.setNick(getContext().getResources().getString(R.string.default_user));
        }


        String n = userProfile.getNick();
        if (TextUtils.isEmpty(n)) {
            n = userProfile.getUserName();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first, so it and any fragments see the result before the
        // handling below.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_REQUEST) {
                refreshUserInfo();
            }
        }

        // The update dialog receives every result, whatever its request code.
        if (appUpdateDialog != null) {
            appUpdateDialog.onActivityResult(requestCode, resultCode, data);
        }

        // Request 100 treats a result code of 0 to 2 as a tab index. For example, 2 selects the
        // user center and 0 (RESULT_CANCELED) selects home. RESULT_OK is -1, so it changes
        // nothing.
        if (requestCode == 100 && resultCode >= 0 && resultCode <= 2) {
            tabViewPage.setCurrentItem(resultCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingLogin) {
            pendingLogin = false;
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            refreshUserInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        App.started = true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes tabFragments directly. The refresh is skipped while that slot
        // is still null.
        MvpFragment f = tabFragments[tab.getPosition()];
        selectedTabIndex = tab.getPosition();
        if (f != null) {
            f.refresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Relaunches this activity with its own intent, carrying the current tab in "tab_index", with
     * no transition animation, and then finishes. The new instance reopens the same tab in
     * initViews.
     */
    @Override
    public void onLanguageChange(String language) {
        Intent intent = getIntent();
        intent.putExtra("tab_index", selectedTabIndex);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Maps each of three fixed positions to a new fragment and records it in the outer
     * tabFragments array.
     */
    private class TabsPagerAdapter extends FragmentPagerAdapter {
        /**
         * The icon order must match the positions used by getItem: home, shelf, user.
         */
        public final int[] tabIcons = {
                R.drawable.tab_home,
                R.drawable.tab_shelf,
                R.drawable.tab_user,
        };

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must equal the lengths of tabIcons and tabFragments, since both are indexed by page
            // position.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            MvpFragment fragment = null;

            // getCount keeps the position within 0..2, so one of the three branches always runs.
            if (position == 0) {
                fragment = new HomeFragment();
            } else if (position == 1) {
                fragment = new BookShelfFragment();
            } else if (position == 2) {
                fragment = new UserCenterFragment();
            }

            tabFragments[position] = fragment;
            return fragment;
        }

        public View createTabView(int index) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The view is inflated with no parent; setCustomView on the tab attaches it.
            View tabContainer = inflater.inflate(R.layout.tab_container, null);
            ImageView imageView = tabContainer.findViewById(R.id.tab_icon);
            imageView.setImageResource(tabIcons[index]);
            return tabContainer;
        }
    }
}
