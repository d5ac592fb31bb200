/*
 * Base activity for screens with a toolbar and a separate title text view. onCreate sets the
 * subclass layout, binds views, registers with the event bus, and sets up the toolbar with an up
 * arrow and the title from getTitleResId. Only then does it call initData, so subclasses can use
 * bound views there. The lifecycle callbacks log screen events to analytics, and a language change
 * event restarts the activity so attachBaseContext wraps a fresh context in the chosen language.
 */
package com.teltavik.reader.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;

import unnamed.Analytics;
import unnamed.BaseMvpActivity;
import unnamed.BaseView;
import unnamed.RxPresenter;
import unnamed.LocaleUtils;
import unnamed.EventBus;
import unnamed.Navigator;

public abstract class BaseToolbarActivity<V extends BaseView, P extends RxPresenter<V>>
		extends BaseMvpActivity<V, P> implements BaseView {
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.title)
	public TextView title;

	public void setTitleText(String title) {
		this.title.setText(title);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_toolbar, menu);
		return true;
	}

	@Override
	public void showLanguageDialog() {
		// showNow commits at once, so the dialog is added before this method returns.
		new SelectLanguageDialog().showNow(this.getSupportFragmentManager(), "selectLanguage");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home, the up arrow, closes the screen; the more action opens the menu screen with an
		// empty bundle.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			case R.id.action_more:
				Navigator.openMenuAction(this, new Bundle());
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public abstract int getLayoutId();

	public abstract void initData();

	public Toolbar getToolbar() {
		return toolbar;
	}

	@Override
	public P createPresenter() {
		// Subclasses without a presenter of their own get this empty RxPresenter subclass.
		return (P) new NullPresenter();
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// The base context is wrapped before it is attached, so resources resolve in the chosen
		// language.
		super.attachBaseContext(LocaleUtils.wrapContext(newBase));
		LocaleUtils.applyLanguage(this);
	}

	@Override
	public Context getContext() {
		// Returns the application context rather than this activity, so what callers get outlives
		// the screen.
		return this.getApplicationContext();

	}

	private static class NullPresenter extends RxPresenter {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A getLayoutId of 0 selects the default toolbar layout.
		setContentView(getLayoutId() != 0 ? getLayoutId() : R.layout.activity_base_toolbar);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		Analytics.getInstance().logScreen(this, "enter");
		setSupportActionBar(toolbar);
		toolbar.setTitle("");
		int resId = getTitleResId();
		// Both 0 and -1 mean no title and leave the text empty.
		if (resId == 0 || resId == -1) {
			title.setText("");
		} else {
			title.setText(resId);
		}
		// The toolbar's own title is hidden because the title view shows it instead.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Runs last, after binding, bus registration and toolbar setup.
		initData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		Analytics.getInstance().logScreen(this, "exit");
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.getInstance().logScreen(this, "start");
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.getInstance().logScreen(this, "pause");
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.getInstance().logScreen(this, "resume");
	}

	@Override
	public void onStop() {
		super.onStop();
		Analytics.getInstance().logScreen(this, "stop");
	}

	@Override
	public void setTitle(int titleId) {
		super.setTitle(titleId);
		// Keeps the custom title view in step with the activity title.
		title.setText(titleId);
	}

	public abstract int getTitleResId();

	@Subscriber(tag = "language_change")
	public void onLanguageChange(String lang){
		// Relaunching with the same intent and finishing without animation makes the language
		// change look like an in-place refresh.
		startActivity(getIntent());
		finish();
		overridePendingTransition(0, 0);
	}
}
