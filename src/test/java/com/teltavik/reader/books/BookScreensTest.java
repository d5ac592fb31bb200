/*
 * Tests the home tab, book details, comments and pop-up messages against StubServer. Each test
 * builds MainTabsActivity or DetailsActivity with Robolectric and polls with waitFor until server
 * data has reached the views. It then clicks through buttons and checks toasts, adapter contents
 * and the intents recorded on activity shadows. openDetails puts user 10001 in SessionManager
 * before details open, so likes, shelf changes and comments are sent as that user; the pop-up test
 * sets user 10002 instead. Some steps idle the main looper after a click so that the app's click
 * guard accepts the next click.
 */
package com.teltavik.reader.books;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.R;
import com.teltavik.reader.tags.TagsActivity;
import com.teltavik.reader.ui.comment.CommentDialog;
import com.teltavik.reader.ui.details.DetailsActivity;
import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.main.NotifyActivity;
import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.source.bean.Message;
import com.teltavik.reader.ui.main.home.HomeFragment;
import com.teltavik.reader.ui.main.model.BooksBundle;
import com.teltavik.reader.ui.main.model.TopViewAdapter;
import com.teltavik.reader.ui.user.model.UserProfile;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;
import unnamed.AppComponent;
import unnamed.Navigator;
import unnamed.ServiceLocator;
import unnamed.NetworkModule;
import unnamed.SessionManager;

