/*
 * Runs a drawer-based home screen. onCreate attaches ModeSwitchingStore and BookManager to the
 * application context. initData then puts a HomeFragment in R.id.content, injects dependencies and
 * fills the drawer header through refreshUserInfo. The header shows the current SessionManager
 * profile's nick, motto and round avatar, and it is refreshed on each onResume and after a
 * successful login that returns request code 16. Drawer items and the user head open other screens
 * through Navigator or an activity and close the drawer after a 100 ms delay. An "onsignup" event
 * sets pendingLogin, so the next onResume opens LoginActivity instead of refreshing the header.
 */
package com.teltavik.reader.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.App;
import com.teltavik.reader.R;
import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.base.BaseToolbarActivity;
import com.teltavik.reader.ui.main.home.HomeFragment;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.reader.ui.user.profile.UserActivity;

import unnamed.CircleTransform;
import unnamed.CloseDrawerRunnable;
import unnamed.ComponentInjector;
import unnamed.Crashlytics;
import androidx.fragment.app.FragmentTransaction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ModeSwitchingStore;
import unnamed.Navigator;
import unnamed.BookManager;
import unnamed.SessionManager;
import unnamed.ServiceLocator;

public class MainActivity extends BaseToolbarActivity {
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.nick)
    public TextView nick;

    @BindView(R.id.motto)
    public TextView motto;

    /**
     * Filled by the ComponentInjector call in initData. refreshUserInfo dereferences it, which is
     * why initData injects before it calls refreshUserInfo.
     */
    public Picasso imageLoader;
    /**
     * Profile cached by the last refreshUserInfo call. The tasks item checks this copy, not a
     * fresh SessionManager lookup.
     */
    public UserProfile userProfile;
    /**
     * Set by onSignup and consumed once by onResume, which clears it before starting
     * LoginActivity.
     */
    public boolean pendingLogin;

    /**
     * The event bus delivers events tagged "onsignup" here. The bundle is ignored and only the
     * flag is set.
     */
    @Subscriber(tag = "onsignup")
    private void onSignup(Bundle data) {
        pendingLogin = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getTitleResId() {
        return R.string.home;
    }

    @Override
    public void initData() {
        getToolbar().setNavigationIcon(R.drawable.ic_menu);
        // Adds a new HomeFragment only when R.id.content holds no fragment yet, so a restored one
        // is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content, new HomeFragment());
            transaction.commit();
        }

        ((ComponentInjector) ServiceLocator.getSystemComponent(getApplicationContext())).inject(this);

        refreshUserInfo();
    }

    /**
     * Posts CloseDrawerRunnable on the drawer's own view queue, so the close runs 100 ms after the
     * current click handling returns.
     */
    public final void closeDrawerDelayed() {
        drawerLayout.postDelayed(new CloseDrawerRunnable(this), 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start and never reset in this class.
        App.started = true;
    }

    @OnClick({R.id.item_home, R.id.item_feedback, R.id.item_rateus, R.id.item_settings, R.id.item_share,
            R.id.item_tasks})
    public void onMenuItemClick(View v) {
        // item_home has an empty case and item_feedback has no case, so both only close the drawer
        // below.
        switch (v.getId()) {
            case R.id.item_share:
                Navigator.openShare(this);
                break;
            case R.id.item_settings:
                Navigator.openSettings(this);
                break;
            case R.id.item_rateus:
                Navigator.openRateUs(this);
                break;
            case R.id.item_tasks:
                // A missing profile or a user id of 0 counts as not logged in, so the tasks screen
                // is replaced by a toast.
                if (userProfile == null || userProfile.getUserId() == 0) {
                    Toast.makeText(getContext(), R.string.member_tasks_login, Toast.LENGTH_LONG).show();
                } else
                    Navigator.openTasks(this);
                break;
            case R.id.item_home:
                break;
        }

        closeDrawerDelayed();
    }

    @OnClick(R.id.user_head)
    public void onUserHeadClick(View v) {
        // The drawer close is queued before the destination is chosen, so it runs whichever screen
        // opens.
        closeDrawerDelayed();
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        // Logged-out users go to LoginActivity for a result with request code 16, which
        // onActivityResult matches to refresh the header.
        if (profile == null || profile.getUserId() == 0) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(intent, 16);
        } else {
            startActivity(new Intent(getContext(), UserActivity.class));
        }
    }

    /**
     * Expects getCurrentProfile to return a non-null profile, because the result is dereferenced
     * at once. The profile's user id also becomes the ModeSwitchingStore position. A default
     * user's nick is overwritten on the profile object itself with the localized default_user
     * string.
     */
    public final void refreshUserInfo() {
        userProfile = SessionManager.getInstance().getCurrentProfile();
        ModeSwitchingStore.getInstance().setPosition(userProfile.getUserId());

        if (userProfile.isDefaultUser()) {
            userProfile.setNick(getContext().getResources().getString(R.string.default_user));
        }

        // The shown name falls back from nick to user name. For example, an empty nick with user
        // name "reader1" displays "reader1". An empty motto is replaced by def_motto.
        String n = userProfile.getNick();
        if (TextUtils.isEmpty(n)) {
            n = userProfile.getUserName();
        }
        nick.setText(n);
        String m = userProfile.getMotto();
        if (TextUtils.isEmpty(m)) {
            m = getString(R.string.def_motto);
        }
        motto.setText(m);

        String avatarUrl = userProfile.getAvatar();
        // An empty URL, or one starting with "default", loads the bundled drawable from
        // getAvatarResId. Other URLs load from the network. Both paths crop the image round with
        // CircleTransform.
        if (TextUtils.isEmpty(avatarUrl) || avatarUrl.startsWith("default")) {
            RequestCreator request = imageLoader.load(userProfile.getAvatarResId());
            request.transform(new CircleTransform());
            request.into(avatar);
        } else {
            RequestCreator request = imageLoader.load(avatarUrl);
            request.transform(new CircleTransform());
            request.into(avatar);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the login request (16) refreshes the header. Other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                refreshUserInfo();
            }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeSwitchingStore.getInstance().attach(getApplicationContext());
        BookManager.getInstance().attach(getApplicationContext());

        // Writes a debug entry to the Crashlytics log on every creation.
        Crashlytics.log(Log.DEBUG, "test", "crash...");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down queues a drawer close, finishes the activity and consumes the event.
        // Key-ups and other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event

                .getAction() == KeyEvent.ACTION_DOWN)) {
            closeDrawerDelayed();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar navigation icon set in initData reports android.R.id.home, and it opens the
        // drawer from the start edge.
        if (menuItem.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        } else
            return super.onOptionsItemSelected(menuItem);
    }
}
