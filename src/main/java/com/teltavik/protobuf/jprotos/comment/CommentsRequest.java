/*
 * Defines a protobuf-lite request message with a nested common header (field 6), a user id (field
 * 1), a token (field 2), a book id (field 3) and a next-page cursor (field 4). Callers build
 * values through CommentsReq.Builder, whose setters copy the shared instance on first write and
 * then call the message's private setters. The lite runtime uses dynamicMethod for instance
 * creation, merging, stream parsing and lazy parser creation. getSerializedSize and writeTo emit
 * only fields that hold non-default values. DEFAULT_INSTANCE seeds both the builder and the
 * parser.
 */
package com.teltavik.protobuf.jprotos.comment;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;


public final class CommentsRequest {
  public static final class CommentsReq extends
      GeneratedMessageLite<
          CommentsReq, CommentsReq.Builder> implements
      CommentsReqOrBuilder {
    /**
     * Declared volatile so that the double-checked locking in GET_PARSER publishes a fully
     * constructed parser to other threads.
     */
    public static volatile Parser<CommentsReq> PARSER;
    /**
     * Holds all-default field values and is returned by getDefaultInstance and
     * GET_DEFAULT_INSTANCE; each new Builder starts from it.
     */
    public static final CommentsReq DEFAULT_INSTANCE = new CommentsReq();

    /**
     * A null value means the field is unset: size and write both skip it, and getCommon
     * substitutes the default instance.
     */
    public CommonRequest.CommonReq common_;
    public CommonRequest.CommonReq getCommon() {
      // Never returns null, so getCommon cannot tell an unset header from one set to the default;
      // only common_ != null can.
      return common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : common_;
    }
    private void setCommon(CommonRequest.CommonReq value)  {
      if (value == null) {
        throw new NullPointerException();
      }
      common_ = value;
      
      }
    /**
     * The builder is built at call time, so later changes to builderForValue do not reach this
     * message.
     */
    private void setCommon(
        CommonRequest.CommonReq.Builder builderForValue) {
      common_ = builderForValue.build();
      
    }
    /**
     * Zero counts as unset, so a user id of 0 is never written to the wire.
     */
    public long userId_;
    private void setUserId(long value)  {
      
      userId_ = value;
      
    }
    /**
     * An empty string counts as unset, so it is omitted on write.
     */
    public String token_ = "";
    @Override
    public String getToken() {
      return token_;
    }
    private void setToken(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      token_ = value;
      
    }
    private void setTokenBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before decoding, which matches the
      // readStringRequireUtf8 check used during parsing.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();
      
    }
    public int bookId_;
    private void setBookId(int value)  {
      
      bookId_ = value;
      
    }
    public String nextPage_ = "";
    public String getNextPage() {
      return nextPage_;
    }
    private void setNextPage(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      nextPage_ = value;
      
    }
    private void setNextPageBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nextPage_ = value.toStringUtf8();
      
    }

    public static CommentsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Calling toBuilder on the default instance yields a builder whose fields all start at their
     * defaults.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CommentsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CommentsReq, Builder> implements
        CommentsReqOrBuilder {
      /**
       * Wraps DEFAULT_INSTANCE at first; copyOnWrite gives the builder a private copy before its
       * first change.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public Builder setCommon(CommonRequest.CommonReq value) {
        // The copy must happen before mutating, otherwise the shared instance the builder
        // currently wraps would be changed.
        copyOnWrite();
        instance.setCommon(value);
        return this;
        }
      public Builder setCommon(
          CommonRequest.CommonReq.Builder builderForValue) {
        copyOnWrite();
        instance.setCommon(builderForValue);
        return this;
      }


      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }


      @Override
      public String getToken() {
        return instance.getToken();
      }
      public Builder setToken(
          String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      public Builder setTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }


      public Builder setBookId(int value) {
        copyOnWrite();
        instance.setBookId(value);
        return this;
      }


      public Builder setNextPage(
          String value) {
        copyOnWrite();
        instance.setNextPage(value);
        return this;
      }
      public Builder setNextPageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNextPageBytes(value);
        return this;
      }
    }

    // Dispatches the lite runtime's per-message operations (creation, merging, parsing).
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommentsReq();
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
        // Each field is passed with a flag that is true only for a non-zero or non-empty value, so
        // the visitor can tell set from default. With the merge visitor, other's set scalars
        // replace these, and the two common headers are merged.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CommentsReq other = (CommentsReq) arg1;
          userId_ = visitor.visitLong(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
          token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
          bookId_ = visitor.visitInt(bookId_ != 0, bookId_, other.bookId_ != 0, other.bookId_);
          nextPage_ = visitor.visitString(!nextPage_.isEmpty(), nextPage_, !other.nextPage_.isEmpty(), other.nextPage_);
          common_ = visitor.visitMessage(common_, other.common_);

          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            
          }
          return this;
        }
        // Reads tagged fields until tag 0 (end of input) or until parseUnknownField returns false.
        // A null registry is rejected before any bytes are read.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3, OR'd with the wire type. For example,
              // 8 is field 1 as a varint, and 18 is 16 (field 2) plus 2 (length-delimited).
              int tag = input.readTag();
              switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                // Fields with unrecognised tags are kept in unknownFields, which getSerializedSize
                // counts and writeTo writes back.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  userId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  token_ = s;
                  break;
                }
                case 24: {

                  bookId_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  nextPage_ = s;
                  break;
                }
                // Tag 50 is field 6 (6 << 3 = 48) plus 2 for length-delimited.
                case 50: {
                  // A repeated occurrence is merged into the already read value
                  CommonRequest.CommonReq.Builder subBuilder = null;
                  if (common_ != null) {
                    subBuilder = (CommonRequest.CommonReq.Builder) common_.toBuilder();
                  }
                  common_ = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(common_);
                    common_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception; it is wrapped unchecked
            // because dynamicMethod declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked locking: the unsynchronised read is the fast path, and the second read
        // inside the lock stops two threads from each creating a parser.
        case GET_PARSER: {
          Parser<CommentsReq> parser = PARSER;
          if (parser == null) {    
            synchronized (CommentsReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser = 
                    new DefaultInstanceBasedParser<CommentsReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    @Override
    public  int getSerializedSize() {
      // -1 means the size has not been computed yet; any other value is the cached result from an
      // earlier call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // An empty header that is set still costs 2 bytes: one tag byte and one zero length byte.
      if (common_ != null) {
        size += CodedOutputStream
          .computeMessageSize(6, getCommon());
      }
      // int64 is written as a varint, so a negative id takes 10 bytes plus the 1-byte tag.
      if (userId_ != 0) {
        size += CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      if (!token_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getToken());
      }
      if (bookId_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, bookId_);
      }
      if (!nextPage_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getNextPage());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public  void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes fields 1, 2, 3, 4 and 6 in that order, then the unknown fields. The skip conditions
      // must match getSerializedSize exactly so that the computed size equals the bytes written.
      if (userId_ != 0) {
        output.writeInt64(1, userId_);
      }
      if (!token_.isEmpty()) {
        output.writeString(2, getToken());
      }
      if (bookId_ != 0) {
        output.writeInt32(3, bookId_);
      }
      if (!nextPage_.isEmpty()) {
        output.writeString(4, getNextPage());
      }
      if (common_ != null) {
        output.writeMessage(6, getCommon());
      }
      unknownFields.writeTo(output);
    }

  }

  /**
   * Read view shared by the message and its Builder; the Builder's getToken delegates to the
   * wrapped instance.
   */
  public static interface CommentsReqOrBuilder extends
      MessageLiteOrBuilder {

    String getToken();
  }
}
