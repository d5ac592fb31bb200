package com.teltavik.reader.ui.user.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

import unnamed.UserCenterClickListener;


/**
 * Binds UserCenterFragment's views and sends clicks on nine views to its onViewClicked; unbind
 * undoes both.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
    public UserCenterFragment target;

    public View signinUpView;

    public View userSettingView;

    public View tasksView;

    public View chargeView;

    public View feedbackView;

    public View inboxView;

    public View aboutView;

    public View payView;

    public View languageView;


    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        View sigin;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        sigin = Utils.findRequiredView(source, R.id.name, "field 'signinUp' and method 'onViewClicked'");
        target.signinUp = Utils.castView(sigin, R.id.name, "field 'signinUp'", TextView.class);
        signinUpView = sigin;
        sigin.setOnClickListener(new UserCenterClickListener(this, target));

        View userSetting;
        userSetting = Utils.findRequiredView(source, R.id.setting_user, "field 'userSetting' and method 'onViewClicked'");
        target.userSetting = Utils.castView(userSetting, R.id.setting_user, "field 'userSetting'", ImageView.class);
        userSettingView = userSetting;
        userSetting.setOnClickListener(new UserCenterClickListener(this, target));


        // These four views are fields only, with no listener, so unbind nulls the field but no
        // view is kept here.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
        View t;
        t = Utils.findRequiredView(source, R.id.tasks, "field 'tasks' and method 'onViewClicked'");
        target.tasks = Utils.castView(t, R.id.tasks, "field 'tasks'", LinearLayout.class);
        tasksView = t;
        t.setOnClickListener(new UserCenterClickListener(this, target));

        View b;
        b = Utils.findRequiredView(source, R.id.charge, "field 'charge' and method 'onViewClicked'");
        target.charge = Utils.castView(b, R.id.charge, "field 'charge'", LinearLayout.class);
        chargeView = b;
        b.setOnClickListener(new UserCenterClickListener(this, target));

        b = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
        target.feedback = Utils.castView(b, R.id.feedback, "field 'feedback'", LinearLayout.class);
        feedbackView = b;
        b.setOnClickListener(new UserCenterClickListener(this, target));

        b = Utils.findRequiredView(source, R.id.inbox, "field 'inbox' and method 'onViewClicked'");
        target.inbox = Utils.castView(b, R.id.inbox, "field 'inbox'", LinearLayout.class);
        inboxView = b;
        b.setOnClickListener(new UserCenterClickListener(this, target));

        b = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
        target.about = Utils.castView(b, R.id.about, "field 'about'", LinearLayout.class);
        aboutView = b;
        b.setOnClickListener(new UserCenterClickListener(this, target));


        target.give = Utils.findRequiredViewAsType(source, R.id.give, "field 'give'", TextView.class);
        target.tip_red_dot = Utils.findRequiredView(source, R.id.tip_red_dot, "field 'tip_red_dot'");
        // pay and language only take clicks and have no fragment field. The view is kept here
        // solely so unbind can clear its listener.
        payView = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
        payView.setOnClickListener(new UserCenterClickListener(this, target));
        languageView = Utils.findRequiredView(source, R.id.language, "method 'onViewClicked'");
        languageView.setOnClickListener(new UserCenterClickListener(this, target));

    }

    @Override
    public void unbind() {
        UserCenterFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.signinUp = null;
        target.userSetting = null;
        target.avatar = null;
        target.coins = null;
        target.tasks = null;
        target.charge = null;
        target.feedback = null;
        target.inbox = null;
        target.about = null;
        target.give = null;
        target.tip_red_dot = null;

        // Each listener holds this binding and the fragment, so clearing them stops the views from
        // keeping the fragment reachable.
        signinUpView.setOnClickListener(null);
        signinUpView = null;

        userSettingView.setOnClickListener(null);
        userSettingView = null;

        tasksView.setOnClickListener(null);
        tasksView = null;

        chargeView.setOnClickListener(null);
        chargeView = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;
        inboxView.setOnClickListener(null);
        inboxView = null;

        aboutView.setOnClickListener(null);
        aboutView = null;


        payView.setOnClickListener(null);
        payView = null;

        languageView.setOnClickListener(null);
        languageView = null;

    }
}
