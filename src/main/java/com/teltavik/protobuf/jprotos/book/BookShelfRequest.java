/*
 * Defines a request message that carries a 64-bit user id, an int type and a nested CommonReq, and
 * serializes or parses it in the protobuf lite wire format. Builder setters first call copyOnWrite
 * and then go through the public static assign* helpers, which reach the message's private
 * setters. writeTo and getSerializedSize skip the same fields, so the size cached in
 * memoizedSerializedSize matches the bytes written. dynamicMethod answers the library's requests
 * for new instances, builders, merging, stream parsing and the shared parser. All of these start
 * from DEFAULT_INSTANCE, the empty message.
 */
package com.teltavik.protobuf.jprotos.book;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;


/**
 * Holder only; the behaviour lives in the nested BookShelfReq.
 */
public final class BookShelfRequest {
  public interface BookShelfReqOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class BookShelfReq extends
      GeneratedMessageLite<BookShelfReq, BookShelfReq.Builder> implements
      BookShelfReqOrBuilder {
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod. It is volatile so the
     * double-checked lock there hands other threads a fully constructed parser.
     */
    public static volatile Parser<BookShelfReq> PARSER;

    /**
     * A value of 0 counts as unset, so a zero user id is neither written nor counted in the size
     * and reads back as 0.
     */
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

    /**
     * Null means unset. writeTo and getSerializedSize test this field itself, not getCommon(), to
     * decide whether field 3 is present.
     */
    public CommonRequest.CommonReq common_;
    // Never returns null: an unset field yields the default instance.
    public CommonRequest.CommonReq getCommon() {
      return common_ == null ? CommonRequest.CommonReq.getDefault() : common_;
    }
    private void setCommon(CommonRequest.CommonReq value) {
      if (value == null) {
        throw new NullPointerException();
      }
      common_ = value;
      
    }
    /**
     * Stores the message that builderForValue.build() returns at the time of this call.
     */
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
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Each field must be skipped here under exactly the same condition as in getSerializedSize(), or the
      // cached size will not match the bytes written.
      if (userId_ != 0L) {
        output.writeInt64(1, userId_);
      }
      if (type_ != 0) {
        output.writeInt32(2, type_);
      }
      if (common_ != null) {
        output.writeMessage(3, getCommon());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size is not yet computed. Any other value was cached by an earlier
      // call and is returned without recounting.
      int size = super.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: userId_ = 5 costs 1 tag byte plus 1 varint byte, so 2. A negative id always takes
      // 10 varint bytes plus the tag.
      if (userId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, type_);
      }
      if (common_ != null) {
        // computeMessageSize adds the tag and a length prefix to the nested message's own
        // serialized size.
        size += CodedOutputStream
          .computeMessageSize(3, getCommon());
      }
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      // The builder starts from the shared empty instance. Its first setter copies before writing,
      // so DEFAULT_INSTANCE itself stays empty.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
  
    public static BookShelfReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BookShelfReq, Builder> implements
        BookShelfReqOrBuilder {
      // Construct using BookShelfRequest.BookShelfReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public Builder setUserId(long value) {
        // Every builder setter calls copyOnWrite() before writing into instance; a new setter should
        // keep that order.
        copyOnWrite();
        assignUserId(instance, value);
        return this;
      }

      public Builder setType(int value) {
        copyOnWrite();
        assignType(instance, value);
        return this;
      }

      public Builder setCommon(CommonRequest.CommonReq value) {
        copyOnWrite();
        assignCommon(instance, value);
        return this;
      }
      public Builder setCommon(
          CommonRequest.CommonReq.Builder builderForValue) {
        copyOnWrite();
        assignCommon(instance, builderForValue);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The library routes its generic operations through this one hook. An operation that is not
      // listed falls through to the UnsupportedOperationException at the end.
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BookShelfReq other = (BookShelfReq) arg1;
          // With the merge visitor, a nonzero value in other replaces ours and a zero in other
          // keeps ours. Example: merging userId 7 into 3 gives 7, and merging 0 into 3 leaves 3.
          userId_ = visitor.visitLong(userId_ != 0L, userId_,
              other.userId_ != 0L, other.userId_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          // Nested messages are merged field by field, not replaced.
          common_ = visitor.visitMessage(common_, other.common_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A registry is required even though this message declares no extensions.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // A tag is (field number << 3) | wire type. So 8 is field 1 varint, 16 is field 2
              // varint, and 26 = (3 << 3) | 2 is field 3 length-delimited. Tag 0 means the input
              // has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any other tag goes to parseUnknownField(tag, input), and a false result stops parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // If field 1 appears more than once in the stream, the last value read wins.
                  userId_ = input.readInt64();
                  break;
                }
                case 16: {

                  // Same last-one-wins rule for field 2.
                  type_ = input.readInt32();
                  break;
                }
                case 26: {
                  // An already set value is merged with the parsed one.
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (common_ != null) {
                    subBuilder = (CommonRequest.CommonReq.Builder) common_.toBuilder();
                  }
                  common_ = input.readMessage(
                      CommonRequest.CommonReq.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Fields set in the old value but absent from the parsed one survive. Fields
                    // set in both take the parsed value.
                    subBuilder.mergeFrom(common_);
                    common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                  }

                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Both failure kinds leave as an unchecked RuntimeException. An IOException is first
              // turned into an InvalidProtocolBufferException that keeps only its message.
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
          // Double-checked locking, so concurrent first calls create at most one parser.
          if (PARSER == null) {    synchronized (BookShelfReq.class) {
              if (PARSER == null) {
                PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BookShelfReq>(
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
     * Created once when the class loads and shared by builders, getDefaultInstance() and the
     * parser, so nothing should write into it.
     */
    public static final BookShelfReq DEFAULT_INSTANCE = new BookShelfReq();

    public static Parser<BookShelfReq> parser() {
      // getParserForType() ends in the GET_PARSER branch above, so each call returns the same
      // lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
