package unnamed;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.teltavik.protobuf.jprotos.book.BookShelfResponse;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.bookshelf.BookShelfFragment;
import com.teltavik.reader.ui.bookshelf.model.LocalBook;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.user.model.UserProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/** The shelf tab shows the server's shelf and the downloaded books; a book opens in the reader; removing one removes it on the server or locally. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /** Signs in a user of the stand-in server (10001 has 50 coins and book 101 on the shelf). */
    static UserProfile signIn(long userId, int coins) {
        UserProfile reader = new UserProfile();
        reader.setUserId(userId);
        reader.setCoins(coins);
        SessionManager.getInstance().login(reader);
        // The user tab and the reader ask for the user's coins through the sign-in kits' config, which App does not set up yet.
        LoginManager.getInstance().initialize(org.robolectric.RuntimeEnvironment.getApplication());
        return reader;
    }

    static List<Integer> ids(List<ShelfBook> books) {
        List<Integer> ids = new ArrayList<>();
        for (ShelfBook b : books) ids.add(b.getBookId());
        return ids;
    }

    @Test
    public void shelfMergesServerAndLocalBooksOpensOneAndRemovesThem() throws Exception {
        signIn(10001, 50);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BookManager.getInstance().attach(org.robolectric.RuntimeEnvironment.getApplication());
        File epub = new File(BookManager.getInstance().buildBookPath(0, 102));
        LocalEpubBooks.write(epub);
        new LocalBook(0, 102, "Rain over Saigon", "", epub.getPath()).save();

        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        BookShelfFragment shelf = (BookShelfFragment) tabs.tabFragments[1];
        BookShelfAdapter adapter = (BookShelfAdapter) shelf.bookShelfRecview.getAdapter();
        waitFor(() -> adapter.getItemCount() == 3);
        assertTrue(ids(adapter.getData()).containsAll(java.util.Arrays.asList(101, 102, 0)));

        // A tap on a book opens it in the reader.
        shelf.bookShelfRecview.measure(0, 0);
        shelf.bookShelfRecview.layout(0, 0, 900, 1600);
        shelf.bookShelfRecview.findViewHolderForAdapterPosition(ids(adapter.getData()).indexOf(101)).itemView.performClick();
        Intent reader = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(101, reader.getIntExtra("bookId", -1));

        // The long-press menu's remove: the server's book leaves the server shelf, the local one its row and file.
        for (ShelfBook book : new ArrayList<>(adapter.getData())) {
            if (book.getBookId() != 0) new BookShelfMenuListener(shelf, book).onMenuItemClick(tabsMenuItem(tabs));
        }
        waitFor(() -> adapter.getItemCount() == 1);
        BookShelfResponse.BookShelfResp server = ((BookShelfSyncPresenter) shelf.getPresenter()).fetchBookShelf().toBlocking().first();
        assertEquals(0, server.getBooksList().size());
        assertEquals(0, LitePal.where("bookId=?", "102").find(LocalBook.class).size());
        assertFalse(epub.exists());
    }

    static android.view.MenuItem tabsMenuItem(MainTabsActivity tabs) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(tabs, tabs.findViewById(R.id.tab_layout));
        menu.getMenuInflater().inflate(2131558401, menu.getMenu());
        return menu.getMenu().findItem(R.id.remove_bookshelf);
    }
}
