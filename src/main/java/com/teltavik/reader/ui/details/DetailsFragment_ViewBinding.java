/*
 * Connects a DetailsFragment to its layout. The constructor finds every required view by id, casts
 * it to the declared type and assigns it to the fragment's fields. It also attaches a separate
 * click listener, each given this binding and the fragment, to the read button, both
 * add-to-bookshelf views, the like image, the send-comments button and the rating area. Those
 * clickable views are also kept in this binding's own fields so unbind can detach their listeners
 * after clearing the fragment's fields. unbind works once per binding; a second call finds target
 * null and throws IllegalStateException.
 */
package com.teltavik.reader.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralravel.zalo.zalosdk.R;

import unnamed.AddBookshelfTopClickListener;
import unnamed.DetailsClickListener;
import unnamed.AddBookshelfClickListener;
import unnamed.SendCommentsClickListener;
import unnamed.RatingAreaClickListener;
import unnamed.LikeClickListener;

public class DetailsFragment_ViewBinding implements Unbinder {
  public DetailsFragment target;

  public View readView;

  public View addBookshelfView;

  public View addBookshelfTopView;

  public View likeView;

  public View sendCommentsView;

  /**
   * The rating area has no field on the fragment, so this is its only reference and the only way
   * unbind can remove its listener.
   */
  public View clickableView;

  public DetailsFragment_ViewBinding(final DetailsFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids throws during construction,
    // leaving the fields assigned so far already set on the fragment.
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'onViewClicked'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", Button.class);
    readView = view;
    view.setOnClickListener(new DetailsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_bookshelf, "field 'addBookshelf' and method 'onViewClicked'");
    target.addBookshelf = Utils.castView(view, R.id.add_bookshelf, "field 'addBookshelf'", Button.class);
    addBookshelfView = view;
    view.setOnClickListener(new AddBookshelfClickListener(this, target));
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", ViewPager.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The backdrop is stored as a plain View, so no cast or type check is made for it.
    target.backdrop = Utils.findRequiredView(source, R.id.backdrop, "field 'backdrop'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ViewGroup.class);
    // The title id is taken from butterknife.R rather than the R used for the other ids, so the
    // layout must contain a view with that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_bookshelf_top, "field 'addBookshelfTop' and method 'onViewClicked'");
    target.addBookshelfTop = Utils.castView(view, R.id.add_bookshelf_top, "field 'addBookshelfTop'", TextView.class);
    addBookshelfTopView = view;
    view.setOnClickListener(new AddBookshelfTopClickListener(this, target));
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.ratingMessage = Utils.findRequiredViewAsType(source, R.id.rating_message, "field 'ratingMessage'", TextView.class);
    target.ongoing = Utils.findRequiredViewAsType(source, R.id.ongoing, "field 'ongoing'", TextView.class);
    // The like view gets its own listener class, matching the onLikeViewClicked handler named in
    // its description, while the read, bookshelf, send-comments and rating views name
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onLikeViewClicked'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new LikeClickListener(this, target));
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_comments, "field 'sendComments' and method 'onViewClicked'");
    target.sendComments = Utils.castView(view, R.id.send_comments, "field 'sendComments'", FloatingActionButton.class);
    sendCommentsView = view;
    view.setOnClickListener(new SendCommentsClickListener(this, target));
    // Only a click handler is wanted here, so the view is found but neither cast nor stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rating_area, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new RatingAreaClickListener(this, target));
  }

  @Override
  public void unbind() {
    DetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated unbind throw at the check
    // above.
    this.target = null;

    target.stars = null;
    target.read = null;
    target.addBookshelf = null;
    target.name = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.vpCollect = null;
    target.swipeRefresh = null;
    target.coverImg = null;
    target.author = null;
    target.toolbar = null;
    target.backdrop = null;
    target.titleLayout = null;
    target.title = null;
    target.addBookshelfTop = null;
    target.category = null;
    target.ratingMessage = null;
    target.ongoing = null;
    target.like = null;
    target.likeNum = null;
    target.sendComments = null;

    // Listeners are removed through the saved views because the fragment's fields were just
    // cleared and clickableView never had a fragment field.
    readView.setOnClickListener(null);
    readView = null;
    addBookshelfView.setOnClickListener(null);
    addBookshelfView = null;
    addBookshelfTopView.setOnClickListener(null);
    addBookshelfTopView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    sendCommentsView.setOnClickListener(null);
    sendCommentsView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
