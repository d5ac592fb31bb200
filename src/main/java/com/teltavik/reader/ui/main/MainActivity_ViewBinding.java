/*
 * Binds MainActivity's views the Butter Knife way. The constructor looks up the drawer, avatar,
 * nick and motto views in source and writes them into the activity's fields. It also attaches a
 * separate listener object, built with this binding and the target, to each of the seven clickable
 * views. unbind undoes all of this and then hands off to the base toolbar binding.
 */
package com.teltavik.reader.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.base.BaseToolbarActivity_ViewBinding;

import unnamed.MainActivityClickListener;
import unnamed.MainMenuClickListener;
import unnamed.FeedbackItemClickListener;
import unnamed.ShareItemClickListener;
import unnamed.MenuClickListener;
import unnamed.MenuItemClickListener;
import unnamed.UserHeadClickListener;

public class MainActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by the first unbind, which makes a second unbind throw.
   */
  public MainActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  public View viewItemHome;

  public View viewItemFeedback;

  public View viewItemRateus;

  public View viewItemSettings;

  public View viewItemShare;

  public View viewItemTasks;

  public View viewUserHead;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base toolbar binding runs first, so the inherited views are bound before this class
    // binds its own.
    super(target, source);

    this.target = target;

    // Each lookup is required and typed. The description string names the field or method it
    // serves, for error reporting when the view is missing.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.motto = Utils.findRequiredViewAsType(source, R.id.motto, "field 'motto'", TextView.class);
    // Each menu item gets its own listener class, although all are described as serving
    // onMenuItemClick.
    viewItemHome = Utils.findRequiredView(source, R.id.item_home, "method 'onMenuItemClick'");
    viewItemHome.setOnClickListener(new MainMenuClickListener(this, target));
    viewItemFeedback = Utils.findRequiredView(source, R.id.item_feedback, "method 'onMenuItemClick'");
    viewItemFeedback.setOnClickListener(new FeedbackItemClickListener(this, target));
    viewItemRateus = Utils.findRequiredView(source, R.id.item_rateus, "method 'onMenuItemClick'");
    viewItemRateus.setOnClickListener(new MainActivityClickListener(this, target));
    viewItemSettings = Utils.findRequiredView(source, R.id.item_settings, "method 'onMenuItemClick'");
    viewItemSettings.setOnClickListener(new MenuItemClickListener(this, target));
    viewItemShare = Utils.findRequiredView(source, R.id.item_share, "method 'onMenuItemClick'");
    viewItemShare.setOnClickListener(new ShareItemClickListener(this, target));
    viewItemTasks = Utils.findRequiredView(source, R.id.item_tasks, "method 'onMenuItemClick'");
    viewItemTasks.setOnClickListener(new MenuClickListener(this, target));
    // The user head area is bound separately and described as serving onUserHeadClick.
    viewUserHead = Utils.findRequiredView(source, R.id.user_head, "method 'onUserHeadClick'");
    viewUserHead.setOnClickListener(new UserHeadClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here and not later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.avatar = null;
    target.nick = null;
    target.motto = null;

    // The listeners were built holding the binding and the activity, so clearing them drops those
    // references from views that may outlive the activity.
    viewItemHome.setOnClickListener(null);
    viewItemHome = null;
    viewItemFeedback.setOnClickListener(null);
    viewItemFeedback = null;
    viewItemRateus.setOnClickListener(null);
    viewItemRateus = null;
    viewItemSettings.setOnClickListener(null);
    viewItemSettings = null;
    viewItemShare.setOnClickListener(null);
    viewItemShare = null;
    viewItemTasks.setOnClickListener(null);
    viewItemTasks = null;
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