/** Home, details and comments run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /**
     * A section whose adapter is not yet set counts as 0, so waitFor can call this before data
     * arrives.
     */
    static int count(View section) {
        RecyclerView list = section.findViewById(R.id.recycler_view);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The home tab shows the stand-in's books in its sections and the notify strip. */
    @Test
    public void homeShowsTheServersBooks() throws Exception {
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        // The home fragment is the first of the tab fragments.
        HomeFragment home = (HomeFragment) tabs.tabFragments[0];
        // Waits until the recommendation list holds five items and the notify strip holds two
        // children, which marks the home data as loaded.
        waitFor(() -> count(home.recommends) == 5 && home.notifyView.getChildCount() == 2);
        assertEquals(5, count(home.power_ranking));
        assertEquals(2, count(home.newBookRecommend));
        assertEquals(5, count(home.new_novels));
        // The strip's first child shows the book title and the chapter title joined by a colon.
        TextView first = home.notifyView.getChildAt(0).findViewById(R.id.text);
        assertEquals("Rain over Saigon: Chapter 2: The Cafe", first.getText().toString());

        // The tags row lists the server's tags; a tag opens its page.
        assertEquals(5, count(home.tags));
        RecyclerView tags = home.tags.findViewById(R.id.recycler_view);
        // Laying out the tag list gives it holders, so its first item can be clicked.
        tags.measure(0, 0);
        tags.layout(0, 0, 600, 200);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click's start of TagsActivity is recorded rather than launched, and the tag travels
        // in the tag extra.
        Intent tag = shadowOf(tabs).getNextStartedActivity();
        assertEquals(TagsActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("Love", tag.getStringExtra("tag"));

        // A pull to refresh reloads the endless top carousel with the new data.
        boolean[] reloaded = {false};
        ((RecyclerView) home.top_view.findViewById(R.id.recycler_view)).getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        reloaded[0] = true;
                    }
                });
        // The test passes once the carousel's adapter reports onChanged after the refresh.
        home.onRefresh();
        waitFor(() -> reloaded[0]);
    }

    /** The home's top carousel, built as the home tab builds it, takes a tap before its books arrive. */
    @Test
    public void emptyTopCarouselTakesATap() {
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        // The top section is inflated without a parent and built as the home tab builds it, but no
        // data is ever loaded into it.
        View section = LayoutInflater.from(tabs).inflate(R.layout.home_top_section, null);
        BooksBundle.Builder builder = BooksBundle.Builder.create(section);
        builder.setAdapter(new TopViewAdapter(tabs, new TopViewAdapter.TopItemBinder()));
        builder.setTitleRes(R.string.top);
        builder.build();
        RecyclerView top = section.findViewById(R.id.recycler_view);
        // A down and an up at the same point, 50 ms apart, form a tap on the empty list; the test
        // holds if dispatching throws nothing and the list stays without children.
        long now = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(0, top.getChildCount());
    }

    /** Opens a book's details as the app does, signed in as the stand-in's reader. */
    static DetailsFragment openDetails(int bookId) {
        Robolectric.buildActivity(MainTabsActivity.class).setup();
        UserProfile reader = new UserProfile();
        reader.setUserId(10001);
        // Signs in as user 10001 by setting the profile field directly, without a login request.
        SessionManager.getInstance().currentProfile = reader;
        // The details start is recorded on the application's shadow, and that intent is used to
        // build DetailsActivity.
        Navigator.openBookDetail(RuntimeEnvironment.getApplication(), bookId);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        return (DetailsFragment) activity.getSupportFragmentManager().findFragmentById(2131296602);
    }

    /**
     * Details show the book's title and chapters; a like reaches the server and comes back
     * counted; the shelf button takes the book off the reader's shelf and puts it back; Read opens the reader.
     */
    @Test
    public void detailsShowTheBookCountTheLikeSwitchTheShelfAndRead() throws Exception {
        DetailsFragment details = openDetails(101);
        // Waits for the title and for the chapter list on the second page to hold three chapters.
        waitFor(() -> "The Lantern Keeper".equals(details.name.getText().toString())
                && details.secondFragment.contentAdapter != null
                && details.secondFragment.contentAdapter.getData().size() == 3);
        assertEquals("312", details.likeNum.getText().toString());
        // The like goes to the server, and the count shown comes back one higher, from 312 to 313.
        details.like.performClick();
        waitFor(() -> "313".equals(details.likeNum.getText().toString()));

        // The book starts on this user's shelf, so the first click removes it and the second adds
        // it back, each confirmed by its toast.
        details.addBookshelf.performClick();
        waitFor(() -> details.getString(R.string.details_remove_library_success).equals(ShadowToast.getTextOfLatestToast()));
        details.addBookshelf.performClick();
        waitFor(() -> details.getString(R.string.details_add_library_success).equals(ShadowToast.getTextOfLatestToast()));

        details.read.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the click guard lets the next test's clicks through
        Intent reader = shadowOf(details.getActivity()).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The reader receives the book id in the bookId extra.
        assertEquals(101, reader.getIntExtra("bookId", 0));
    }

    /** The dialog refuses an empty text; a posted comment comes back in the book's list. */
    @Test
    public void postedCommentComesBackInTheList() throws Exception {
        DetailsFragment details = openDetails(103);
        // The comments page sits at pager index 2; its fragment and adapter exist only once that
        // page is created.
        details.vpCollect.setCurrentItem(2);
        waitFor(() -> details.thirdFragment.commentsAdapter != null && details.thirdFragment.getView() != null);
        // The click opens CommentDialog as a child fragment, and idle lets the transaction commit
        // before the dialog is looked up by tag.
        details.sendComments.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CommentDialog dialog = (CommentDialog) details.getChildFragmentManager().findFragmentByTag("CommentDialog");
        // Submitting a rating with empty text must be refused with a toast, whose string is
        // checked by resource id.
        dialog.rating.setRating(4);
        dialog.getDialog().findViewById(R.id.submit).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(2131755160), ShadowToast.getTextOfLatestToast());

        String text = "A door that should not exist, and a fine locksmith.";
        dialog.inputContent.setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the click guard lets the next click through
        // The second submit, now with text, sends the comment, and the comments page then lists it
        // as its only item.
        dialog.getDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> details.thirdFragment.commentsAdapter.getData().size() == 1);
        assertEquals(text, details.thirdFragment.commentsAdapter.getData().get(0).getContent());

        // Opening the same book again loads it from the server afresh, so the comment shows on the
        // first page along with a rating count of one.
        DetailsFragment again = openDetails(103);
        waitFor(() -> again.firstFragment.commentsAdapter.getData().size() == 1);
        assertEquals(text, again.firstFragment.commentsAdapter.getData().get(0).getContent());
        assertEquals("1 ratings", again.ratingMessage.getText().toString());
    }

    /** The home tab pops up the reader's pop-up message (not an inbox one); its image opens its book and the message is read on the server; a recharge notice opens the recharge screen. */
    @Test
    public void popupOpensItsBookAndIsMarkedRead() throws Exception {
        // User 10002 is the user whose pop-up the test expects the home tab to show.
        UserProfile critic = new UserProfile();
        critic.setUserId(10002);
        SessionManager.getInstance().currentProfile = critic;
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        waitFor(() -> { // the image loader hands its results over after a short delay on the looper clock
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return shadowOf(tabs).peekNextStartedActivity() != null;
        });
        // The pop-up is recorded as a started NotifyActivity and then built from that intent.
        Intent started = shadowOf(tabs).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), started.getComponent().getClassName());
        NotifyActivity popup = Robolectric.buildActivity(NotifyActivity.class, started).setup().get();
        // Tapping the image finishes the pop-up and opens details for book 102 through the book_id
        // extra.
        popup.imageView.performClick();
        assertTrue(popup.isFinishing());
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("book_id", 0));

        // Reads the messages back through the app's own API service, polling until message 303 is
        // first and flagged read.
        AppComponent component = (AppComponent) ServiceLocator.getSystemComponent(popup);
        waitFor(() -> {
            // toBlocking().first() waits on the calling thread for the first reply.
            Message.Resp resp = component.getApiService().getMessages(new Message.Req(10002, 0, 1, Message.SHOW_TYPE_WIN)).toBlocking().first();
            return resp.msgs.get(0).id == 303 && resp.msgs.get(0).bread;
        });

        // The same intent with the recharge type makes the image open ChoosePayTypeActivity
        // instead.
        started.putExtra("type", Message.TYPE_RECHARGE);
        NotifyActivity recharge = Robolectric.buildActivity(NotifyActivity.class, started).setup().get();
        recharge.imageView.performClick();
        assertEquals(ChoosePayTypeActivity.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
    }
}
