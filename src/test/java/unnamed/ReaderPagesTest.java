/*
 * Lays out a local EPUB into pages with BookPageFactory and checks chapter boundaries and
 * font-size changes. Before each test, openLocalBook sets the ModeSwitchingStore singleton to mode
 * 0 and position 42 and writes a sample book at the path BookManager builds for (42, 7). It then
 * prepares that book and initialises the page-factory singleton with the book's table of contents.
 * Tests either push a chapter opened by path or open a book entry directly, then read page text
 * through loadPageLines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** A local book is opened, laid out into pages, paged into its next chapter and re-laid out by font size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderPagesTest {
    private BookPageFactory pages;

    @Before
    public void openLocalBook() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The external storage state is set to mounted so that the book path built below can be
        // written and read.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ModeSwitchingStore store = ModeSwitchingStore.getInstance();
        store.attach(context);
        store.setMode(0);
        store.setPosition(42);
        // The book file is written before prepare(7) so that the store finds it at that path.
        LocalEpubBooks.write(new File(BookManager.getInstance().buildBookPath(42, 7)));
        store.prepare(7);
        pages = BookPageFactory.getInstance();
        pages.init(context);
        pages.setReadPosition(null);
        pages.setToc(store.getItems());
    }

    /**
     * Joins the lines of one page into a single string. A line holding a string array is joined
     * with spaces, any other line gives its single string, and nothing is placed between lines.
     */
    private String text(int page) {
        StringBuilder text = new StringBuilder();
        for (TaggedValue line : pages.loadPageLines(page)) {
            text.append(line.isStringArray() ? String.join(" ", line.asStringArray()) : line.asString());
        }
        return text.toString();
    }

    @Test
    public void firstPageShowsTheChapterAndPagingGoesOnIntoTheNextChapter() throws Exception {
        pages.pushChapter(ModeSwitchingStore.getInstance().openPath("Text/ch1.xhtml", true));
        assertNotNull(pages.getCurrentPage(1f, false));
        assertTrue(text(pages.currentPage).startsWith("It was a dark and stormy night."));
        assertEquals("Part One", pages.getChapterTitle());

        // Turning past the chapter's last page has the next chapter fetched and laid out after it.
        assertNull(pages.getNextPage(1f, true));
        assertNotNull(pages.getCurrentPage(1f, false));
        assertEquals("Text/ch2.xhtml", pages.getChapterId());
        assertTrue(text(pages.currentPage).startsWith("Morning came at last."));
        assertEquals("Morning", pages.getChapterTitle());
    }

    /** A chapter picked from the contents opens at its first page. */
    @Test
    public void chapterPickedFromTheContentsOpensAtItsFirstPage() throws Exception {
        // openBook returns one entry for the chosen chapter and sets currentPage to 0.
        assertEquals(1, pages.openBook("Text/ch2.xhtml", 1f, true).size());
        assertEquals(0, pages.currentPage);
        assertTrue(text(0).startsWith("Morning came at last."));
    }

    @Test
    public void largerFontLaysTheChapterOutOnMorePagesAndIsKeptForTheNextStart() throws Exception {
        pages.pushChapter(ModeSwitchingStore.getInstance().openPath("Text/ch1.xhtml", true));
        pages.getCurrentPage(1f, false);
        // childCount is the chapter's page count; ReaderStartTest stores the same value as the
        // denominator of a bookmark's progress.
        int before = pages.currentChapter.childCount();
        int linesBefore = pages.linesPerPage;

        // Lays the open chapter out again at size 200. Fewer lines fit on each page, so the
        // chapter needs more pages.
        pages.changeTextSize(200, 1f);

        assertTrue(pages.linesPerPage < linesBefore);
        assertTrue(pages.currentChapter.childCount() > before);
        // The paint info is saved under the key that init reads, so the init call below picks up
        // size 200. That init also clears currentChapter.
        BookConfigPrefs.putObject(RuntimeEnvironment.getApplication(), "BookPageFactory_paint_info", pages.getPaintInfo());
        pages.init(RuntimeEnvironment.getApplication());
        assertEquals(200, pages.getPaintInfo().titleSize);
        assertNull(pages.currentChapter);
    }
}
