/*
 * Shows one book's details and routes user actions on them to the presenter, which reports back
 * through callbacks such as showDetail, showStatus and showChapters. initViews wires the toolbar
 * and a three-page pager, reusing page fragments the pager already holds, then starts the first
 * load with the refresh spinner on. Loaded details fill the header and are handed on to the info
 * and chapters pages. The fragment stays registered on the default EventBus from onCreate to
 * onDestroy, so a posted comment reloads the details.
 */
package com.teltavik.reader.ui.details;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.teltavik.reader.R;
import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.comment.CommentDialog;
import com.teltavik.reader.ui.details.comment.CommentsFragment;
import com.teltavik.reader.ui.details.content.DetailContentFragment;
import com.teltavik.reader.ui.details.info.DetailInfoFragment;
import com.teltavik.source.bean.BookDetailsInfo;

import java.util.List;

import unnamed.BookDetailView;
import unnamed.BookDetailsPresenter;
import unnamed.ComponentInjector;
import unnamed.DetailsPageChangeListener;
import unnamed.DetailsPagerAdapter;
import unnamed.EventBus;
import unnamed.MvpFragment;
import unnamed.Navigator;
import unnamed.ProgressItem;
import unnamed.RoundedCornersTransform;
import unnamed.ServiceLocator;
import unnamed.SessionManager;

/**
 * A book's details: header (cover, name, author, rating, like, library buttons) over three tabs
 * (info, chapters, comments). Views and clicks are bound by DetailsFragment_ViewBinding.
 */
public class DetailsFragment extends MvpFragment<BookDetailView, BookDetailsPresenter> implements BookDetailView, SwipeRefreshLayout.OnRefreshListener {
    public RatingBar stars;
    public Button read;
    public Button addBookshelf;
    public TextView name;
    public TabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public ViewPager vpCollect;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView coverImg;
    public TextView author;
    public Toolbar toolbar;
    public View backdrop;
    public ViewGroup titleLayout;
    public TextView title;
    public TextView addBookshelfTop;
    public TextView category;
    public TextView ratingMessage;
    public TextView ongoing;
    public ImageView like;
    public TextView likeNum;
    public FloatingActionButton sendComments;

    public DetailInfoFragment firstFragment;
    public DetailContentFragment secondFragment;
    public CommentsFragment thirdFragment;

    /** Set by the component's inject. */
    public Picasso imageLoader;
    /**
     * Read from the "book_id" argument in onCreate and 0 when absent. It is passed to the
     * presenter, the comments page and the comment dialog.
     */
    public int bookId;

