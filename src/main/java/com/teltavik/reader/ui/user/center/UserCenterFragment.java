package com.teltavik.reader.ui.user.center;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.eventbus.ThreadMode;
import com.teltavik.reader.ui.about.AboutActivity;
import com.teltavik.reader.ui.help.HelpActivity;
import com.teltavik.reader.ui.messages.MessageActivity;
import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;
import com.teltavik.reader.ui.tasks.TasksActivity;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.reader.ui.user.profile.UserActivity;
import com.teltavik.source.bean.CfgInfo;
import com.teltavik.source.bean.Message;
import com.ralravel.zalo.zalosdk.R;

import java.util.Iterator;
import java.util.List;

import unnamed.AppComponent;
import unnamed.ConfigManager;
import unnamed.EventBus;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.MessageListCallback;
import unnamed.MvpFragment;
import unnamed.Navigator;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.CircleTransform;
import unnamed.UserCenterPresenter;

public class UserCenterFragment extends MvpFragment<MessageListCallback, UserCenterPresenter> implements MessageListCallback {
    @BindView(R.id.name)
    public TextView signinUp;

    @BindView(R.id.setting_user)
    public ImageView userSetting;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.coins)
    public TextView coins;

    @BindView(R.id.tasks)
    public LinearLayout tasks;

    @BindView(R.id.charge)
    public LinearLayout charge;

    @BindView(R.id.feedback)
    public LinearLayout feedback;

    @BindView(R.id.inbox)
    public LinearLayout inbox;

    @BindView(R.id.about)
    public LinearLayout about;

    @BindView(R.id.give)
    public TextView give;

    @BindView(R.id.tip_red_dot)
    public View tip_red_dot;

    public List<Message.Resp.MsgsBean> messages;

    public Picasso imageLoader;

    @Override
    public void initViews(View view) {
        // showUserInfo and loadAvatar call imageLoader, so this must have run before they do.
        AppComponent appComponent = (AppComponent) ServiceLocator.getSystemComponent(getView().getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    // The badge's @Subscriber methods hear the bus only while registered.
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public UserCenterPresenter createPresenter() {
        return new UserCenterPresenter();
    }

    /**
     * Returns true only when the current profile is not the default user. With show_login set, a
     * default user is also sent to LoginActivity.
     */
    public final boolean checkLogin(boolean show_login) {
        SessionManager manager = SessionManager.getInstance();
        UserProfile profile = manager.getCurrentProfile();
        if (profile.isDefaultUser()) {
            if (show_login) {
                openActivity(LoginActivity.class);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onMessagesLoaded(List<Message.Resp.MsgsBean> messages) {
        if (messages == null || messages.isEmpty()) {
        } else {
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public long lastLoadTime;

    public final void refresh() {
        // Worked example: with lastLoadTime 10,000, a call at 10,400 gives 9,900 < 10,000 and is
        // skipped, but a call at 10,500 reloads. So loadData followed quickly by onResume loads
        // only once.
        long current_time = System.currentTimeMillis();
        // Skip reloads requested within 500 ms of the previous one
        if ((current_time - 500L) < lastLoadTime) {
            return;
        }
        lastLoadTime = current_time;
        // Shows the stored profile right away with no config, which leaves the give text as it
        // was. The requestCoins callback calls showUserInfo again with the config, so give is only
        // updated there.
        showUserInfo(null);
        getPresenter().loadMessages();
        ConfigManager.getInstance().requestCoins(this::showUserInfo);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "onReceiveSysMsg")
    public void onReceiveMessage(List<Message.Resp.MsgsBean> messages) {
        // The dot is hidden first, so a null or empty list, or an exception, leaves it hidden. It
        // shows only if at least one message has bread false.
        this.tip_red_dot.setVisibility(View.GONE);
        try {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // Keeps this same list object, because onReceiveMessageRead removes read entries from
            // it in place.
            this.messages = messages;
            for (Message.Resp.MsgsBean msgsBean : messages) {
                if (!msgsBean.bread) {
                    tip_red_dot.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "onMessageRead")
    public void onReceiveMessageRead(List<Integer> array) {
        try {
            if (array == null || array.isEmpty()) {
                return;
            }
            if (messages == null) {
                return;
            }
            // Each id removes at most the first message with that id; ids with no match are
            // ignored. A null id throws on intValue and ends the loop through the catch.
            for (Integer id : array) {
                Iterator<Message.Resp.MsgsBean> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().id == id.intValue()) {
                        iterator.remove();
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Recomputes the red dot from the trimmed list; if it is now empty, the dot stays hidden.
        // The early returns above skip this step.
        onReceiveMessage(messages);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @OnClick({R.id.name, R.id.setting_user, R.id.tasks, R.id.charge, R.id.feedback, R.id.inbox, R.id.about, R.id.pay, R.id.language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name:
                // Only prompts a default user to log in; for a logged-in user this click does
                // nothing.
                checkLogin(true);
                break;
            case R.id.setting_user:
                if (checkLogin(true)) {
                    openActivity(UserActivity.class);
                }
                break;
            case R.id.tasks:
                if (checkLogin(true)) {
                    openActivityForResult(TasksActivity.class, 100);
                }
                break;
            case R.id.charge:
            // Charge and pay share one action, both gated by login.
            case R.id.pay:
                if (checkLogin(true)) {
                    openActivity(ChoosePayTypeActivity.class);
                }
                break;
            case R.id.feedback:
                openActivity(HelpActivity.class);
                break;
            case R.id.inbox:
                // Inbox gates on isLoggedIn and Navigator.promptLogin rather than checkLogin.
                if (!SessionManager.getInstance().isLoggedIn()) {
                    Navigator.promptLogin(getActivity());
                    return;
                }
                openActivity(MessageActivity.class);
                break;
            case R.id.about:
                openActivity(AboutActivity.class);
                break;
            case R.id.language:
                SelectLanguageDialog dialog = new SelectLanguageDialog();
                // showNow commits at once, and the child fragment manager ties the dialog to this
                // fragment.
                dialog.showNow(getChildFragmentManager(), "change language");
                break;
            default:
        }
    }

    public final void openActivity(Class clazz) {
        Intent intent = new Intent(getContext(), clazz);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(getContext(), clazz);
        // Started from the hosting activity, so the result with request code 100 goes to that
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * A default user gets the placeholder avatar, a fixed string and "0" coins. give is
     * overwritten only when the config carries a non-empty value, otherwise it keeps its previous
     * text.
     */
    public final void showUserInfo(CfgInfo.Resp cfgInfo) {
        if (!checkLogin(false)) {
            RequestCreator request = imageLoader.load(R.drawable.ic_guest_avatar);
            request.transform(new CircleTransform());
            request.into(avatar);
            signinUp.setText(R.string.sign_in_up);
            coins.setText("0");
        } else {
            UserProfile profile = SessionManager.getInstance().getCurrentProfile();
            loadAvatar(profile);
            String nick = profile.getNick();
            if (TextUtils.isEmpty(nick)) {
                // Falls back to the user name when nick is null or empty.
                nick = profile.getUserName();
            }
            signinUp.setText(nick);
            coins.setText("" + profile.getCoins());
        }
        if (cfgInfo != null && !TextUtils.isEmpty(cfgInfo.give)) {
            give.setText(cfgInfo.give);
        }

    }

    public final void loadAvatar(UserProfile profile) {
        if (profile != null) {
            // The avatar is either an Integer resource id or cast to String; any other type throws
            // ClassCastException.
            Object avatar = profile.getRealAvatar();
            if (avatar instanceof Integer) {
                RequestCreator request = imageLoader.load((int) avatar);
                request.transform(new CircleTransform());
                request.into(this.avatar);
            } else {
                RequestCreator request = imageLoader.load((String) avatar);
                request.transform(new CircleTransform());
                request.into(this.avatar);
            }
        } else {
            // With no profile, the stored profile's avatar resource is shown instead.
            UserProfile defaultProfile = SessionManager.getInstance().loadStoredProfile();
            RequestCreator request = imageLoader.load(defaultProfile.getAvatarResId());
            request.transform(new CircleTransform());
            request.into(this.avatar);
        }
    }
}
