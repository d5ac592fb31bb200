/*
 * Builds the home screen, which shows a banner pager, several book sections, a flipping notice
 * strip and pull-to-refresh, and shows the data that a HomePresenter loads. The ButterKnife
 * binding fills the view fields before initViews wraps each section view in a BooksBundle. The
 * presenter then calls back through the HomeView methods: showHomeData spreads one response over
 * the bundles, onLoadError only stops the progress indicators, and showNotifies rebuilds the
 * notice flipper. A lifecycle observer records whether the fragment is resumed, and runWhenStarted
 * uses that flag to run actions at once or queue them until the next resume.
 */
package com.teltavik.reader.ui.main.home;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.kochava.base.Tracker;
import com.teltavik.reader.ui.main.NotifyActivity;
import com.teltavik.reader.ui.main.model.BooksBundle;
import com.teltavik.reader.ui.main.model.ComBooksAdapter;
import com.teltavik.reader.ui.main.model.ComGridBooksAdapter;
import com.teltavik.reader.ui.main.model.NewRecommendBooksAdapter;
import com.teltavik.reader.ui.main.model.PowerRankingAdapter;
import com.teltavik.reader.ui.main.model.TagsAdapter;
import com.teltavik.reader.ui.main.model.TopViewAdapter;
import com.teltavik.reader.ui.tasks.TasksActivity;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.view.SlideViewPager;
import com.teltavik.source.bean.HomeNotifyInfo;
import com.teltavik.source.bean.HomesInfo;
import com.teltavik.source.bean.Message;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import unnamed.AppComponent;
import unnamed.HomeItemDecoration;
import unnamed.HomeMessageCallback;
import unnamed.HomePresenter;
import unnamed.HomeView;
import unnamed.LifecycleCallbacks;
import unnamed.LoadingLayout;
import unnamed.LoadingLayouts;
import unnamed.MvpFragment;
import unnamed.Navigator;
import unnamed.NotifyAnimationListener;
import unnamed.PageSnapHelper;
import unnamed.RefreshablePresenter;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.ViewModule;

