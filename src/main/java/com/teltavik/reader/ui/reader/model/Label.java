package com.teltavik.reader.ui.reader.model;

import org.litepal.crud.LitePalSupport;

/**
 * A saved place in a book: a user bookmark (isLabel true, with title, text, progress and date) or
 * the last reading position (isLabel false). Queried by the columns mBookId, mPos, isLabel, uid, id.
 */
public class Label extends LitePalSupport {
    public int id;
    public int mBookId;
    public long uid;
    public boolean isLabel;
    public String mHref;
    public int mPos;
    public String mTitle;
    public String mDetails;
    public String mProgress;
    public String mTime;

    public int getId() {
        return id;
    }

    public boolean isLabel() {
        return isLabel;
    }

    public void setLabel(boolean isLabel) {
        this.isLabel = isLabel;
    }

    public void setBookId(int bookId) {
        this.mBookId = bookId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getHref() {
        return mHref;
    }

    public void setHref(String href) {
        this.mHref = href;
    }

    public int getPos() {
        return mPos;
    }

    public void setPos(int pos) {
        this.mPos = pos;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        this.mDetails = details;
    }

    public String getProgress() {
        return mProgress;
    }

    public void setProgress(String progress) {
        this.mProgress = progress;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        this.mTime = time;
    }
}