    /**
     * The extras become the arguments, so they should carry "book_id" for onCreate to find.
     */
    public static DetailsFragment newInstance(Bundle extras) {
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        bookId = args == null ? 0 : args.getInt("book_id", 0);
        ((ComponentInjector) ServiceLocator.getSystemComponent(getContext())).inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Paired with the unregister in onDestroy; without this, onCommentsUpdate never receives
        // OnCommentsUpdate posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(bookId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    public void initViews(View view) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // After re-creation the pager may already hold page fragments. Each one is reused only if
        // it has the type expected at its position; otherwise a new one is made.
        Fragment page = findPagerPage(vpCollect, 0);
        firstFragment = page instanceof DetailInfoFragment ? (DetailInfoFragment) page : new DetailInfoFragment();
        page = findPagerPage(vpCollect, 1);
        secondFragment = page instanceof DetailContentFragment ? (DetailContentFragment) page : new DetailContentFragment();
        page = findPagerPage(vpCollect, 2);
        thirdFragment = page instanceof CommentsFragment ? (CommentsFragment) page : CommentsFragment.newInstance(bookId);
        // With three pages, keeping two offscreen on each side keeps every page alive while
        // another tab is shown.
        vpCollect.setOffscreenPageLimit(2);
        vpCollect.setAdapter(new DetailsPagerAdapter(this, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vpCollect.addOnPageChangeListener(new DetailsPageChangeListener(this));
        tabLayout.setupWithViewPager(vpCollect);
        sendComments.hide();

        swipeRefresh.setOnRefreshListener(this);
        // The spinner is switched on by hand for the first load. showDetail switches it off, even
        // when the response is null.
        swipeRefresh.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        getPresenter().loadData(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes true, where the first load and a comment update pass false.
        getPresenter().loadData(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showDetail(BookDetailsInfo.Resp response, boolean isCollected) {
        swipeRefresh.setRefreshing(false);
        if (response == null) {
            return;
        }
        name.setText(response.getName());
        title.setText(response.getName());
        author.setText(response.getAuthor());
        category.setText(response.getCategory());
        stars.setRating(response.getStar());
        ratingMessage.setText(getString(R.string.details_ratings, response.getRatings()));
        ongoing.setText(response.isbFinish() ? R.string.novel_status_finish : R.string.novel_status_unfinish);
        // An isgood value of 1 marks the book as liked, and getGood is shown as the like count.
        setFavorite(response.getIsgood() == 1, response.getGood());
        showShelfState(response.isAddBook());
        // The radius is 5 dp in pixels: at a density of 3 it is 15. Without a loader, or with an
        // empty url, the cover view keeps what it showed.
        if (imageLoader != null && !TextUtils.isEmpty(response.getCoverImg())) {
            imageLoader.load(response.getCoverImg())
                    .transform(new RoundedCornersTransform(getResources().getDisplayMetrics().density * 5))
                    .into(coverImg);
        }
        // The info page is bound only once its view exists; the chapters page gets the details in
        // either case.
        if (firstFragment.getView() != null) {
            firstFragment.bindInfo(response, isCollected);
        }
        secondFragment.setBookDetails(response);
    }

    @Override
    public void setLoading(boolean isLoading) {
        swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public void setFavorite(boolean success, int status) {
        // A null tint list drops the liked colour and returns the icon to its own colours.
        like.setImageTintList(success ? ColorStateList.valueOf(getResources().getColor(R.color.details_liked)) : null);
        likeNum.setText(String.valueOf(status));
    }

    /**
     * 0: added to the library, 1: adding failed, 2: removed, 3: removing failed.
     */
    @Override
    public void showStatus(int status) {
        setLoading(false);
        // Statuses 1 and 3, and any other value, show the failure toast and leave the library
        // buttons as they were.
        if (status == 0) {
            showShelfState(true);
            Toast.makeText(getContext(), R.string.details_add_library_success, Toast.LENGTH_SHORT).show();
        } else if (status == 2) {
            showShelfState(false);
            Toast.makeText(getContext(), R.string.details_remove_library_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), R.string.details_library_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showShelfState(boolean inLibrary) {
        // Both library buttons, the header one and the top one, always show the same action.
        addBookshelf.setText(inLibrary ? R.string.details_remove_library : R.string.details_add_library);
        addBookshelfTop.setText(inLibrary ? R.string.details_remove_library : R.string.details_add_library);
    }

    @Override
    public void showChapters(List<ProgressItem> chapters) {
        // Chapters that arrive before the chapters page has a view are dropped, not queued.
        if (secondFragment.getView() != null) {
            secondFragment.showChapters(chapters);
        }
    }

    /** A comment was posted: the details (with their comments preview) are loaded again. */
    @Subscriber(tag = "OnCommentsUpdate")
    public void onCommentsUpdate(String comment) {
        // A post that arrives while no presenter exists is ignored.
        if (getPresenter() != null) {
            getPresenter().loadData(false);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.read) {
            getPresenter().readBook();
        } else if (id == R.id.add_bookshelf || id == R.id.add_bookshelf_top) {
            // Before details have loaded, details is null and the tap adds the book. After that,
            // the tap follows the library flag of the last loaded details.
            if (getPresenter().details != null && getPresenter().details.isAddBook()) {
                getPresenter().removeFromLibrary();
            } else {
                getPresenter().addToLibrary();
            }
        } else if (id == R.id.send_comments) {
            // A user id of 0 means no one is signed in. The user is told to log in and is sent to
            // the login screen instead of the dialog.
            if (SessionManager.getInstance().getCurrentProfile().getUserId() == 0) {
                Toast.makeText(getContext(), R.string.login_first, Toast.LENGTH_LONG).show();
                Navigator.startLogin(getActivity());
            } else {
                CommentDialog.newInstance(bookId).show(getChildFragmentManager(), "CommentDialog");
            }
        } else if (id == R.id.rating_area) {
            // Tapping the rating area jumps to the third tab, the comments.
            vpCollect.setCurrentItem(2);
        }
    }

    public void onLikeViewClicked(View view) {
        // The presenter decides whether this likes or unlikes the book.
        getPresenter().toggleGood();
    }
}
