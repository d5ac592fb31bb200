/*
 * LitePal record that stores a para value for each book; bookId is a unique column, so the table
 * holds at most one row per book.
 */
package com.teltavik.reader.ui.reader.model;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class BookReadInfo extends LitePalSupport {
  @Column(unique = true)
  public int bookId;
  public int para;

  public int getBookId() {
    return bookId;
  }

  public int getPara() {
    return para;
  }

  public void setBookId(int bookId) {
    this.bookId = bookId;
  }

  public void setPara(int para) {
    this.para = para;
  }
}
