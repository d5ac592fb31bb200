/*
 * Runs a paged book reader. It reads a book id and chapter id from its arguments and loads the
 * table of contents, either from the server or from the list cached in ModeSwitchingStore. It
 * restores the last saved position from a LitePal Label and pushes the opening chapter into the
 * shared BookPageFactory, whose rendered bitmaps are shown in a FlipView. Toolbars and popups
 * (contents, settings, style, chapter purchase) animate in and out, and some popups dim the window
 * through an animated alpha. Helper listener classes reach shared state (pageBitmaps, brightness,
 * the page factory) through package-private getters. On stop, the timer, receiver and executor are
 * released and reader settings are written to BookConfigPrefs; on view destruction the position is
 * saved as a non-bookmark label.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.reader.model.Label;
import com.teltavik.reader.ui.reader.view.FlipView;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.ContentInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReaderFragment extends MvpFragment<ReaderViewListener, ReaderPresenter<ReaderViewListener>>
    implements View.OnClickListener, ReaderViewListener {
  /**
   * Both ids are read from the arguments in init. A chapterId above zero makes loadChapters open
   * that chapter instead of the saved or first one.
   */
  private int bookId, chapterId;
  private ReaderSettingsPopup settingPopup;
  private ScheduledThreadPoolExecutor executor;
  private ValueAnimator alphaAnimator;
  private Dialog loadingDialog;
  /**
   * True while the window is at full alpha. dimWindow and restoreWindowAlpha each return early
   * when this already matches their target, so repeated calls do not restart the animation.
   */
  private boolean isBrightnessNormal = true;
  private ChapterBuyView buyPopup;
  private ReadingStylePanel fontPopup;
  private FlipView flipView;
  private ApiService contentRepository;
  BookPageFactory pageFactory;
  private InviteDialog chapterPopup;
  private float pageScale = 1.0f;
  private LinearLayout topLayout, bottomLayout;
  private View footerView;
  private BatteryReceiver batteryReceiver;
  private Context hostContext;
  private UserProfile userProfile;
  /**
   * Background colours indexed by theme number, fetched from the page factory in init. applyTheme
   * and bindViews index it directly, so the stored theme must be inside its range.
   */
  private int[] themeColors;
  /**
   * Row id of the saved reading-position label found in loadChapters. When it is nonzero,
   * saveLabel(false) updates that row instead of inserting another.
   */
  private int labelId;
  private TextView statusText;
  private ReaderPresenter presenter;
  private Handler handler;
  /**
   * Pages currently handed to flipView. A list holding only nulls counts as empty in
   * isPageListEmpty, which decides whether chapters are reloaded or the activity finishes.
   */
  private List<Bitmap> pageBitmaps = new ArrayList<>();
  private Toolbar toolbar;
  Bitmap currentPage;
  Bitmap backgroundBitmap;
  private Unbinder unbinder;
  private RewardAdsLoader adManager;
  private Subscription timerSubscription;
  boolean toolbarsVisible = false;
  /**
   * Table of contents assigned on the io thread in loadChapters. onStart treats a non-null value
   * as a sign that loading finished, and only then re-registers the battery receiver.
   */
  private ArrayList<? extends ProgressItem> chapters;
  /**
   * Stays true until the first battery broadcast has rendered the opening page; later broadcasts
   * only update the level.
   */
  private boolean needsBatteryUpdate = true;
  /**
   * Battery level as a fraction level/scale from BatteryReceiver, for example 50/100 gives 0.5. It
   * is passed to every getNextPage and openBook call.
   */
  float brightness;
  private Button[] bottomButtons;

  /**
   * Package-private accessors let the helper listeners built with this fragment, such as
   * ReaderFlipListener and ReaderLoadListener, reach the shared reader state.
   */
  ApiService getContentRepository() {
    return contentRepository;
  }

  ChapterBuyView getBuyPopup() {
    return buyPopup;
  }

  BookPageFactory getPageFactory() {
    return pageFactory;
  }

  float getBrightness() {
    return brightness;
  }

  FlipView getFlipView() {
    return flipView;
  }

  List<Bitmap> getPageBitmaps() {
    return pageBitmaps;
  }

  void setPageBitmaps(List<Bitmap> pageBitmaps) {
    this.pageBitmaps = pageBitmaps;
  }

  /**
   * The argument keys must match the strings read in init character for character, including the
   * trailing space, or both ids read back as 0.
   */
  public static ReaderFragment newInstance(int id, int chapterId) {
    final Bundle args = new Bundle();
    args.putInt("ARG_FLIP_BOOK_ID ", id);
    args.putInt("ARG_FLIP_CHAPTER_ID ", chapterId);
    ReaderFragment fragment = new ReaderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Closes the progress dialog opened by onLoadError. It also runs after the chapter list is
   * reloaded following login, whether that reload succeeds or fails.
   */
  @Override public void onRefresh() {
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Plays exit animations that take the top and bottom bars from VISIBLE to INVISIBLE. The footer
   * is animated only when it is not GONE, because GONE means it was hidden for library books or
   * dismissed by a tap, and it must stay that way.
   */
  void hideToolbars() {
    AnimationHelper topAnimation = AnimationHelper.load(getContext(), 2130772010);
    topAnimation.setAnimationListener(new AnimationHelper.VisibilityAnimationListener(topLayout, View.VISIBLE,
        View.INVISIBLE));
    topAnimation.play(topLayout);
    AnimationHelper bottomAnimation = AnimationHelper.load(getContext(), 2130772006);
    bottomAnimation.setAnimationListener(
        new AnimationHelper.VisibilityAnimationListener(bottomLayout, View.VISIBLE, View.INVISIBLE));
    bottomAnimation.play(bottomLayout);
    if (footerView.getVisibility() != View.GONE) {
      AnimationHelper footerAnimation = AnimationHelper.load(getContext(), 2130772008);
      footerAnimation.setAnimationListener(
          new AnimationHelper.VisibilityAnimationListener(footerView, View.VISIBLE, View.INVISIBLE));
      footerAnimation.play(footerView);
    }
    toolbarsVisible = false;
    onViewClicked(bottomLayout);
  }

  /**
   * Tints the footer, bars, contents popup tabs and the system bars with the colour for the given
   * theme. Themes 1 to 3 choose matching toolbar popup styles; any other value falls back to the
   * default style.
   */
  void applyTheme(int theme) {
    ((GradientDrawable) footerView.getBackground()).setTint(themeColors[theme]);
    topLayout.setBackgroundColor(themeColors[theme]);
    bottomLayout.setBackgroundColor(themeColors[theme]);
    chapterPopup.setTabBackground(themeColors[theme]);
    getActivity().getWindow().setNavigationBarColor(themeColors[theme]);
    getActivity().getWindow().setStatusBarColor(themeColors[theme]);
    int id;
    switch (theme) {
      case 1:
        id = R.style.ReaderPopupTheme_Green;
        break;
      case 2:
        id = R.style.ReaderPopupTheme_Pink;
        break;
      case 3:
        id = R.style.ReaderPopupTheme_Night;
        break;
      default:
        id = R.style.ReaderPopupTheme;
    }
    toolbar.setPopupTheme(id);

    AppCompatActivity activity = (AppCompatActivity) getActivity();
    // Drop the toolbar's cached menu view so the new popup theme is applied on re-inflation
    try {
      Field ff = toolbar.getClass().getDeclaredField("mMenuView");
      ff.setAccessible(true);
      ActionMenuView menuView = (ActionMenuView) ff.get(toolbar);
      // When no menu has been inflated yet there is nothing cached to discard. Returning here also
      // skips the menu invalidation below.
      if (menuView == null) return;
      ((ViewGroup) menuView.getParent()).removeView(menuView);
      ff.set(toolbar, null);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      e.printStackTrace();
    }
    // Rebuilding the options menu makes onCreateOptionsMenu and onPrepareOptionsMenu run again, so
    // the overflow picks up the new popup theme.
    activity.supportInvalidateOptionsMenu();
  }

  private boolean isPageListEmpty() {
    if (pageBitmaps == null) return true;
    for (Bitmap bitmap : pageBitmaps) {
      if (bitmap != null) return false;
    }
    return true;
  }

  /**
   * Runs from onCreate, before any view exists. Any exception is printed and swallowed, so fields
   * set after the failing step (ids, page factory, themeColors) remain at their defaults.
   */
  private void init() {
    try {
      hostContext = getActivity();
      ModeSwitchingStore.getInstance().attach(hostContext);
      // Chapters come from the server (mode 1) for the signed-in user.
      ModeSwitchingStore.getInstance().setMode(1);
      ModeSwitchingStore.getInstance().setPosition(SessionManager.getInstance().getCurrentProfile().getUserId());
      bookId = getArguments().getInt("ARG_FLIP_BOOK_ID ");
      chapterId = getArguments().getInt("ARG_FLIP_CHAPTER_ID ");
      pageFactory = BookPageFactory.getInstance();
      pageFactory.init(hostContext);
      themeColors = pageFactory.getBackgroundColors();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Animates window alpha back to 1. The duration scales with the distance left: from 0.4 it is (1
   * - 0.4) * 800 = 480 ms. A running animator is ended first so two animators never write the same
   * params.
   */
  void restoreWindowAlpha() {
    if (getActivity() == null) return;
    if (isBrightnessNormal) return;
    isBrightnessNormal = true;
    if (alphaAnimator != null && alphaAnimator.isRunning()) {
      alphaAnimator.end();
    }
    final Window window = getActivity().getWindow();
    final WindowManager.LayoutParams params = window.getAttributes();
    alphaAnimator =
        ValueAnimator.ofFloat(params.alpha, 1F).setDuration((long) ((1F - params.alpha) * 800));
    alphaAnimator.addUpdateListener(animation -> {
      params.alpha = (float) animation.getAnimatedValue();
      window.setAttributes(params);
    });
    alphaAnimator.start();
  }

  /**
   * Runs through view.post, so flipView has been measured by then. On API 24 and above the stable
   * bottom inset is subtracted from the page height, for example 1920 - 126 = 1794.
   */
  private void loadChapters() {
    if (Build.VERSION.SDK_INT >= 24) {
      WindowInsets insets = flipView.getRootWindowInsets();
      if (insets != null) {
        pageFactory.setScreenSize(flipView.getMeasuredWidth(),
            flipView.getMeasuredHeight() - insets.getStableInsetBottom());
      }else{
        pageFactory.setScreenSize(flipView.getMeasuredWidth(),
                flipView.getMeasuredHeight());
      }
    } else {
      pageFactory.setScreenSize(flipView.getMeasuredWidth(), flipView.getMeasuredHeight());
    }
    Observable<ArrayList> result;
    // Without a cached list, the contents are fetched for the current user and book, converted,
    // and stored back in ModeSwitchingStore. Otherwise the cached list is reused without a network
    // call.
    if (ModeSwitchingStore.getInstance().getItems() == null) {
      result = contentRepository.getContents(ContentInfo.Req.create(userProfile.getUserId(), bookId))
          .map(resp -> {
            ModeSwitchingStore.getInstance().setItems(toChapterItems(resp));
            return ModeSwitchingStore.getInstance().getItems();
          });
    } else {
      result = Observable.fromCallable((Callable<ArrayList>) () -> ModeSwitchingStore.getInstance().getItems());
    }
    // This block runs on the io thread. It prepares the store, looks up the saved position and
    // opens the starting chapter, so the main-thread callback below only updates views.
    result.flatMap((Func1<ArrayList, Observable<ChapterLoadResult>>) contents -> Observable.fromCallable((Callable<ChapterLoadResult>) () -> {
      ChapterLoadResult chapterLoadResult = new ChapterLoadResult();
      ModeSwitchingStore.getInstance().prepare(bookId);
      chapterLoadResult.chapters = ModeSwitchingStore.getInstance().getItems();
      // isLabel "0" selects the automatically saved reading position rather than user bookmarks.
      // Only the first match is used.
      List<Label> labels = LitePal.where("mBookId=? and isLabel=? and uid=?", bookId + "", "0",
          userProfile.getUserId() + "").find(Label.class);
      if (!labels.isEmpty()) {
        chapterLoadResult.label = labels.get(0);
        labelId = chapterLoadResult.label.getId();
      }
      chapters = chapterLoadResult.chapters;
      CodeBlock block;
      // Priority for the starting chapter: an explicit chapterId wins, then the saved label's
      // chapter, then the first chapter. With no label the read position is reset to a new
      // ReadPosition.
      if (chapterLoadResult.label == null) {
        if (chapterId > 0) {
          block = ModeSwitchingStore.getInstance().openPath(String.valueOf(chapterId),true);
        } else {
          // An empty table of contents throws here; the exception reaches the error callback,
          // which shows the load-failure text.
          block = ModeSwitchingStore.getInstance().openItem(chapters.get(0));
        }
        pageFactory.setReadPosition(new ReadPosition());
      } else {
        loadLabelPosition(chapterLoadResult.label);
        ReadPosition readPosition = pageFactory.getReadPosition();
        if (chapterId > 0) {
          block = ModeSwitchingStore.getInstance().openPath(String.valueOf(chapterId), true);
        } else {
          block = ModeSwitchingStore.getInstance().openPath(readPosition.chapterId, true);
        }
      }
      // The factory needs the contents before pushChapter so it can move between neighbouring
      // chapters.
      pageFactory.setToc(chapters);
      pageFactory.pushChapter(block);
      return chapterLoadResult;
    }))
        .observeOn(SchedulerProvider.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(result1 -> {
          // Fills and selects in the contents popup, then registers the battery receiver; its
          // first broadcast renders the opening page. Any exception here leaves the failure text
          // visible.
          try {
            chapterPopup.setBookId(bookId);
            chapterPopup.showThirdTab();
            chapterPopup.setFirstTabItems(chapters);
            chapterPopup.selectById(BookPageFactory.getInstance().getChapterId());
            registerBatteryReceiver();
            statusText.setVisibility(View.GONE);
            Analytics.getInstance().logEvent("readbook",bookId+"");
          } catch (Exception e) {
            statusText.setText(R.string.reader_load_failed);
            e.printStackTrace();
          }
        }, throwable -> {
          throwable.printStackTrace();
          statusText.setText(R.string.reader_load_failed);
          if(getContext()!=null) {
            Toast.makeText(getContext(), R.string.reader_load_failed, Toast.LENGTH_LONG).show();
          }
        });
  }

  /**
   * Turns a stored label into the factory's read position: its href becomes the chapter id and its
   * pos becomes the offset. A null label changes nothing.
   */
  private void loadLabelPosition(Label label) {
    if (label == null) return;
    ReadPosition readPosition = new ReadPosition();
    readPosition.chapterId = label.getHref();
    readPosition.offset = label.getPos();
    pageFactory.setReadPosition(readPosition);
  }

  /**
   * Animates window alpha down to 0.4 while a popup is open. From full alpha this takes (1 - 0.4)
   * * 800 = 480 ms.
   */
  private void dimWindow() {
    if (getActivity() == null) return;
    if (!isBrightnessNormal) return;
    isBrightnessNormal = false;
    if (alphaAnimator != null && alphaAnimator.isRunning()) {
      alphaAnimator.end();
    }
    final Window window = getActivity().getWindow();
    final WindowManager.LayoutParams params = window.getAttributes();
    alphaAnimator =
        ValueAnimator.ofFloat(params.alpha, 0.4f).setDuration((long) ((params.alpha - 0.4f) * 800));
    alphaAnimator.addUpdateListener(animation -> {
      params.alpha = (float) animation.getAnimatedValue();
      window.setAttributes(params);
    });
    alphaAnimator.start();
  }

  /**
   * Holds the activity only weakly, so a pending message does not keep it alive. A message with
   * what 100 must carry a Float alpha in obj; any failure while applying it is ignored.
   */
  static class AlphaHandler extends Handler {
    public WeakReference<Activity> activityRef;

    public AlphaHandler(Activity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case 100:
          Activity activity = activityRef.get();
          if (activity == null) return;
          try {
            final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = (float) msg.obj;
            activity.getWindow().setAttributes(params);
          } catch (Throwable ignored) {
          }
          break;
      }
    }
  }

  /**
   * isLabel true stores a user bookmark. A bookmark whose book, chapterId, offset and user already
   * match a stored row is refused with a toast.
   */
  private void saveLabel(boolean isLabel) {
    ReadPosition readPosition = pageFactory.getReadPosition();
    if (readPosition == null) return;
    if (isLabel && !LitePal.where("mBookId=? and id=? and mPos = ? and uid=? ", bookId + "",
        readPosition.chapterId, readPosition.offset + "", userProfile.getUserId() + "")
        .find(Label.class)
        .isEmpty()) {
      Toast.makeText(hostContext, R.string.bookmark_exists, Toast.LENGTH_LONG).show();
      return;
    }
    Time time = new Time();
    time.setToNow();
    String publishTime = DateFormatter.format(time.toMillis(true), "yyyy/MM/dd");
    Label label = new Label();
    label.setLabel(isLabel);
    label.setBookId(bookId);
    label.setHref(readPosition.chapterId);
    label.setPos(readPosition.offset);
    label.setUid(userProfile.getUserId());
    if (isLabel) {
      label.setProgress(pageFactory.getProgressText());
      label.setTime(publishTime);
      label.setDetails(pageFactory.getCurrentText());
      label.setTitle(pageFactory.getChapterTitle());
      Toast.makeText(hostContext, R.string.bookmark_added, Toast.LENGTH_SHORT).show();
    }
    // Non-bookmark saves update the known position row, or insert one when labelId is 0. Bookmarks
    // always insert a new row.
    if (!isLabel && labelId != 0) {
      label.update(labelId);
    } else {
      label.save();
    }
  }

  /**
   * Numbers chapters from 1 in server order and writes the number back into each chapter; three
   * chapters get positions 1, 2 and 3.
   */
  private ArrayList<? extends ProgressItem> toChapterItems(ContentInfo.Resp resp) {
    ArrayList chapters = new ArrayList();
    int position = 0;
    for (ContentInfo.Chapter chapter : resp.chapters) {
      chapter.position = ++position;
      chapters.add(new ContentItem(chapter));
    }
    return chapters;
  }

  /**
   * Any earlier receiver is unregistered first, so only one listens at a time.
   * ACTION_BATTERY_CHANGED is a sticky broadcast, so the new receiver gets the current level right
   * away.
   */
  public void registerBatteryReceiver() {
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    if (batteryReceiver != null) {
      hostContext.unregisterReceiver(batteryReceiver);
    }
    batteryReceiver = new BatteryReceiver();
    hostContext.registerReceiver(batteryReceiver, intentFilter);
  }

  void finishIfEmpty() {
    if (!isPageListEmpty()) return;
    getActivity().finish();
  }

  /**
   * Dismissing the contents or style popup restores window alpha and hides the toolbars. The
   * settings popup only hides the toolbars, since opening it does not dim the window.
   */
  private void bindPopupListeners() {
    settingPopup.setOnDismissListener(this::hideToolbars);
    chapterPopup.setOnDismissListener(
        () -> {
          restoreWindowAlpha();
          hideToolbars();
        }
    );
    fontPopup.setOnDismissListener(() -> {
      restoreWindowAlpha();
      hideToolbars();
    });
    chapterPopup.setOnDismissListener(() -> {
      restoreWindowAlpha();
      hideToolbars();
    });
    settingPopup.setListener(new PageTurnListener(this));
    chapterPopup.setFirstTabListener((TreeSelectorView.OnItemSelectedListener) this::openChapter);
    fontPopup.setListener(new IndexChangeListener(this));
    // Jumping to a bookmark reloads that chapter and replaces all pages with the single page at
    // the label's position.
    chapterPopup.setSecondTabListener((LabelPicker.OnLabelClickListener) label -> {
      try {
        loadLabelPosition(label);
        pageFactory.loadCurrentChapter();
        pageBitmaps.clear();
        pageBitmaps.add(pageFactory.getNextPage(brightness, true));
        flipView.setPrePageOver(false);
        flipView.setPages(pageBitmaps);
        chapterPopup.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  /**
   * When wrapper.isRead() is true, the chapter goes through purchase: an immediate buy if the
   * chap.auto.buy preference is on, otherwise the buy popup. Other chapters render directly
   * through openBook. Any throwable is swallowed, so the contents popup stays open if a step
   * before dismiss fails.
   */
  private void openChapter(ProgressItem wrapper) {
    try {
      if (wrapper.isRead()) {
        if (BookConfigPrefs.getBoolean(hostContext, "chap.auto.buy")) {
          tryBuyChapter(wrapper, 1, true, true);
        } else {
          showBuyPopup(wrapper, 1,true);
        }
      } else {
        final List<Bitmap> pages =
            pageFactory.openBook(wrapper.getId(), brightness, true);
        if (pages != null && !pages.isEmpty()) {
          pageBitmaps = pages;
          flipView.setPrePageOver(false);
          flipView.setPageByContent(pageBitmaps);
        }
      }
      chapterPopup.dismiss();
    } catch (Throwable throwable) {
      // ignored
    }
  }

  /**
   * Request code 1091 makes onActivityResult clear the cached contents and fetch them again for
   * the newly signed-in user.
   */
  public void openLoginActivity(){
    Intent intent = new Intent(getActivity(),LoginActivity.class);
    intent.putExtra("relogin",true);
    startActivityForResult(intent,1091);
  }

  /**
   * Request code 100 makes onActivityResult load the chapters, but only when no page has been
   * rendered yet.
   */
  private void openPayActivity(){
    startActivityForResult(new Intent(hostContext, ChoosePayTypeActivity.class), 100);
  }

  /**
   * Compares the user's coins with the chapter price from getCount. With 30 coins and a price of
   * 50, byRetry true shows the buy popup and false opens the payment screen. The popup's confirm
   * passes false, so a short balance there leads to payment rather than showing the popup again.
   */
  private void tryBuyChapter(ProgressItem wrapper, int position, boolean byRetry, boolean autoBuy) {
    UserProfile userProfile = SessionManager.getInstance().getCurrentProfile();
    final int price = wrapper.getCount();
    if (userProfile.getCoins() >= price) {
      ModeSwitchingStore.getInstance().fetch(wrapper, position, autoBuy);
    } else {
      if (byRetry) {
        showBuyPopup(wrapper, position, autoBuy);
      } else {
          openPayActivity();
      }
    }
  }

  /**
   * Users whose profile isDefaultUser are sent to login instead. The popup is created once and
   * reused, and updateChapter retargets it on each call.
   */
  void showBuyPopup(ProgressItem wrapper, int position, boolean autoBuy) {
    if(SessionManager.getInstance().getCurrentProfile().isDefaultUser()){
      openLoginActivity();
      return;
    }
    if (buyPopup == null) {
      buyPopup = new ChapterBuyView(hostContext, wrapper);
      buyPopup.setCountdownClickListener(v -> showAd());
    }
    buyPopup.updateChapter(wrapper);
    // The one-element array lets the confirm listener tell the dismiss listener that the dismissal
    // came from confirming.
    final boolean[] flags = new boolean[1];
    buyPopup.setConfirmListener(view -> {
      flags[0] = true;
      if (buyPopup != null && buyPopup.isShowing()) {
        buyPopup.dismiss();
      }
      tryBuyChapter(wrapper, position, false, autoBuy);
    });
    buyPopup.setOnDismissListener(new ChapterBuyPopupDismissListener(this, flags, wrapper));
    // The popup is shown and the window dimmed only when it is not already showing, which avoids a
    // second dim.
    if (!buyPopup.isShowing()) {
      buyPopup.showAtLocation(flipView, Gravity.BOTTOM, 0, 0);
      dimWindow();
    }
  }

  /**
   * Does nothing until onActivityCreated has created adManager.
   */
  public void showAd() {
    if (adManager == null) return;
    adManager.getReadyAd().show(getActivity(), getLifecycle(), new RewardAdCallback(this));
  }

  /**
   * Mirrors hideToolbars: the bars animate from INVISIBLE to VISIBLE, and a GONE footer stays
   * hidden.
   */
  void showToolbars() {
    AnimationHelper topAnimation = AnimationHelper.load(getContext(), 2130772011);
    topAnimation.setAnimationListener(new AnimationHelper.VisibilityAnimationListener(topLayout, View.INVISIBLE,
        View.VISIBLE));
    topAnimation.play(topLayout);
    AnimationHelper bottomAnimation = AnimationHelper.load(getContext(), 2130772007);
    bottomAnimation.setAnimationListener(
        new AnimationHelper.VisibilityAnimationListener(bottomLayout, View.INVISIBLE,
            View.VISIBLE));
    bottomAnimation.play(bottomLayout);
    if (footerView.getVisibility() != View.GONE) {
      AnimationHelper footerAnimation = AnimationHelper.load(getContext(), 2130772009);
      footerAnimation.setAnimationListener(
          new AnimationHelper.VisibilityAnimationListener(footerView, View.INVISIBLE, View.VISIBLE));
      footerAnimation.play(footerView);
    }
    toolbarsVisible = true;
  }

  /**
   * Starts only one subscription. Each 30-minute tick shows a reminder, alternating between two
   * strings. Tick 0 uses reminder_1 with 30, tick 1 uses reminder_2 with 60. onStop clears the
   * subscription, so the next onStart starts counting from zero again.
   */
  private void startTimer() {
    if (timerSubscription != null) return;
    Observable<Long> timer = Observable.interval(30L, TimeUnit.MINUTES)
        .observeOn(SchedulerProvider.mainThread());
    final int[] strOfArr = {R.string.read_reminder_1, R.string.read_reminder_2};
    timerSubscription = timer.subscribe(
      (Consumer<Long>) aLong -> {
        try {
          int index = (int) (aLong % strOfArr.length);
          final int stringRes = strOfArr[index];
          Toast.makeText(
              getContext(),
              getString(stringRes,30*(aLong + 1)),
              Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
          // ignored
        }
      },
            (Consumer<Throwable>) (Throwable ignore) -> {
            });
  }

  /**
   * Shows the progress dialog, creating it if needed; onRefresh dismisses it.
   */
  @Override public void onLoadError() {
    if (loadingDialog == null) {
      loadingDialog = new TransparentProgressDialog(getActivity());
    }
    loadingDialog.show();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The reward ad loader needs the activity, so it is created here rather than in onCreate.
    adManager = RewardAdsLoader.create(getActivity());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100) {
      if(isPageListEmpty())loadChapters();
    } else if (requestCode == 1091) {
      onLoadError();
      // The cache is cleared before refetching, so a failed fetch leaves it null and the next
      // loadChapters goes to the server.
      ModeSwitchingStore.getInstance().setItems(null);
      contentRepository.getContents(new ContentInfo.Req(SessionManager.getInstance().getCurrentProfile().getUserId(), bookId))
          .subscribeOn(Schedulers.io())
          .observeOn(SchedulerProvider.mainThread())
          .subscribe(resp -> {
            ArrayList chapters = toChapterItems(resp);
            ModeSwitchingStore.getInstance().setItems(chapters);
            chapterPopup.setFirstTabItems(chapters);
            onRefresh();
          }, throwable -> onRefresh());
    }
  }

  /**
   * The contents popup drops from the bottom bar, shifted left by its own width and up by the
   * bar's height. The settings popup is centred: a 1080-wide bar and a 900-wide popup give offsetX
   * 90. It sits above the bar plus a sixth of the bar's height.
   */
  @Override public void onClick(View v) {
    onViewClicked(v);
    switch (v.getId()) {
      case R.id.action_toc:
        chapterPopup.selectById(BookPageFactory.getInstance().getChapterId());
        chapterPopup.setAnimationStyle(R.style.ReaderContentsAnimation);
        chapterPopup.showAsDropDown(bottomLayout, -chapterPopup.getWidth(),
                -bottomLayout.getHeight());
        dimWindow();
        break;
      case R.id.action_settings:
        {
          int offsetX = (bottomLayout.getWidth() - settingPopup.getWidth()) / 2;
          int offsetY = -settingPopup.getHeight() - bottomLayout.getHeight() / 6;
          settingPopup.setAnimationStyle(R.style.ReaderPopupAnimation);
          settingPopup.showAsDropDown(bottomLayout, offsetX, offsetY);
        }
        break;
      case R.id.action_bookmark: {
        // Bookmarking also switches the contents popup to its bookmarks tab.
        saveLabel(true);
        chapterPopup.showSecondTab();
      }
        break;
      case R.id.action_theme:
        {
          int offsetX = 0;
          int offsetY = -fontPopup.getHeight();
          fontPopup.setAnimationStyle(R.style.ReaderPopupAnimation);
          fontPopup.showAsDropDown(bottomLayout,offsetX,offsetY);
          dimWindow();
        }
        break;
      default:
        break;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId()==R.id.menuAutoBuy){
      // Flips the stored chap.auto.buy preference. The menu title changes on the next
      // onPrepareOptionsMenu.
      boolean isOn = BookConfigPrefs.getBoolean(getContext(),"chap.auto.buy");
      BookConfigPrefs.putBoolean(getContext(),"chap.auto.buy",!isOn);
      Toast.makeText(getContext(),item.getTitle(),Toast.LENGTH_SHORT).show();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The handler is bound to the activity available at creation. init then reads the arguments
    // and prepares the page factory before any view exists.
    handler = new AlphaHandler(getActivity());
    init();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.reader_menu, menu);
  }

  @Override
  public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer,
      Bundle savedInstanceState) {
    super.onCreateView(aInflater, aContainer, savedInstanceState);
    // The profile is read now and again when the coin sync calls back, so later purchases compare
    // against fresh balances.
    ConfigManager.getInstance().syncCoins(() -> userProfile = SessionManager.getInstance().getCurrentProfile());
    userProfile = SessionManager.getInstance().getCurrentProfile();
    executor = new ScheduledThreadPoolExecutor(2);
    // bindViews must run before setupListeners, because the listeners attach to the popups
    // bindViews creates. contentRepository is assigned before the posted loadChapters runs.
    View view = aInflater.inflate(R.layout.fragment_reader, null);
    unbinder = ButterKnife.bind(this, view);
    bindViews(view);
    setupListeners();
    contentRepository =
        ((AppComponent) ServiceLocator.getSystemComponent(aInflater.getContext())).getApiService();
    view.post(this::loadChapters);
    return view;
  }

  private void bindViews(View view) {
    loadingDialog = new TransparentProgressDialog(getContext());
    FrameLayout layout = view.findViewById(R.id.frameContainer);
    statusText = view.findViewById(R.id.statusText);
    flipView = view.findViewById(R.id.flipView);
    topLayout = view.findViewById(R.id.topLayout);
    toolbar = topLayout.findViewById(R.id.toolbar);
    footerView = view.findViewById(R.id.footerView);
    // In library mode the footer is GONE and never shown. Otherwise it stays INVISIBLE until the
    // toolbars appear.
    footerView.setVisibility(
        ((ReaderActivity) getActivity()).inLibrary ? View.GONE : View.INVISIBLE);
    // Tapping the footer hides it for good (GONE) and asks the presenter to refresh.
    footerView.setOnClickListener(v -> {
      AnimationHelper animation = AnimationHelper.load(getContext(), 2130772008);
      animation.setAnimationListener(
          new AnimationHelper.VisibilityAnimationListener(footerView, View.VISIBLE, View.GONE));
      animation.play(footerView);
      ((ReaderPresenter) getPresenter()).refresh();
    });
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
    bottomLayout = view.findViewById(R.id.bottomLayout);
    bottomButtons = new Button[] {
    (Button)view.findViewById(R.id.action_toc),
    (Button)view.findViewById(R.id.action_settings),
    (Button)view.findViewById(R.id.action_theme),
    (Button)view.findViewById(R.id.action_bookmark)};
    ModeSwitchingStore.getInstance().attach(getContext());
    chapterPopup = new InviteDialog(hostContext);
    settingPopup = new ReaderSettingsPopup(hostContext);
    fontPopup = new ReadingStylePanel(hostContext);
    // applyTheme runs only after toolbar, footer and contents popup exist, since it touches each
    // one. The theme index is saved under the same key in onStop.
    int theme = BookConfigPrefs.getInt(hostContext, "SettingPopup_Theme");
    applyTheme(theme);
    layout.setBackgroundColor(themeColors[theme]);
    ModeSwitchingStore.getInstance().addListener(new ReaderLoadListener(this));
  }

  private void setupListeners() {
    // toolbarsVisible is true here only on a recreated view, so bars left showing are animated
    // away.
    if(toolbarsVisible){
      hideToolbars();
    }
    flipView.setOnPageFlippedListener(new ReaderFlipListener(this));
    for (Button button :bottomButtons) {
      button.setOnClickListener(this);
    }
    bindPopupListeners();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ModeSwitchingStore.getInstance().addListener(null);
  }

  /**
   * The position is saved before the shared page factory is reset, because saveLabel reads the
   * factory's ReadPosition.
   */
  @Override public void onDestroyView() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    unbinder.unbind();
    saveLabel(false);
    BookPageFactory.getInstance().reset();
    super.onDestroyView();
  }

  @Override public void onPageSelected(int position) {

  }

  /**
   * Sets the auto-buy item's title from the stored preference each time the menu is prepared.
   */
  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    boolean isOn = BookConfigPrefs.getBoolean(getContext(),"chap.auto.buy");
    MenuItem item = menu.findItem(R.id.menuAutoBuy);
    if(item != null){
      item.setTitle(isOn ? R.string.auto_buy_on_title : R.string.auto_buy_off_title);
    }
  }

  public void onViewClick(View view) {

  }

  @Override public void onResume() {
    // Refreshes the profile on resume, so purchase checks see a balance updated elsewhere.
    userProfile = SessionManager.getInstance().getCurrentProfile();
    super.onResume();
  }

  @Override public void onStart() {
    super.onStart();
    startTimer();
    // The first registration happens in loadChapters. Here the receiver is re-registered after
    // onStop only when the contents have already loaded.
    if (batteryReceiver == null && chapters != null) {
      registerBatteryReceiver();
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Cancels the reminder timer, pending messages, the executor and the battery receiver. It then
   * stores the theme, flip style, page-over flag and paint settings under the keys read at
   * startup.
   */
  @Override public void onStop() {
    if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
      timerSubscription.unsubscribe();
      timerSubscription = null;
    }
    try {
      if (handler != null) {
        handler.removeCallbacksAndMessages(null);
      }
      if (executor != null) {
        executor.shutdownNow();
      }

      if (batteryReceiver != null) {
        hostContext.unregisterReceiver(batteryReceiver);
        batteryReceiver = null;
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    // These writes sit outside the try block, so they still run if the cleanup above throws.
    BookConfigPrefs.putInt(hostContext, "SettingPopup_Theme", settingPopup.getTheme());
    BookConfigPrefs.putInt(hostContext, "SettingPopup_FlipStyle", settingPopup.getFlipStyle());
    BookConfigPrefs.putBoolean(hostContext, "FlipView_IsPrePageOver", flipView.isPrePageOver());
    BookConfigPrefs.putObject(hostContext, "BookPageFactory_paint_info", pageFactory.getPaintInfo());
    super.onStop();
  }

  @Override
  public ReaderPresenter<ReaderViewListener> createPresenter() {
    presenter = new ReaderPresenterImpl(bookId);
    return presenter;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_reader;
  }

  public void onViewClicked(View view){

  }

  /**
   * Converts each broadcast into a fraction, for example level 80 with scale 100 gives 0.8. Only
   * the first broadcast appends a rendered page and hands the list to flipView; later ones just
   * update the value used for future renders.
   */
  private class BatteryReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
      final int level = intent.getExtras().getInt("level");
      final int scale = intent.getExtras().getInt("scale");
      ReaderFragment.this.brightness = ((float) level) * 1F / scale;
      if (ReaderFragment.this.needsBatteryUpdate) {
        ReaderFragment.this.pageBitmaps.add(ReaderFragment.this.pageFactory
            .getNextPage(ReaderFragment.this.brightness,true));
        ReaderFragment.this.flipView.setPages(ReaderFragment.this.pageBitmaps);
        ReaderFragment.this.flipView.setPrePageOver(false);
        ReaderFragment.this.needsBatteryUpdate = false;
      }
    }
  }

  /**
   * Carries the contents and the optional saved-position label from the io thread to the
   * main-thread callback.
   */
  private class ChapterLoadResult {
    public ArrayList<? extends ProgressItem> chapters;
    public Label label;
  }
}