public class HomeFragment extends MvpFragment<HomeView, RefreshablePresenter<HomeView>> implements HomeView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.book_title)
    public TextView     bookTitle;
    @BindView(R.id.book_update_chap)
    public TextView     bookUpdateChap;
    @BindView(R.id.book_content)
    public TextView     bookContent;
    @BindView(R.id.book_stars)
    public RatingBar    bookStars;
    @BindView(R.id.book_status)
    public TextView     bookStatus;
    @BindView(R.id.book_tag)
    public TextView     bookTag;
    @BindView(R.id.book_read)
    public TextView     bookRead;
    @BindView(R.id.tags)
    public View         tags;
    @BindView(R.id.recommend)
    public View         recommends;
    @BindView(R.id.new_book_recommend)
    public View         newBookRecommend;
    @BindView(R.id.new_novels)
    public View         new_novels;
    @BindView(R.id.power_ranking)
    public View         power_ranking;
    @BindView(R.id.top_view)
    public View         top_view;
    @BindView(R.id.categories)
    public View         categories;
    @BindView(R.id.nested_scroll)
    public NestedScrollView nestedScroll;

    @BindView(R.id.latest_books)
    public SlideViewPager   latestBooksPager;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.notify_view)
    public ViewFlipper      notifyView;


    /**
     * Dismissed and set to null by the first showHomeData call, so later refreshes skip that step.
     */
    public LoadingLayout loadingLayout;
    public Dialog        loadingDialog;
    /**
     * Each bundle is built in initViews and filled in showHomeData, so initViews must run before
     * the presenter delivers data.
     */
    public BooksBundle recommendBundle;
    public BooksBundle powerRankingBundle;
    public BooksBundle topViewBundle;
    public BooksBundle newRecommendBundle;
    public BooksBundle tagsBundle;
    public BooksBundle newNovelsBundle;

    public ViewModule bannerAdapter;

    // Actions postponed until the fragment is resumed
    public Queue<Runnable> pendingActions;
    public ValueAnimator   notifyAnimator;
    public boolean         started = false;
    /**
     * A single final instance, so that the removeCallbacks call in stopNotifyFlip can match it and
     * cancel a flip already posted on notifyView.
     */
    public final Runnable notifyFlipTask = () -> notifyView.showNext();

    @Override
    public int getTitleRes() {
        return R.string.novel_reader;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onRefresh() {
        // Swipe events only reach the presenter; swipeRefresh stops spinning later, in
        // showHomeData or onLoadError.
        getPresenter().setRefreshing(true);
    }

    @Override
    public void openReLogin() {
        Intent intent = new Intent(this.getContext(), LoginActivity.class);
        intent.putExtra("relogin", true);
        startActivity(intent);
    }

    @Override
    public void initViews(View v) {
        // The top-view adapter receives the header views through this binder, so it can fill the
        // title, chapter count, brief, status, rating, category and read button.
        TopViewAdapter.TopItemBinder binder = new TopViewAdapter.TopItemBinder();
        binder.titleView = bookTitle;
        binder.chapterCountView = bookUpdateChap;
        binder.briefView = bookContent;
        binder.statusView = bookStatus;
        binder.ratingBar = bookStars;
        binder.categoryView = bookTag;
        binder.readButton = bookRead;
        loadingDialog = new ProgressDialog(v.getContext());
        // Three columns, used only by the recommend section; the power ranking uses a vertical
        // list, and the sections that get a PageSnapHelper keep the layout their bundle sets up.
        GridLayoutManager layout = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);

        BooksBundle.Builder recommendBuilder = BooksBundle.Builder.create(recommends);
        recommendBuilder.setAdapter(new ComGridBooksAdapter(getContext()));
        recommendBuilder.setTitleRes(R.string.recommend);
        recommendBuilder.setItemDecoration(new HomeItemDecoration(this));
        recommendBundle = recommendBuilder.build();
        recommendBundle.withLayoutManager(layout);

        BooksBundle.Builder powerRankBuilder = BooksBundle.Builder.create(power_ranking);
        powerRankBuilder.setAdapter(new PowerRankingAdapter(getContext()));
        powerRankBuilder.setTitleRes(R.string.power_ranking);
        powerRankingBundle = powerRankBuilder.build();
        powerRankingBundle.withLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        BooksBundle.Builder topViewBuilder = BooksBundle.Builder.create(top_view);
        topViewBuilder.setAdapter(new TopViewAdapter(getContext(), binder));
        topViewBuilder.setTitleRes(R.string.top);
        topViewBundle = topViewBuilder.build();

        BooksBundle.Builder newRecommendBuilder = BooksBundle.Builder.create(newBookRecommend);
        newRecommendBuilder.setAdapter(new NewRecommendBooksAdapter(getContext()));
        newRecommendBuilder.setTitleRes(R.string.new_book_recommend);
        newRecommendBundle = newRecommendBuilder.build();
        newRecommendBundle.attachHelper(new PageSnapHelper());

        // The tags section is built without a title resource.
        BooksBundle.Builder tagsBuilder = BooksBundle.Builder.create(tags);
        tagsBuilder.setAdapter(new TagsAdapter(getContext()));
        tagsBundle = tagsBuilder.build();

        BooksBundle.Builder newNovelsBuilder = BooksBundle.Builder.create(new_novels);
        newNovelsBuilder.setAdapter(new ComBooksAdapter(getContext()));
        newNovelsBuilder.setTitleRes(R.string.new_novel);
        newNovelsBundle = newNovelsBuilder.build();
        newNovelsBundle.attachHelper(new PageSnapHelper());


        bannerAdapter = new ViewModule(getActivity());
        latestBooksPager.setAdapter(bannerAdapter);

        swipeRefresh.setOnRefreshListener(this);
        getPresenter().setRefreshing(false);

        // The placeholder sits inside loading_container and uses loading_layout_home, with a delay
        // of 1000 passed to its builder.
        LoadingLayout.Builder builder = LoadingLayouts.create(v.findViewById(R.id.loading_container));
        builder.setLayoutRes(R.layout.loading_layout_home);
        builder.setDelay(1000);
        loadingLayout = builder.build();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before any lifecycle callback, so runWhenStarted must not be called before
        // onCreate.
        pendingActions = new LinkedList<>();
        getLifecycle().addObserver(new LifecycleCallbacks() {
            @Override
            public void onResume(LifecycleOwner owner) {
                started = true;
                // Drains in FIFO order until poll returns null, and started is already true here,
                // so an action queued through runWhenStarted while the queue drains runs at once.
                if (!pendingActions.isEmpty()) {
                    Runnable runnable = pendingActions.poll();
                    while (runnable != null) {
                        runnable.run();
                        runnable = pendingActions.poll();
                    }
                }
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                started = false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showHomeData(HomesInfo.Resp data, boolean fromUser) {
        // Null data still removes the placeholder and stops the refresh spinner, but shows no
        // toast and leaves the earlier content on screen.
        if (loadingLayout != null) {
            loadingLayout.dismiss();
            loadingLayout = null;
        }
        swipeRefresh.setRefreshing(false);
        if (data != null) {
            if (fromUser) {
                Toast.makeText(getContext(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
            }
            // Response fields do not match the section names one to one: topViewBundle takes
            // theNewBooks, and newNovelsBundle takes recommendeds.
            bannerAdapter.setBanners(data.banners);
            recommendBundle.setItems(data.popularBoutique);
            powerRankingBundle.setItems(data.leaderBoard);
            topViewBundle.setItems(data.theNewBooks);
            newRecommendBundle.setItems(data.offerBook);
            tagsBundle.setItems(data.tags);
            newNovelsBundle.setItems(data.recommendeds);
        }
    }

    @Override
    public void onLoadError(Throwable e, boolean fromUser) {
        // The error toast appears only for a user-started refresh, and the content already on
        // screen stays.
        swipeRefresh.setRefreshing(false);
        if (fromUser)
            Toast.makeText(getContext(), R.string.load_home_data_failed, Toast.LENGTH_SHORT).show();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public RefreshablePresenter<HomeView> createPresenter() {
        return new HomePresenter();
    }

    @OnClick(R.id.get_more)
    public void getMore() {
        Bundle bundle = new Bundle();
        bundle.putInt("title_res", R.string.more);
        // Together with title_res, books_type tells the books screen opened by Navigator what to
        // list.
        bundle.putInt("books_type", 3);
        Navigator.openBooks(getActivity(), bundle);
        // Navigation has already started, so any exception from the profile lookup or the tracker
        // is caught and ignored and cannot undo it.
        try {
            Tracker.sendEvent("Home More", "" + SessionManager.getInstance().getCurrentProfile().getUserId());
        } catch (Exception e) {
        }

    }


    @Override
    public void loadBanner(Message.Resp.MsgsBean data) {
        ((AppComponent) ServiceLocator.getSystemComponent(getContext())).getImageLoader().load(data.media).fetch(new HomeMessageCallback(this, data));
    }

    /**
     * Run now while resumed; otherwise queue the action so the next onResume runs it, which keeps
     * UI work out of the paused state.
     */
    public final void runWhenStarted(Runnable runnable) {
        if (started) {
            runnable.run();
        } else {
            pendingActions.offer(runnable);
        }
    }

    @Override
    public void showNotifies(List<HomeNotifyInfo.HomeNotify> notifies) {
        // Old items and any flip already scheduled are cleared first, so a null list leaves the
        // flipper empty and stopped.
        notifyView.removeAllViews();
        stopNotifyFlip();

        if (notifies == null)
            return;
        for (HomeNotifyInfo.HomeNotify v : notifies) {
            View notifyItemView = getLayoutInflater().inflate(R.layout.view_notify_item, notifyView, false);
            TextView titleView = notifyItemView.findViewById(R.id.text);

            if (v.title != null) {
                titleView.setText(v.title);
            }

            // 1: book detail, 2: history, 3: tasks, 4: external link
            notifyItemView.setOnClickListener(p -> {
                if (v.type == 1) {
                    Navigator.openBookDetail(getActivity(), v.book_id);
                } else if (v.type == 2) {
                    Navigator.openHistory(getActivity());
                } else if (v.type == 3) {
                    Intent intent = new Intent(getActivity(), TasksActivity.class);
                    getActivity().startActivity(intent);
                } else if (v.type == 4) {
                    Navigator.openUrl(getContext(), v.link);
                }
            });
            notifyView.addView(notifyItemView);
        }

        // Starts from the first notice every time the list is replaced.
        notifyView.setDisplayedChild(0);

        notifyView.getInAnimation().setAnimationListener(new NotifyAnimationListener(this));
    }

    public final void stopNotifyFlip() {
        // The animator may still be null here, since only code outside this class can set it.
        if (notifyAnimator != null)
            notifyAnimator.cancel();
        notifyView.removeCallbacks(notifyFlipTask);
    }

    public final void startNotifyActivity(Message.Resp.MsgsBean data) {
        // Each message field goes into its own extra, keyed by name, for NotifyActivity to read.
        Intent intent = new Intent(getView().getContext(), NotifyActivity.class);
        intent.putExtra("title", data.title);
        intent.putExtra("info", data.msg);
        intent.putExtra("imgUrl", data.media);
        intent.putExtra("type", data.urlType);
        intent.putExtra("url", data.url);
        intent.putExtra("id", data.id);
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        // Stops the flipping before detach, so a posted notifyFlipTask cannot run on the fragment
        // after it leaves its activity.
        stopNotifyFlip();
        super.onDetach();
    }
}
