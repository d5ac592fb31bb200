/*
 * Defines two reply messages in the protobuf lite wire format. BookShelfResp holds an int status
 * and a repeated list of BookInfo entries. BookInfo holds a title, an image URL string and three
 * int fields. Each message computes its size under the same skip rules that writeTo uses and
 * caches it in memoizedSerializedSize, and uses dynamicMethod to serve the library's create,
 * merge, parse, freeze and parser requests. Builders call copyOnWrite and then reach the private
 * setters through public static assign* helpers. While BookShelfResp is being parsed, each field-2
 * record is decoded with BookInfo.parser() and appended to books_.
 */
package com.teltavik.protobuf.jprotos.book;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;


/**
 * Holder for both messages and their OrBuilder interfaces.
 */
public final class BookShelfResponse {
  public interface BookShelfRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * The index must lie in 0..count-1 of the books list. Outside that range the list's get throws
     * IndexOutOfBoundsException.
     */
    BookInfo getBooks(int index);
  }
  public static final class BookShelfResp extends
      GeneratedMessageLite<BookShelfResp, BookShelfResp.Builder> implements
      BookShelfRespOrBuilder {
    /**
     * Created lazily under the class lock in GET_PARSER. Volatile so the double-checked read
     * publishes the finished parser.
     */
    public static volatile Parser<BookShelfResp> PARSER;
    /**
     * When merging, the other message's bits are OR-ed into this field.
     */
    public int bitField;
    /**
     * A status of 0 counts as unset and is not written.
     */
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

    /**
     * Starts as the library's shared empty list, which cannot be added to. Parsing swaps in a
     * mutable copy before the first add. getBooksList() returns this same list object.
     */
    public Internal.ProtobufList<BookInfo> books_ = GeneratedMessageLite.emptyProtobufList();
    public List<BookInfo> getBooksList() {
      return books_;
    }

    @Override
    public BookInfo getBooks(int index) {
      return books_.get(index);
    }

    /**
     * Returns the same element as getBooks(index), typed as the OrBuilder view.
     */
    public BookInfoOrBuilder getBooksOrBuilder(int index) {
      return books_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // These conditions must match the ones in getSerializedSize() so that the cached size equals the bytes
      // written.
      if (status_ != 0) {
        output.writeInt32(1, status_);
      }
      // Each element is written as its own field-2 record, in list order. An empty list writes
      // nothing for field 2.
      for (int i = 0; i < books_.size(); i++) {
        output.writeMessage(2, books_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = super.memoizedSerializedSize;
      // A value of -1 means not yet computed. Otherwise the cached total from an earlier call is
      // returned at once.
      if (size != -1) return size;

      size = 0;
      if (status_ != 0) {
        // Example: status_ = 200 takes 1 tag byte plus 2 varint bytes, so 3. status_ = -1 takes 1
        // + 10 = 11, because a negative int32 is sign-extended to 64 bits on the wire.
        size += CodedOutputStream
          .computeInt32Size(1, status_);
      }
      for (int i = 0; i < books_.size(); i++) {
        // Each book adds its own tag, length prefix and message size, so three books add three
        // such terms.
        size += CodedOutputStream
          .computeMessageSize(2, books_.get(i));
      }
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }
  
    public static BookShelfResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BookShelfResp, Builder> implements
        BookShelfRespOrBuilder {
      private Builder() {
        // The builder starts from the shared empty instance. copyOnWrite in each setter keeps that
        // instance unchanged.
        super(DEFAULT_INSTANCE);
      }


      /**
       * Like every builder setter, this calls copyOnWrite() before writing into instance.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        assignStatus(instance, value);
        return this;
      }

      @Override
      public BookInfo getBooks(int index) {
        // Reads from the instance under construction without copying it.
        return instance.getBooks(index);
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh message whose books_ is still the shared empty list.
          return new BookShelfResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a finished message's books cannot be added to. A later parse into
          // such a list first takes a mutable copy, as in the field-2 case below.
          books_.makeImmutable();
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BookShelfResp other = (BookShelfResp) arg1;
          // With the merge visitor, a nonzero status in other replaces ours and a zero keeps ours.
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          // With the merge visitor, the other message's books are appended after ours. Example: 2
          // books merged with 3 gives 5, ours first.
          books_= visitor.visitList(books_,
              other.books_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A registry is required even though no extensions are declared.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // Tags: 8 = field 1 varint; 18 = (2 << 3) | 2, field 2 length-delimited. Tag 0 ends
              // the loop, and any other tag goes to parseUnknownField(tag, input).
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // parseUnknownField keeps the record in unknownFields, which writeTo and
                  // getSerializedSize include again. A false return stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A later field-1 record replaces an earlier one.
                  status_ = input.readInt32();
                  break;
                }
                case 18: {
                  // The shared empty list is replaced by a writable copy first.
                  if (!books_.isModifiable()) {
                    books_ = GeneratedMessageLite.mutableCopy(books_);
                  }
                  // Each field-2 record adds exactly one entry, so the list order follows the
                  // stream order.
                  books_.add(
                      input.readMessage(BookInfo.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both failure kinds leave as an unchecked RuntimeException. An IOException becomes
              // an InvalidProtocolBufferException that keeps only its message.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (BookShelfResp.class) {
              if (PARSER == null) {
                PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BookShelfResp>(
                      DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    
    public static final BookShelfResp DEFAULT_INSTANCE = new BookShelfResp();

    public static Parser<BookShelfResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view that BookInfo and its Builder share.
   */
  public interface BookInfoOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class BookInfo extends
      GeneratedMessageLite<BookInfo, BookInfo.Builder> implements
      BookInfoOrBuilder {
    public static volatile Parser<BookInfo> PARSER;
    /**
     * Defaults to an empty string rather than null, so the isEmpty() checks in writeTo,
     * getSerializedSize and VISIT never meet null. An empty title is not written and reads back as
     * unset.
     */
    public String title_ = "";
    public String getTitle() {
      return title_;
    }
    private void setTitle(
        String value) {
      // Rejecting null keeps the non-null rule that the writers rely on.
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    private void setTitleBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws on bytes that are not valid UTF-8 before title_ is touched, so a rejected value leaves
  // the old title in place.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }
    // Used by the builder to write into its instance.
    public static void assignTitle(BookInfo info, String value) {
      info.setTitle(value);
    }
    public static void assignTitleBytes(BookInfo info, ByteString value) {
      info.setTitleBytes(value);
    }

    /**
     * Same rules as title_: never null, and empty means unset, as field 2.
     */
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
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // As for the title, invalid UTF-8 is rejected before imgUrl_ changes.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      
      imgUrl_ = value.toStringUtf8();
    }
    public static void assignImgUrl(BookInfo info, String value) {
      info.setImgUrl(value);
    }
    public static void assignImgUrlBytes(BookInfo info, ByteString value) {
      info.setImgUrlBytes(value);
    }

    /**
     * Field 3. A value of 0 counts as unset and is skipped when writing.
     */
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

    /**
     * Field 4, with the same zero-means-unset rule.
     */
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

    /**
     * Field 5, written, sized, merged and parsed like bookId_ and type_.
     */
    public int bookType_;
    private void setBookType(int value) {
      bookType_ = value;
    }
    public static void assignBookType(BookInfo info, int value) {
      info.setBookType(value);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The skip conditions here and in getSerializedSize() must stay identical, or the cached size disagrees
      // with the output.
      if (!title_.isEmpty()) {
        // writeString emits the tag, the UTF-8 byte length and then the bytes.
        output.writeString(1, getTitle());
      }
      if (!imgUrl_.isEmpty()) {
        output.writeString(2, getImgUrl());
      }
      if (bookId_ != 0) {
        output.writeInt32(3, bookId_);
      }
      if (type_ != 0) {
        output.writeInt32(4, type_);
      }
      if (bookType_ != 0) {
        output.writeInt32(5, bookType_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 marks the size as not yet computed. Any other value is returned as cached.
      int size = super.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!title_.isEmpty()) {
        // Example: a title of "Dune" costs 1 tag byte, 1 length byte and 4 UTF-8 bytes, so 6.
        size += CodedOutputStream
          .computeStringSize(1, getTitle());
      }
      if (!imgUrl_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getImgUrl());
      }
      if (bookId_ != 0) {
        // Example: bookId_ = 42 costs 1 tag byte plus 1 varint byte, so 2. A negative id costs 11.
        size += CodedOutputStream
          .computeInt32Size(3, bookId_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, type_);
      }
      if (bookType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, bookType_);
      }
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }
  
    public static BookInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BookInfo, Builder> implements
        BookInfoOrBuilder {
      private Builder() {
        // The builder starts from the shared empty instance, which copyOnWrite keeps unchanged.
        super(DEFAULT_INSTANCE);
      }


      /**
       * Each setter calls copyOnWrite() before writing into instance; keep that order in new setters.
       */
      public Builder setTitle(String value) {
        copyOnWrite();
        assignTitle(instance, value);
        return this;
      }
      public Builder setTitleBytes(
                  ByteString value) {
        copyOnWrite();
        assignTitleBytes(instance, value);
        return this;
      }

      public Builder setImgUrl(String value) {
        copyOnWrite();
        assignImgUrl(instance, value);
        return this;
      }
      public Builder setImgUrlBytes(
                  ByteString value) {
        copyOnWrite();
        assignImgUrlBytes(instance, value);
        return this;
      }

      public Builder setBookId(int value) {
        copyOnWrite();
        assignBookId(instance, value);
        return this;
      }

      public Builder setType(int value) {
        copyOnWrite();
        assignType(instance, value);
        return this;
      }

      public Builder setBookType(int value) {
        copyOnWrite();
        assignBookType(instance, value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BookInfo other = (BookInfo) arg1;
          // Merging takes other's string only when it is non-empty, so an empty string in other
          // never clears ours.
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          imgUrl_ = visitor.visitString(!imgUrl_.isEmpty(), imgUrl_,
              !other.imgUrl_.isEmpty(), other.imgUrl_);
          // A nonzero int in other replaces ours, and a zero keeps ours. Example: merging bookId 9
          // into 4 gives 9.
          bookId_ = visitor.visitInt(bookId_ != 0, bookId_,
              other.bookId_ != 0, other.bookId_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          bookType_ = visitor.visitInt(bookType_ != 0, bookType_,
              other.bookType_ != 0, other.bookType_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A registry is required even though no extensions are declared.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Tags 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2 are the length-delimited strings.
              // Tags 24, 32 and 40 are fields 3 to 5 as varints. Tag 0 ends the input.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unmatched tags are kept in unknownFields for re-output. A false return ends
                  // parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the
                  // handler below rethrows as a RuntimeException.
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  imgUrl_ = s;
                  break;
                }
                case 24: {

                  // A repeated record for fields 3 to 5 overwrites the earlier value, so the last
                  // one read wins.
                  bookId_ = input.readInt32();
                  break;
                }
                case 32: {

                  type_ = input.readInt32();
                  break;
                }
                case 40: {
                  bookType_ = input.readInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both failure kinds leave as an unchecked RuntimeException. An IOException becomes
              // an InvalidProtocolBufferException with only its message.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on BookInfo.class, so concurrent first calls build one parser.
          if (PARSER == null) {    synchronized (BookInfo.class) {
              if (PARSER == null) {
                PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BookInfo>(
                      DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    
    /**
     * Shared empty message that builders, parsing and getDefaultInstance() start from. Its fields
     * must stay at their defaults.
     */
    public static final BookInfo DEFAULT_INSTANCE = new BookInfo();

    public static Parser<BookInfo> parser() {
      // Goes through getParserForType() into the GET_PARSER branch, so each call returns the same
      // parser. BookShelfResp uses it to decode each field-2 record.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
