/*
 * Checks that Label rows for one book are saved, found, updated and deleted through LitePal's
 * SQLite layer in a single Robolectric test. LitePal.initialize must run first so that every later
 * call reaches the application's database.
 */
package com.teltavik.reader.ui.reader.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelStoreTest {

    @Test
    public void labelsAreSavedFoundUpdatedAndDeletedInSqlite() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        Label position = new Label();
        position.setBookId(7);
        position.setUid(42L);
        position.setHref("chap-1");
        position.setPos(120);
        assertTrue(position.save());
        Label mark = new Label();
        mark.setBookId(7);
        mark.setLabel(true);
        mark.setTitle("Chapter 1");
        assertTrue(mark.save());

        // The query names table columns, not setters. Both isLabel "0" and uid 42 rule out the
        // bookmark row, so exactly one row, the position, is expected.
        List<Label> found = LitePal.where("mBookId=? and isLabel=? and uid=?", "7", "0", "42").find(Label.class);
        assertEquals(1, found.size());
        assertEquals(position.getId(), found.get(0).getId());
        assertEquals("chap-1", found.get(0).getHref());
        assertEquals(120, found.get(0).getPos());

        Label moved = new Label();
        moved.setBookId(7);
        moved.setUid(42L);
        moved.setHref("chap-2");
        moved.setPos(5);
        // update(id) writes moved's values onto the row with that id and returns the count of
        // changed rows. A result of 1 shows the id matched and that no second row was added.
        assertEquals(1, moved.update(position.getId()));
        Label reread = LitePal.where("mBookId=? and isLabel=?", "7", "0").find(Label.class).get(0);
        assertEquals("chap-2", reread.getHref());
        assertEquals(5, reread.getPos());

        // The bookmark is deleted by class and id and the position by the instance read back. The
        // empty query over book 7 then shows that both paths removed their row.
        assertEquals(1, LitePal.delete(Label.class, mark.getId()));
        reread.delete();
        assertTrue(LitePal.where("mBookId=?", "7").find(Label.class).isEmpty());
    }
}
