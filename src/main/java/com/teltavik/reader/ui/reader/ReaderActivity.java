/*
 * Hosts the reading screen for one book. It reads bookId and chapterId from the launching Intent,
 * places a ReaderFragment in readerContainer and sets full-screen window flags in onPreInit.
 * inLibrary starts from the bookshelf and is later updated by add_to_library events; while it is
 * false, pressing back shows AddToLibraryDialog instead of leaving. A one-minute timer started in
 * onCreate delivers ticks to ReadTimeConsumer and is cancelled in onDestroy. readingPara, seeded
 * with today's read time, is reached through static accessors, and the static start methods build
 * the Intent the rest of the class reads.
 */
package com.teltavik.reader.ui.reader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.teltavik.reader.R;
import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.eventbus.ThreadMode;
import com.teltavik.source.utils.DeviceUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

import rx.schedulers.Schedulers;

import unnamed.BaseActivity;
import unnamed.ShelfBook;
import unnamed.BookshelfManager;
import unnamed.ReaderPresenter;
import unnamed.AddToLibraryDialog;
import unnamed.DisplayUtils;
import unnamed.ErrorCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.Navigator;
import unnamed.ReadTimeConsumer;
import unnamed.ReadTimeHelper;
import unnamed.ReaderCloseCallback;
import unnamed.ReaderFragment;
import unnamed.ReaderPresenterImpl;
import unnamed.ReaderViewListener;
import unnamed.SchedulerProvider;
import unnamed.SessionManager;
import unnamed.ModeSwitchingStore;
import rx.Observable;
import rx.Subscription;

