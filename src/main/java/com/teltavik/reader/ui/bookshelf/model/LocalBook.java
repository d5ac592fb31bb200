/*
 * Book record stored through LitePal that represents a downloaded book on the shelf, holding its
 * owner id, book id, title, cover URL and local file path. Equality and hashing use only the book
 * id, so it can be compared with any other ShelfBook. deleteAll removes the database row, the
 * local file and every bookmark label saved under the same book id.
 */
package com.teltavik.reader.ui.bookshelf.model;

import com.teltavik.reader.ui.reader.model.Label;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import unnamed.ShelfBook;
import unnamed.FileUtils;

/**
 * Truyen trong thu vien
 *
 */
public class LocalBook extends LitePalSupport implements ShelfBook {

    /**
     * Row id filled in by LitePal; it is separate from bookId, which identifies the book itself.
     */
    public int id;
    public long userId;
    public int bookId;
    public String title;
    public String imgUrl;
    public String path;

    public LocalBook() {}

    public LocalBook(long userId, int bookId, String name, String img, String path) {
        this.bookId = bookId;
        this.userId = userId;
        this.title = name;
        this.imgUrl = img;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any ShelfBook with the same book id is equal, including other ShelfBook types. The
        // instanceof check already rejects null.
        if (obj == null || !(obj instanceof ShelfBook)) return false;
        return this.bookId == ((ShelfBook) obj).getBookId();
    }

    @Override
    public int hashCode() {
        // Hashes only bookId so that it stays consistent with equals; books that differ only in
        // title or path fall into the same bucket.
        return Objects.hash(bookId);
    }

    /**
     * Looks up each Label whose mBookId column matches this book's id and deletes them one by one;
     * the id is turned into a string for the query argument.
     */
    private void deleteBookmark() {
        List<Label> labels = LitePal.where("mBookId=?", bookId + "")
                .find(Label.class);
        for (Label label : labels) {
            label.delete();
        }
    }

    /**
     * Deletes this row first, then the file at path, then the bookmarks; bookmark removal needs
     * only bookId, so it still works after the row is gone.
     */
    public void deleteAll() {
        delete();
        FileUtils.deleteFileAtPath(path);
        deleteBookmark();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPath() {
        return path;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String getImage() {
        return imgUrl;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getBookId() {
        return bookId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int getType() {
        // Type code 0 identifies a local book among ShelfBook kinds.
        return 0;
    }

}
