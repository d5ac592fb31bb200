/*
 * Binds fourteen UserFragment view fields to views found in the source view, using ids from the R
 * class of the com.ralravel.zalo.zalosdk package. Each field must exist with the expected type, or
 * the lookup fails for that field name. unbind sets the same fourteen fields back to null, and a
 * second call throws. No click listeners are attached here, so the fragment must wire any clicks
 * itself.
 */
package com.teltavik.reader.ui.user.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.ralravel.zalo.zalosdk.R;

public class UserFragment_ViewBinding implements Unbinder {
  public UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.motto = Utils.findRequiredViewAsType(source, R.id.motto, "field 'motto'", TextView.class);
    target.avatarContainer = Utils.findRequiredViewAsType(source, R.id.avatar_container, "field 'avatarContainer'", ConstraintLayout.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.change_password, "field 'changePassword'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", LinearLayout.class);
    target.accEdit = Utils.findRequiredViewAsType(source, R.id.acc_edit, "field 'accEdit'", ImageView.class);
    // The login button is typed as the Facebook SDK's LoginButton, so the layout must use that
    // widget for this id.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    target.coinsCap = Utils.findRequiredViewAsType(source, R.id.coins_cap, "field 'coinsCap'", TextView.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // Clearing target first makes any later unbind call fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old view tree.
    target.avatar = null;
    target.nick = null;
    target.motto = null;
    target.avatarContainer = null;
    target.user = null;
    target.birthday = null;
    target.email = null;
    target.changePassword = null;
    target.logout = null;
    target.accEdit = null;
    target.loginButton = null;
    target.coinsCap = null;
    target.coins = null;
    target.phone = null;
  }
}
