/*
 * Binds LoginActivity's thirteen view fields from the inflated layout by id and type, and nulls
 * them all again in unbind. No click listeners are set here; LoginActivity attaches its own in
 * initViews. findRequiredViewAsType throws when an id is missing or its view has the wrong type,
 * and the quoted field name appears in the error message.
 */
package com.teltavik.reader.ui.user.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.teltavik.reader.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'signUp'", TextView.class);
    // The social login widget is bound like any other view; LoginActivity passes it to
    // LoginManager.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    target.twitter2 = Utils.findRequiredViewAsType(source, R.id.twitter2, "field 'twitter2'", RelativeLayout.class);
    target.google = Utils.findRequiredViewAsType(source, R.id.google, "field 'google'", RelativeLayout.class);
    target.zalo = Utils.findRequiredViewAsType(source, R.id.zalo, "field 'zalo'", RelativeLayout.class);
    // Typed as ViewGroup rather than RelativeLayout, unlike the other provider containers, so any
    // ViewGroup in the layout fits.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ViewGroup.class);
    // Bound as a plain View because LoginActivity only changes and checks its visibility.
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException before any field is
    // touched.
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind
    // would fail.
    target.account = null;
    target.password = null;
    target.login = null;
    target.forgotPassword = null;
    target.facebook = null;
    target.avatar = null;
    target.signUp = null;
    target.loginButton = null;
    target.twitter2 = null;
    target.google = null;
    target.zalo = null;
    target.line = null;
    target.rootLayout = null;
  }
}