public class ReaderActivity extends BaseActivity<ReaderViewListener, ReaderPresenter<ReaderViewListener>>
	implements ReaderViewListener {

	/**
	 * Defaults to true, so a null or empty bookshelf lets back leave without asking.
	 */
	public boolean inLibrary = true;

	public int bookId;
	public int chapterId;

	@Override public int getLayoutResId() {
		return R.layout.activity_reader;
	}



	@Override public ReaderPresenter<ReaderViewListener> createPresenter() {
		// A missing extra gives -1, the same default that initViews uses.
		int bookId = getIntent().getIntExtra("bookId", -1);

		return new ReaderPresenterImpl(bookId);
	}

	@Override public void initViews() {
		bookId = getIntent().getIntExtra("bookId", -1);
		chapterId = getIntent().getIntExtra("chapterId", -1);

		//判断书籍是否在书架中
		List<ShelfBook> books = BookshelfManager.getInstance().getBooks();
		// Each non-matching book sets inLibrary to false, and a match sets it to true and stops
		// the loop, so the result is true only if some book has this bookId. For example, with
		// books 3 and 7, bookId 7 ends true and bookId 5 ends false.
		if (books != null && !books.isEmpty()) {
			for (ShelfBook book : books) {
				if (bookId == book.getBookId()) {
					inLibrary = true;
					break;
				}
				inLibrary = false;
			}
		}

		FragmentManager fragmentManager = getSupportFragmentManager();
		// After recreation the FragmentManager already holds the restored fragment, so adding only
		// when the container is empty avoids a second ReaderFragment.
		if (fragmentManager.findFragmentById(R.id.readerContainer) == null) {
			ReaderFragment readerFragment = ReaderFragment.newInstance(bookId, chapterId);
			FragmentTransaction transactionHelper = fragmentManager.beginTransaction();
			transactionHelper.add(R.id.readerContainer, readerFragment);
			transactionHelper.commit();
		}
	}

	@Override public void onRefresh() {

	}

	@Override public void onPageSelected(int chapId) {
		Toast.makeText(getContext(), getString(R.string.chapter_selected, chapId), Toast.LENGTH_LONG).show();
	}

	@Override public void onLoadError() {

	}

	@Override public void showRewardCoin(int coins) {
		Toast.makeText(getContext(), getString(R.string.reader_reward_coins, coins), Toast.LENGTH_SHORT).show();
	}

	/**
	 * 设置沉浸式全屏，状态栏状态需要自己管理
	 */
	@Override
	public void onPreInit() {
		super.onPreInit();
		// From API 28 the layout also extends into the short edges of the display cutout. API 24
		// to 27 get only the system UI flags, and older versions get neither.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(params);

			applyImmersiveApi28();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			applyImmersiveApi24();
		}
		/**
		 * 虚拟导航栏设置透明
		 */
		getWindow().setNavigationBarColor(Color.TRANSPARENT);

		/**
		 * 实现防截屏功能
		 */
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		if(DisplayUtils.hasNavigationBar(this)) {
			DisplayUtils.hideNavigationBar(this);
		}
	}

	@TargetApi(Build.VERSION_CODES.P)
	public void applyImmersiveApi28() {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		getWindow().setAttributes(params);
		// OR-ing onto the current visibility keeps the flags already set on the decor view.
		int uiOptions = getWindow().getDecorView().getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		getWindow().getDecorView().setSystemUiVisibility(uiOptions);
	}

	@TargetApi(Build.VERSION_CODES.N)
	public void applyImmersiveApi24() {
		int uiOptions = getWindow().getDecorView().getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		getWindow().getDecorView().setSystemUiVisibility(uiOptions);
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = "end_chap")
	public void endChap(String test) {
		// Without a global domain the base stays empty and then becomes "/", so the URL starts
		// with "/s/rcbook".
		String noveUrl = "";
		HttpUrl httpUrl = RetrofitUrlManager.getInstance().getGlobalDomain();
		if (httpUrl != null) {
			noveUrl = httpUrl.url().toString();
		}
		if (!noveUrl.endsWith("/")) {
			noveUrl = noveUrl + "/";
		}
		// The {2,number,#} and {3,number,#} patterns print the ids without grouping separators, so
		// bookId 12345 appears as 12345 rather than 12,345.
		noveUrl = MessageFormat.format("{0}s/rcbook?lang={1}&bookId={2,number,#}&userId={3,number,#}",
				noveUrl,
				DeviceUtils.getLanguange(),
				bookId,
				SessionManager.getInstance().getCurrentProfile().getUserId());

		Log.e("uuuuuuuurl", noveUrl);
		Navigator.openWebPage(this, noveUrl, bookId);
	}

	@Override
	public void finish() {
		//清除之前保存的item
		ModeSwitchingStore.getInstance().setItems((ArrayList) null);
		super.finish();
	}

	@Subscriber(tag = "add_to_library") public void onAddToLibrary(boolean isAdd) {
		inLibrary = isAdd;
	}

	@Override
	public void onBackPressed() {
		if (inLibrary) {
			super.onBackPressed();
		} else {
			AddToLibraryDialog confirmDialog = new AddToLibraryDialog(this);
			confirmDialog.setListener(new ReaderCloseCallback(this));
			confirmDialog.show();
		}
	}

	public int readingPara =0;

	public static int getReadingPara(ReaderActivity activity) {
		return activity.readingPara;
	}

	/**
	 * Returns the value it stored, not the previous one.
	 */
	public static int setReadingPara(ReaderActivity activity, int readingPara) {
		activity.readingPara = readingPara;
		return readingPara;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getPreferences(Context.MODE_PRIVATE);
		readingPara = ReadTimeHelper.getReadTimeOfToday(getContext());

		// The first tick arrives one minute after onCreate, not at once. Ticks are produced on a
		// new thread and handled on the main thread, and errors go to ErrorCallback.
		timerSubscription = Observable.interval(1L, TimeUnit.MINUTES)
				.subscribeOn(Schedulers.newThread())
				.observeOn(SchedulerProvider.mainThread())
				.subscribe(new ReadTimeConsumer(this), new ErrorCallback(this));
	}



	public Subscription timerSubscription;

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Unsubscribing stops further ticks from reaching ReadTimeConsumer once this activity is
		// destroyed.
		if (timerSubscription != null) timerSubscription.unsubscribe();

	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Called both when focus is gained and when it is lost, since hasFocus is not checked.
		onFocusGained();
	}

	public void onFocusGained() {

	}

	/**
	 * Finishes this activity whatever the boolean carries.
	 */
	@Subscriber(tag = "open_new_reader") public void openNewReader(boolean open) {
		finish();
	}

	public static void startReader(Context context, int bookId, int chapterId, boolean addToLibrary) {
		Intent starter = new Intent(context, ReaderActivity.class);
		starter.putExtra("bookId", bookId);
		starter.putExtra("chapterId", chapterId);
		starter.putExtra("isAddLibrary", addToLibrary);
		// Starting an activity from a non-Activity context, such as an Application, needs
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(starter);
	}

	/**
	 * Puts no chapterId, so initViews reads -1 for it.
	 */
	public static void startReaderFromLibrary(Context context, int bookId, boolean addToLibrary) {
		Intent starter = new Intent(context, ReaderActivity.class);
		starter.putExtra("bookId", bookId);
		starter.putExtra("isAddLibrary", addToLibrary);
		if (!(context instanceof Activity)) {
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(starter);
	}
}
