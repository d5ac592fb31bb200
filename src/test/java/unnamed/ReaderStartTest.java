/*
 * Checks the reader against a server book and tests two of its parts in isolation.
 * openFirstChapter is the shared entry point, also used by ReaderSettingsTest: it signs in user
 * 10001 and starts ReaderActivity for book 101. It builds the started intent into a visible
 * activity and waits until the page-factory singleton holds chapter 1001 laid out. The tests then
 * read page text through pageText, drag a standalone FlipView with synthetic touch events, and
 * check the bookmark that the toolbar button stores through LitePal.
 */
package unnamed;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.reader.view.FlipView;
import com.teltavik.reader.ui.reader.model.Label;

import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** A book of the server opens in the reader at its first chapter, and paging on reaches the next chapter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Set once for the class, before any activity builds its NetworkModule.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /**
     * Joins the lines of the page the factory is showing. A string-array line is joined with
     * spaces, and nothing is placed between lines.
     */
    static String pageText(BookPageFactory pages) {
        StringBuilder text = new StringBuilder();
        for (TaggedValue line : pages.loadPageLines(pages.currentPage)) {
            text.append(line.isStringArray() ? String.join(" ", line.asStringArray()) : line.asString());
        }
        return text.toString();
    }

    /** Signs in, opens book 101 in the reader as the shelf does and waits for its first chapter. */
    static ActivityController<ReaderActivity> openFirstChapter() throws Exception {
        // Signing in first gives the bookmark test the uid 10001 it checks.
        BookShelfTabTest.signIn(10001, 50);
        Application app = RuntimeEnvironment.getApplication();
        ReaderActivity.startReader(app, 101, 0, false);
        // startReader only fires an intent. The next started intent is taken from the shadow
        // application and built into an activity that is set up and made visible.
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
        BookPageFactory pages = BookPageFactory.getInstance();
        // Chapter loading does not finish synchronously, so this waits until chapter 1001 is
        // current and has been laid out.
        waitFor(() -> "1001".equals(pages.getChapterId()) && pages.currentChapter != null);
        return reader;
    }

    @Test
    public void bookOpensAtItsFirstChapterAndPagesTurnIntoTheNext() throws Exception {
        openFirstChapter();
        BookPageFactory pages = BookPageFactory.getInstance();
        assertTrue(pageText(pages).trim().startsWith("The letter came on a grey morning."));
        assertEquals("Chapter 1: The Inheritance", pages.getChapterTitle());

        // Past the chapter's last page the next chapter is fetched from the server and laid out.
        assertNull(pages.getNextPage(1f, true));
        // The next chapter has to arrive from the server, so its id is awaited first.
        waitFor(() -> "1002".equals(pages.getChapterId()));
        // Called again so the new chapter's page is current before its text is read.
        pages.getCurrentPage(1f, false);
        assertTrue(pageText(pages).trim().startsWith("The lamp was cold"));
    }

    /** A page dragged left and released while moving back right falls back instead of turning. */
    @Test
    public void dragReleasedMovingBackFallsBack() {
        // The view is built on an activity that has not been started and is laid out by hand at
        // 480 by 800, so it needs no window.
        FlipView flip = new FlipView(Robolectric.buildActivity(ReaderActivity.class).get());
        flip.layout(0, 0, 480, 800);
        final Bitmap page = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // One page bitmap, returned by the listener in both directions, is enough for the drag
        // handling.
        flip.setPages(Collections.singletonList(page));
        flip.setOnPageFlippedListener(new FlipView.OnPageFlipListener() {
            public Bitmap getNextPage() { return page; }
            public void onPageFlipped(int action) { }
            public Bitmap getPrevPage() { return page; }
            public void onFlipMove() { }
            public void onFlipReset() { }
        });
        flip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
        flip.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 192, 400, 0));
        // The drag goes down at x 240 and moves 48 pixels left to 192, which sets flipDirection to
        // 1.
        assertEquals(1, flip.flipDirection);
        flip.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 168, 400, 0));
        // The drag reaches 168 and is released at 200, 32 pixels back to the right, so the page
        // falls back and direction becomes RIGHT.
        flip.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 200, 400, 0));
        assertEquals("RIGHT", String.valueOf(flip.direction));
    }

    /** The bookmark button stores the page on show (its number in the chapter) as a bookmark of the signed-in reader; the panel's bookmarks tab lists it. */
    @Test
    public void bookmarkButtonSavesThePageOnShow() throws Exception {
        ReaderActivity reader = openFirstChapter().get();
        Application app = RuntimeEnvironment.getApplication();

        reader.findViewById(R.id.action_bookmark).performClick();
        // The toast text is compared against a string resource looked up by its id.
        assertEquals(app.getString(2131755062), ShadowToast.getTextOfLatestToast());
        // Selects the bookmark rows of book 101 that have isLabel 1; exactly one must exist.
        List<Label> marks = LitePal.where("mBookId=? and isLabel=?", "101", "1").find(Label.class);
        assertEquals(1, marks.size());
        assertEquals("1001", marks.get(0).getHref());
        assertEquals("Chapter 1: The Inheritance", marks.get(0).getTitle());
        assertEquals(10001, marks.get(0).uid);
        // Progress is stored as page number over page count, so the first page of a chapter with n
        // pages is saved as 1/n.
        assertEquals("1/" + BookPageFactory.getInstance().currentChapter.childCount(), marks.get(0).getProgress());

        // The contents panel's bookmarks tab lists it.
        reader.findViewById(R.id.action_toc).performClick();
        InviteDialog panel = (InviteDialog) shadowOf(app).getLatestPopupWindow();
        // The contents button opens an InviteDialog popup. Clicking tabOneLabel moves its pager to
        // index 1, and that tab's adapter holds the single bookmark.
        panel.tabOneLabel.performClick();
        assertEquals(1, panel.viewPager.getCurrentItem());
        assertEquals(1, panel.secondTabController.adapter.getItemCount());
    }
}
