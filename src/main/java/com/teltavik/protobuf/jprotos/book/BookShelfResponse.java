package com.teltavik.protobuf.jprotos.book;

import java.io.IOException;
import java.util.List;

import unnamed.By;
import unnamed.Ex;
import unnamed.Ey;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;
import unnamed.yx;

public final class BookShelfResponse {
  public interface BookShelfRespOrBuilder extends
      Ry {

    BookInfo getBooks(int index);
  }
  /**
   * BookShelfResp has a status (field 1) and a repeated list of BookInfo (field 2). A zero status
   * is never written, and an empty list writes nothing.
   */
  public static final class BookShelfResp extends
      By<BookShelfResp, BookShelfResp.Builder> implements
      BookShelfRespOrBuilder {
    public static volatile Yy<BookShelfResp> PARSER;
    public int bitField;
    public int status_;
    public int getStatus() {
      return status_;
    }
    private void setStatus(int value) {
      
      status_ = value;
    }
    // Used by the builder to write into its instance.
    public static void assignStatus(BookShelfResp resp, int value) {
      resp.setStatus(value);
    }

    public Ey.O00000o0<BookInfo> books_ = By.O0000Ooo();
    public List<BookInfo> getBooksList() {
      // Returns the field itself, not a copy.
      return books_;
    }

    @Override
    public BookInfo getBooks(int index) {
      // Follows List.get: an index outside 0..size-1 throws IndexOutOfBoundsException.
      return books_.get(index);
    }

    public BookInfoOrBuilder getBooksOrBuilder(int index) {
      return books_.get(index);
    }

    @Override
    public void O000000o(Ix output)
        throws IOException {
      // These conditions must match the ones in O0000Oo0 so that the cached size equals the bytes
      // written.
      if (status_ != 0) {
        output.O0000O0o(1, status_);
      }
      // Each element is written as its own field 2 entry, in list order. Equal elements are
      // written as many times as they appear.
      for (int i = 0; i < books_.size(); i++) {
        output.O00000oO(2, books_.get(i));
      }
      O000000o_4.O000000o(output);
    }

    @Override
    public int O0000Oo0() {
      int size = super.O00000Oo;
      // -1 marks a size not yet computed. After the first call the stored total is returned
      // unchanged, and no setter here clears it.
      if (size != -1) return size;

      size = 0;
      if (status_ != 0) {
        size += Ix
          .O00000o0(1, status_);
      }
      for (int i = 0; i < books_.size(); i++) {
        size += Ix
          .O00000o0(2, books_.get(i));
      }
      size += O000000o_4.O00000o();
      super.O00000Oo = size;
      return size;
    }
  
    public static BookShelfResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        By.O000000o<
          BookShelfResp, Builder> implements
        BookShelfRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Like every builder setter, this calls O00000o() before writing into O00000Oo.
       */
      public Builder setStatus(int value) {
        O00000o();
        assignStatus(O00000Oo, value);
        return this;
      }

      @Override
      public BookInfo getBooks(int index) {
        return O00000Oo.getBooks(index);
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object O000000o(
        By.O0000Oo0 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BookShelfResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list when the message is made immutable. From then on, parsing adds only
          // after taking the copy in the tag 18 branch.
          books_.makeImmutable();
          return null;
        }
        case VISIT: {
          By.O0000OoO visitor = (By.O0000OoO) arg0;
          BookShelfResp other = (BookShelfResp) arg1;
          // A zero status counts as absent when merging, the same test used when writing.
          status_ = visitor.O000000o(status_ != 0, status_,
              other.status_ != 0, other.status_);
          books_= visitor.O000000o(books_,
              other.books_);
          if (visitor == By.O0000OOo.O000000o) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          Gx input = (Gx) arg0;
          wy extensionRegistry = (wy) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // Tags: 8 = field 1 varint; 18 = (2 << 3) | 2, field 2 length-delimited. Tag 0 ends
              // the loop, and any other tag goes to O000000o(tag, input).
              int tag = input.O0000oO();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!O000000o(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  status_ = input.O0000Oo();
                  break;
                }
                case 18: {
                  // The shared empty list is replaced by a writable copy first.
                  if (!books_.O00000o0()) {
                    books_ = By.O000000o(books_);
                  }
                  // Each tag 18 entry appends one parsed BookInfo, so input order is kept and
                  // repeated entries are never merged into one.
                  books_.add(
                      input.O000000o(BookInfo.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (Fy e) {
              // Both failure kinds leave as an unchecked RuntimeException. An IOException becomes
              // an Fy that keeps only its message.
              e.O000000o(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              Fy wrapped = new Fy(e.getMessage());
              wrapped.O000000o(this);
              throw new RuntimeException(wrapped);
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on a volatile field, so the parser is built at most once.
          if (PARSER == null) {    synchronized (BookShelfResp.class) {
              if (PARSER == null) {
                PARSER =
                  new By.O00000Oo<BookShelfResp>(
                      DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Always 1: no field of this message is checked before use.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    
    public static final BookShelfResp DEFAULT_INSTANCE = new BookShelfResp();

    public static Yy<BookShelfResp> parser() {
      return DEFAULT_INSTANCE.O0000Oo();
    }
  }

  public interface BookInfoOrBuilder extends
      Ry {
  }
  /**
   * BookInfo has two strings, title (1) and imgUrl (2), and three ints: bookId (3), type (4) and
   * bookType (5). An empty string or a zero counts as unset and is not written.
   */
  public static final class BookInfo extends
      By<BookInfo, BookInfo.Builder> implements
      BookInfoOrBuilder {
    public static volatile Yy<BookInfo> PARSER;
    /**
     * Starts empty rather than null so the isEmpty() checks in writing, sizing and merging need no
     * null test. The setters reject null to keep that true.
     */
    public String title_ = "";
    public String getTitle() {
      return title_;
    }
    private void setTitle(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    private void setTitleBytes(
        Ex value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Runs before title_ changes, so if it throws, title_ keeps its old value.
  yx.O000000o(value);
      
      title_ = value.O0000Oo();
    }
    // Used by the builder to write into its instance.
    public static void assignTitle(BookInfo info, String value) {
      info.setTitle(value);
    }
    public static void assignTitleBytes(BookInfo info, Ex value) {
      info.setTitleBytes(value);
    }

    public String imgUrl_ = "";
    public String getImgUrl() {
      return imgUrl_;
    }
    private void setImgUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imgUrl_ = value;
    }
    private void setImgUrlBytes(
        Ex value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same as for title: if this throws, imgUrl_ is left unchanged.
  yx.O000000o(value);
      
      imgUrl_ = value.O0000Oo();
    }
    public static void assignImgUrl(BookInfo info, String value) {
      info.setImgUrl(value);
    }
    public static void assignImgUrlBytes(BookInfo info, Ex value) {
      info.setImgUrlBytes(value);
    }

    public int bookId_;
    public int getBookId() {
      return bookId_;
    }
    private void setBookId(int value) {
      
      bookId_ = value;
    }
    public static void assignBookId(BookInfo info, int value) {
      info.setBookId(value);
    }

    public int type_;
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      
      type_ = value;
    }
    public static void assignType(BookInfo info, int value) {
      info.setType(value);
    }

    public int bookType_;
    private void setBookType(int value) {
      bookType_ = value;
    }
    public static void assignBookType(BookInfo info, int value) {
      info.setBookType(value);
    }

    @Override
    public void O000000o(Ix output)
        throws IOException {
      // The skip conditions here and in O0000Oo0 must stay identical, or the cached size disagrees
      // with the output.
      if (!title_.isEmpty()) {
        output.O00000Oo(1, getTitle());
      }
      if (!imgUrl_.isEmpty()) {
        output.O00000Oo(2, getImgUrl());
      }
      if (bookId_ != 0) {
        output.O0000O0o(3, bookId_);
      }
      if (type_ != 0) {
        output.O0000O0o(4, type_);
      }
      if (bookType_ != 0) {
        output.O0000O0o(5, bookType_);
      }
      O000000o_4.O000000o(output);
    }

    @Override
    public int O0000Oo0() {
      // -1 means not yet computed; once stored, the size is reused, and no setter in this class
      // clears it.
      int size = super.O00000Oo;
      if (size != -1) return size;

      size = 0;
      if (!title_.isEmpty()) {
        size += Ix
          .O000000o(1, getTitle());
      }
      if (!imgUrl_.isEmpty()) {
        size += Ix
          .O000000o(2, getImgUrl());
      }
      if (bookId_ != 0) {
        size += Ix
          .O00000o0(3, bookId_);
      }
      if (type_ != 0) {
        size += Ix
          .O00000o0(4, type_);
      }
      if (bookType_ != 0) {
        size += Ix
          .O00000o0(5, bookType_);
      }
      size += O000000o_4.O00000o();
      super.O00000Oo = size;
      return size;
    }
  
    public static BookInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        By.O000000o<
          BookInfo, Builder> implements
        BookInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Each setter calls O00000o() before writing into O00000Oo; keep that order in new setters.
       */
      public Builder setTitle(String value) {
        O00000o();
        assignTitle(O00000Oo, value);
        return this;
      }
      public Builder setTitleBytes(
                  Ex value) {
        O00000o();
        assignTitleBytes(O00000Oo, value);
        return this;
      }

      public Builder setImgUrl(String value) {
        O00000o();
        assignImgUrl(O00000Oo, value);
        return this;
      }
      public Builder setImgUrlBytes(
                  Ex value) {
        O00000o();
        assignImgUrlBytes(O00000Oo, value);
        return this;
      }

      public Builder setBookId(int value) {
        O00000o();
        assignBookId(O00000Oo, value);
        return this;
      }

      public Builder setType(int value) {
        O00000o();
        assignType(O00000Oo, value);
        return this;
      }

      public Builder setBookType(int value) {
        O00000o();
        assignBookType(O00000Oo, value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object O000000o(
        By.O0000Oo0 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BookInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          By.O0000OoO visitor = (By.O0000OoO) arg0;
          BookInfo other = (BookInfo) arg1;
          // Empty strings and zeros count as absent here, the same test used when writing.
          title_ = visitor.O000000o(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          imgUrl_ = visitor.O000000o(!imgUrl_.isEmpty(), imgUrl_,
              !other.imgUrl_.isEmpty(), other.imgUrl_);
          bookId_ = visitor.O000000o(bookId_ != 0, bookId_,
              other.bookId_ != 0, other.bookId_);
          type_ = visitor.O000000o(type_ != 0, type_,
              other.type_ != 0, other.type_);
          bookType_ = visitor.O000000o(bookType_ != 0, bookType_,
              other.bookType_ != 0, other.bookType_);
          if (visitor == By.O0000OOo.O000000o) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          Gx input = (Gx) arg0;
          wy extensionRegistry = (wy) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // Tags: 10 = (1 << 3) | 2 title, 18 = (2 << 3) | 2 imgUrl, 24 = (3 << 3) | 0 bookId,
              // 32 type, 40 bookType. Tag 0 ends the loop.
              int tag = input.O0000oO();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!O000000o(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.O0000oO0();

                  // Assigned directly, so a later occurrence of the field replaces an earlier one.
                  title_ = s;
                  break;
                }
                case 18: {
                  String s = input.O0000oO0();

                  imgUrl_ = s;
                  break;
                }
                case 24: {

                  bookId_ = input.O0000Oo();
                  break;
                }
                case 32: {

                  type_ = input.O0000Oo();
                  break;
                }
                case 40: {
                  bookType_ = input.O0000Oo();
                  break;
                }
              }
            } catch (Fy e) {
              // Both failure kinds leave as an unchecked RuntimeException. An IOException becomes
              // an Fy with only its message.
              e.O000000o(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              Fy wrapped = new Fy(e.getMessage());
              wrapped.O000000o(this);
              throw new RuntimeException(wrapped);
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so the parser is created once.
          if (PARSER == null) {    synchronized (BookInfo.class) {
              if (PARSER == null) {
                PARSER =
                  new By.O00000Oo<BookInfo>(
                      DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    
    public static final BookInfo DEFAULT_INSTANCE = new BookInfo();

    public static Yy<BookInfo> parser() {
      return DEFAULT_INSTANCE.O0000Oo();
    }
  }
}
