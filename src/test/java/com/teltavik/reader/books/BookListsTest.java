/*
 * Exercises three book-list screens against StubServer: a tag page, a category page with paging,
 * and search with its saved history. Each test builds its activity with Robolectric and then polls
 * with SplashStartTest.waitFor until the asynchronous load shows in an adapter. Only then does it
 * assert on counts, on bound text, or on the SEARCH_HISTORY table. The class setup sets the
 * base-URL property before the application exists.
 */
package com.teltavik.reader.books;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.tags.TagsActivity;
import com.teltavik.reader.ui.books.categories.CategoriesActivity;
import com.teltavik.reader.ui.search.SearchActivity;
import com.teltavik.reader.tags.TagsFragment;
import com.teltavik.reader.tags.model.TagAdapter;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import android.database.Cursor;

import unnamed.BookDbHelper;
import unnamed.BooksFragment;
import unnamed.SearchResultFragment;
import unnamed.Navigator;
import unnamed.NetworkModule;

/** Book lists run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before Robolectric starts the application for the first test.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /** A tag lists the stand-in's books carrying it. */
    @Test
    public void tagListsItsBooks() throws Exception {
        // Navigator's start is recorded on the application's shadow, and the recorded intent
        // carries the tag into TagsActivity.
        Navigator.openTag(RuntimeEnvironment.getApplication(), "Love");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TagsActivity activity = Robolectric.buildActivity(TagsActivity.class, intent).setup().get();
        // The tag page holds its list in the first fragment of the manager.
        TagsFragment fragment = (TagsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.recyclerView;
        // The list fills only after the server replies, so its count is polled rather than read
        // once.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out inside a 600 by 1200 frame lets the RecyclerView create
        // holders; without a layout, findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        TagAdapter.TagBookHolder holder = (TagAdapter.TagBookHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Rain over Saigon", holder.name.getText().toString());
    }

    /** A category's books fill the pane, and paging loads the next page after lastId. */
    @Test
    public void categoryListsItsBooksPageByPage() throws Exception {
        // The extras name the category to load, with books_type_id passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class)
                .putExtra("title_string", "Fantasy").putExtra("books_type_id", "2");
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        // Waits until the adapter holds three entries and the books fragment is in the container.
        waitFor(() -> activity.adapter.getItemCount() == 3
                && activity.getSupportFragmentManager().findFragmentById(2131296602) instanceof BooksFragment);
        BooksFragment books = (BooksFragment) activity.getSupportFragmentManager().findFragmentById(2131296602);
        waitFor(() -> books.adapter != null && books.adapter.getItemCount() == 2);
        // Holds the start position and the count from the last insert notification, so the test
        // can check where the new page went.
        int[] inserted = new int[2];
        books.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        // After a first page of two books, the next page adds one item at position 2, so inserted
        // ends as {2, 1}.
        books.loadMoreIfNeeded();
        waitFor(() -> books.adapter.getItemCount() == 3);
        assertArrayEquals(new int[]{2, 1}, inserted); // the next page's book is added after the first two
    }

    /** A submitted query shows the matching books and is saved once; no match shows the empty view. */
    @Test
    public void searchShowsMatchingBooksAndSavesTheQueryOnce() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Passing submit as true runs the query as if the user had pressed search.
        activity.search.setQuery("mara", true);
        waitFor(() -> results(activity) != null && results(activity).adapter.getItemCount() == 2);
        // The same query is submitted again and must not add a second history row; idle lets the
        // save run before the table is read.
        activity.search.setQuery("mara", true);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the history table directly through the app's database helper, counting the rows
        // whose search_key is the query.
        Cursor c = new BookDbHelper(activity).getReadableDatabase()
                .query("SEARCH_HISTORY", null, "search_key = ?", new String[]{"mara"}, null, null, null);
        assertEquals(1, c.getCount());
        c.close();

        activity.search.setQuery("no such book", true);
        // A query with no match must switch the result fragment's view animator to its empty
        // child, which is checked by view id.
        waitFor(() -> results(activity) != null && results(activity).viewAnimator.getDisplayedChildId() == 2131296706);
        assertEquals(0, results(activity).adapter.getItemCount());
    }

    /**
     * Returns null while the container holds another fragment or none, so waitFor conditions can
     * call it before any results exist.
     */
    static SearchResultFragment results(SearchActivity activity) {
        androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentById(com.teltavik.reader.R.id.container);
        return f instanceof SearchResultFragment ? (SearchResultFragment) f : null;
    }
}
