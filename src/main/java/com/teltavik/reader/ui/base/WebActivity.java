/*
 * Hosts a web page named by the launching intent and gives its scripts a bridge. initViews reads
 * the page URL and a book id from the intent extras, turns off caching, enables scripts, registers
 * the bridge under two names and loads the page behind a progress dialog. From the page, scripts
 * can read the book and user ids, add a book to the library and open it in the reader, go to the
 * main tabs or share a link. Back steps through web history before leaving the screen.
 */
package com.teltavik.reader.ui.base;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.teltavik.protobuf.jprotos.book.BookActionRequest;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.reader.ReaderActivity;

import rx.schedulers.Schedulers;

import unnamed.ApiService;
import unnamed.BookRepository;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.BookshelfManager;
import unnamed.EventBus;
import unnamed.Navigator;
import unnamed.NovelWebViewClient;
import unnamed.SchedulerProvider;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.TransparentProgressDialog;

import com.teltavik.reader.R;
public class WebActivity extends BaseActivity {

	public String url;
	public TransparentProgressDialog loadingDialog;
	public int bookId;

	@BindView(R.id.web_view)
	public WebView webView;

	/**
	 * Static accessors let outside classes close the loading dialog and read the book id.
	 */
	public static void hideLoadingOf(WebActivity activity) {
		activity.hideLoading();
	}

	public static int getBookIdOf(WebActivity activity) {
		return activity.bookId;
	}

	public void loadPage(String url) {
		showLoading();
		webView.loadUrl(url);
	}

	@Override
	public void initViews() {
		url = getIntent().getStringExtra("web_url");
		// 0 when the intent carries no book id.
		bookId = getIntent().getIntExtra("book_id", 0);
		webView.setWebViewClient(new NovelWebViewClient(this));
		// No app cache and no HTTP cache, so every load fetches fresh content.
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		//允许js代码
		webView.getSettings().setJavaScriptEnabled(true);
		// Two separate bridge instances with the same methods, reachable from page scripts under
		// either name.
		webView.addJavascriptInterface(new JsBridge(), "android");
		webView.addJavascriptInterface(new JsBridge(), "arObj");
		loadPage(url);
	}

	class JsBridge {
		public JsBridge() {}

		/**
		 * Page scripts call this on a bridge thread. The library request runs on the io scheduler
		 * and its result arrives on the main thread; the reader opens at once without waiting, and
		 * a failed request is ignored.
		 */
		@JavascriptInterface
		public void addLibAndRead(final int bookId) {
			AppComponent appComponent = (AppComponent) ServiceLocator.getSystemComponent(WebActivity.this);
			BookRepository apiService = appComponent.getDataSource();
			String token = SessionManager.getInstance().getToken();
			apiService.bookInfoOper(BookActionRequest.BookActionReq.newBuilder()
							.setAction(1)
							.setBookId(bookId)
							.setType(2)
							.setUserId(SessionManager.getInstance().getCurrentProfile().getUserId())
							.build(),
							token
					)
					.subscribeOn(Schedulers.io())
					.observeOn(SchedulerProvider.mainThread())
					.subscribe(resp -> {
						// Only status 1 counts as success; the library screens are then notified
						// and the local bookshelf records the book.
						if (resp.getStatus() == 1) {
							EventBus.getDefault().postWithTag(true, "add_to_library");
							BookshelfManager.getInstance().addBook(bookId);
						}
					}, error -> {});
			EventBus.getDefault().postWithTag(true, "open_new_reader");
			ReaderActivity.startReaderFromLibrary(WebActivity.this, bookId, true);
		}

		@JavascriptInterface
		public int getBookId() {
			return bookId;
		}

		/**
		 * getUseId and getUserId both return the current profile's user id, so pages calling
		 * either name get the same value.
		 */
		@JavascriptInterface
		public long getUseId() {
			return SessionManager.getInstance().getCurrentProfile().getUserId();
		}

		@JavascriptInterface
		public long getUserId() {
			return SessionManager.getInstance().getCurrentProfile().getUserId();
		}

		@JavascriptInterface
		public void goToMain() {
			startActivity(new Intent(WebActivity.this, MainTabsActivity.class));
			finish();
		}

		@JavascriptInterface
		public void share(String url) {
			Navigator.share(WebActivity.this, url);
		}
	}

	/**
	 * Does nothing when no dialog was ever created or it is already hidden.
	 */
	public final void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * The dialog is created once and reused for later page loads.
	 */
	public final void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new TransparentProgressDialog(this);
		}
		loadingDialog.show();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_web;
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses the dialog so it is not left showing over a finished window.
		hideLoading();
	}
}
