package com.teltavik.protobuf.jprotos.book;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;

import unnamed.By;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;

public final class BookShelfRequest {
  public interface BookShelfReqOrBuilder extends
      Ry {
  }
  /**
   * BookShelfReq has three fields: userId (field 1, 64-bit), type (field 2) and common (field 3, a
   * nested CommonReq). A scalar equal to zero counts as unset, so it is never written and cannot
   * be told apart from an absent one.
   */
  public static final class BookShelfReq extends
      By<BookShelfReq, BookShelfReq.Builder> implements
      BookShelfReqOrBuilder {
    /**
     * Volatile so that threads skipping the lock in GET_PARSER still see the parser fully
     * constructed.
     */
    public static volatile Yy<BookShelfReq> PARSER;

    public long userId_;
    private void setUserId(long value) {
      
      userId_ = value;
    }
    // Used by the builder to write into its instance.
    public static void assignUserId(BookShelfReq req, long value) {
      req.setUserId(value);
    }

    public int type_;
    private void setType(int value) {
      
      type_ = value;
    }
    public static void assignType(BookShelfReq req, int value) {
      req.setType(value);
    }

    public CommonRequest.CommonReq common_;
    // Never returns null: an unset field yields the default instance.
    public CommonRequest.CommonReq getCommon() {
      return common_ == null ? CommonRequest.CommonReq.getDefault() : common_;
    }
    private void setCommon(CommonRequest.CommonReq value) {
      // Null is rejected so that a null common_ keeps meaning "not set".
      if (value == null) {
        throw new NullPointerException();
      }
      common_ = value;
      
    }
    private void setCommon(
        CommonRequest.CommonReq.Builder builderForValue) {
      common_ = builderForValue.build();
      
    }
    public static void assignCommon(BookShelfReq req, CommonRequest.CommonReq value) {
      req.setCommon(value);
    }
    public static void assignCommon(BookShelfReq req, CommonRequest.CommonReq.Builder builderForValue) {
      req.setCommon(builderForValue);
    }

    @Override
    public void O000000o(Ix output)
        throws IOException {
      // Each field must be skipped here under exactly the same condition as in O0000Oo0, or the
      // cached size will not match the bytes written.
      if (userId_ != 0L) {
        output.O00000oO(1, userId_);
      }
      if (type_ != 0) {
        output.O0000O0o(2, type_);
      }
      // Presence of common is tracked by null, not by value. Once set, even a CommonReq equal to
      // the default is written as field 3.
      if (common_ != null) {
        output.O00000oO(3, getCommon());
      }
      O000000o_4.O000000o(output);
    }

    @Override
    public int O0000Oo0() {
      // -1 marks a size not yet computed. After the first call the total is stored and returned
      // unchanged, and no setter in this class clears it.
      int size = super.O00000Oo;
      if (size != -1) return size;

      size = 0;
      if (userId_ != 0L) {
        size += Ix
          .O00000Oo(1, userId_);
      }
      if (type_ != 0) {
        size += Ix
          .O00000o0(2, type_);
      }
      if (common_ != null) {
        size += Ix
          .O00000o0(3, getCommon());
      }
      size += O000000o_4.O00000o();
      super.O00000Oo = size;
      return size;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.O0000OoO();
    }
  
    public static BookShelfReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        By.O000000o<
          BookShelfReq, Builder> implements
        BookShelfReqOrBuilder {
      // Construct using BookShelfRequest.BookShelfReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public Builder setUserId(long value) {
        // Every builder setter calls O00000o() before writing into O00000Oo; a new setter should
        // keep that order.
        O00000o();
        assignUserId(O00000Oo, value);
        return this;
      }

      public Builder setType(int value) {
        O00000o();
        assignType(O00000Oo, value);
        return this;
      }

      public Builder setCommon(CommonRequest.CommonReq value) {
        O00000o();
        assignCommon(O00000Oo, value);
        return this;
      }
      public Builder setCommon(
          CommonRequest.CommonReq.Builder builderForValue) {
        O00000o();
        assignCommon(O00000Oo, builderForValue);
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
          return new BookShelfReq();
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
          BookShelfReq other = (BookShelfReq) arg1;
          userId_ = visitor.O000000o(userId_ != 0L, userId_,
              other.userId_ != 0L, other.userId_);
          type_ = visitor.O000000o(type_ != 0, type_,
              other.type_ != 0, other.type_);
          common_ = visitor.O000000o(common_, other.common_);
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
              // A tag is (field number << 3) | wire type: 8 = field 1 varint, 16 = field 2 varint,
              // 26 = (3 << 3) | 2, field 3 length-delimited. Tag 0 ends the loop.
              int tag = input.O0000oO();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any other tag goes to O000000o(tag, input), and a false result stops parsing.
                  if (!O000000o(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A repeated scalar overwrites the earlier value, so the last one in the input
                  // wins.
                  userId_ = input.O0000OoO();
                  break;
                }
                case 16: {

                  type_ = input.O0000Oo();
                  break;
                }
                case 26: {
                  // An already set value is merged with the parsed one.
                  By.O000000o subBuilder = null;
                  if (common_ != null) {
                    subBuilder = (CommonRequest.CommonReq.Builder) common_.O00000oO();
                  }
                  common_ = input.O000000o(
                      CommonRequest.CommonReq.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.O00000Oo(common_);
                    common_ = (CommonRequest.CommonReq) subBuilder.O0000O0o();
                  }

                  break;
                }
              }
            } catch (Fy e) {
              // Both failure kinds leave as an unchecked RuntimeException. An IOException is first
              // turned into an Fy that keeps only its message.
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
          // Double-checked locking, so the parser is created at most once per class, on first
          // request.
          if (PARSER == null) {    synchronized (BookShelfReq.class) {
              if (PARSER == null) {
                PARSER =
                  new By.O00000Oo<BookShelfReq>(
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


    
    /**
     * newBuilder, parser and getDefaultInstance all start from this one object.
     */
    public static final BookShelfReq DEFAULT_INSTANCE = new BookShelfReq();

    public static Yy<BookShelfReq> parser() {
      return DEFAULT_INSTANCE.O0000Oo();
    }
  }
}
