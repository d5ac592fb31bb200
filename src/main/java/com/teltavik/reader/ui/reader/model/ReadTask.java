/*
 * LitePal record that pairs an id with a readTime value, read and written through plain getters
 * and setters.
 */
package com.teltavik.reader.ui.reader.model;

import org.litepal.crud.LitePalSupport;

public class ReadTask extends LitePalSupport {
  public int id;
  public int readTime;

  public int getId() {
    return id;
  }

  public int getReadTime() {
    return readTime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setReadTime(int readTime) {
    this.readTime = readTime;
  }
}
