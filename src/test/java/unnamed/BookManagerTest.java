/*
 * Checks that the singleton book manager, attached to the app context with external storage
 * reported as mounted, reads an EPUB written at the path it builds for position 42 and book 7.
 * After prepare(7), the table of contents comes back flattened in reading order with a nesting
 * level per entry. Opening the third entry returns its chapter, whose stored bytes are gzipped, as
 * plain text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A book stored as EPUB under the user's folder is opened with its contents and chapter text. */
@RunWith(RobolectricTestRunner.class)
public class BookManagerTest {

    @Test
    public void opensTheUsersEpubAndServesItsContentsAndChapters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BookManager manager = BookManager.getInstance();
        manager.attach(context);
        manager.setPosition(42);
        LocalEpubBooks.write(new File(manager.buildBookPath(42, 7)));

        manager.prepare(7);
        List<? extends ProgressItem> contents = manager.getItems();

        assertEquals(3, contents.size());
        assertEquals("Part One", contents.get(0).getTitle());
        // Level 0 for Part One and level 1 for The Storm follow the toc.ncx that LocalEpubBooks
        // writes, where p2 and p3 are nested inside p1.
        assertEquals(0, contents.get(0).getLevel());
        assertEquals("The Storm", contents.get(1).getTitle());
        assertEquals(1, contents.get(1).getLevel());
        assertEquals("Morning", contents.get(2).getTitle());
        CodeBlock chapter = manager.openItem(contents.get(2));
        assertEquals("Text/ch2.xhtml", chapter.getName());
        // The body starts with the first line of CH2 and also contains its second line, so the
        // whole chapter was decoded and not just a prefix.
        assertTrue(chapter.getBody().startsWith("Morning came at last."));
        assertTrue(chapter.getBody().contains("The town woke up slowly."));
    }
}
