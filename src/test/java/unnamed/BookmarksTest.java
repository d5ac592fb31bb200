/*
 * Saves three labels for book 7 and user 42: one plain record and two bookmarks. It then checks
 * that the label picker lists only the two bookmarks and that tapping a row hands the bound label
 * to the click listener. The page factory, given the table of contents and the tapped label's href
 * and offset, must load that chapter. Removing the row drops it from the list, and the database
 * count for the book falls from three to two.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.widget.FrameLayout;

import com.teltavik.reader.ui.reader.model.Label;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The bookmarks tab lists a book's bookmarks, a tap jumps to the bookmarked page, remove deletes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarksTest {

    /**
     * Saves through LitePal and fails the test at once if the save does not succeed. The two
     * labels saved with isLabel true match the picker's count of two.
     */
    private static Label label(boolean isLabel, String href, int pos, String title) {
        Label label = new Label();
        label.setLabel(isLabel);
        label.setBookId(7);
        label.setUid(42);
        label.setHref(href);
        label.setPos(pos);
        label.setTitle(title);
        assertTrue(label.save());
        return label;
    }

    @Test
    public void bookmarksAreListedAndOneTapOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LitePal.initialize(context);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ModeSwitchingStore store = ModeSwitchingStore.getInstance();
        store.attach(context);
        store.setMode(0);
        store.setPosition(42);
        LocalEpubBooks.write(new File(BookManager.getInstance().buildBookPath(42, 7)));
        store.prepare(7);
        label(false, "Text/ch1.xhtml", 0, null);
        label(true, "Text/ch1.xhtml", 0, "The Storm");
        label(true, "Text/ch2.xhtml", 10, "Morning");

        LabelPicker picker = new LabelPicker(context, new LabelRecyclerView(context));
        picker.setBookId(7);
        picker.setupList();
        assertEquals(2, picker.adapter.getItemCount());
        final Label[] tapped = new Label[1];
        picker.setLabelClickListener(label -> tapped[0] = label);
        LabelPicker.LabelViewHolder row = picker.adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding row 0 gives the Morning bookmark, so the picker places it before The Storm even
        // though it was saved later.
        picker.adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("Morning", tapped[0].getTitle());

        // The reader jumps to the tapped bookmark's chapter and offset.
        BookPageFactory pages = BookPageFactory.getInstance();
        pages.init(context);
        pages.setToc(store.getItems());
        ReadPosition position = new ReadPosition();
        // The href and offset come straight from the label the listener received, so the jump uses
        // exactly what the picker handed out.
        position.chapterId = tapped[0].getHref();
        position.offset = tapped[0].getPos();
        pages.setReadPosition(position);
        pages.loadCurrentChapter();
        // A non-null next page shows that the loaded chapter produced content before its id is
        // compared with the bookmarked href.
        assertNotNull(pages.getNextPage(1f, true));
        assertEquals("Text/ch2.xhtml", pages.getChapterId());

        row.itemView.findViewById(com.teltavik.reader.R.id.label_remove).performClick();
        assertEquals(1, picker.adapter.getItemCount());
        // Two rows remain of the three saved, so the remove click deleted one stored label and did
        // not just hide the row.
        assertEquals(2, LitePal.where("mBookId=?", "7").find(Label.class).size());
    }
}
