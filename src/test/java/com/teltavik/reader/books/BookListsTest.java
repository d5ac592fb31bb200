package com.teltavik.reader.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.tags.TagsActivity;
import com.teltavik.reader.ui.books.categories.CategoriesActivity;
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
import unnamed.BooksFragment;
import unnamed.Navigator;
import unnamed.NetworkModule;

/** Book lists (issue 9) run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** J13: a tag lists the stand-in's books carrying it. */
    @Test
    public void tagListsItsBooks() throws Exception {
        Navigator.openTag(RuntimeEnvironment.getApplication(), "Love");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TagsActivity activity = Robolectric.buildActivity(TagsActivity.class, intent).setup().get();
        TagsFragment fragment = (TagsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        TagAdapter.TagBookHolder holder = (TagAdapter.TagBookHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Rain over Saigon", holder.name.getText().toString());
    }

    /** J12: a category's books fill the pane, and paging loads the next page after lastId. */
    @Test
    public void categoryListsItsBooksPageByPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class)
                .putExtra("title_string", "Fantasy").putExtra("books_type_id", "2");
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 3
                && activity.getSupportFragmentManager().findFragmentById(2131296602) instanceof BooksFragment);
        BooksFragment books = (BooksFragment) activity.getSupportFragmentManager().findFragmentById(2131296602);
        waitFor(() -> books.adapter != null && books.adapter.getItemCount() == 2);
        books.loadMoreIfNeeded();
        waitFor(() -> books.adapter.getItemCount() == 3);
    }
}
