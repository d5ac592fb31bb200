/*
 * Defines CommentReq, a protobuf-lite message with six fields: a user id, a token, a book id,
 * content text, a star count and a nested CommonReq. Callers fill it through Builder, whose
 * setters run copyOnWrite and then reach the message's private setters through the static assign
 * helpers. getSerializedSize and writeTo skip every field that holds its default (zero, empty
 * string, or a null common), so their tests must stay identical. dynamicMethod is the hook the
 * protobuf runtime calls to create instances and builders, merge, parse a stream and hand out the
 * shared parser.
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


@SuppressWarnings("all")
public final  class CommentRequest {
  /**
   * Private, so the outer class acts only as a namespace for the nested message types.
   */
  private CommentRequest() {
  }
  public  static final class CommentReq extends
      GeneratedMessageLite<
          com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq, CommentReq.Builder> implements
      CommentReqOrBuilder
   {
    /**
     * Strings start empty rather than null because getSerializedSize, writeTo and the VISIT case
     * call isEmpty() on them directly.
     */
    private CommentReq() {
      token_ = "";
      content_ = "";
    }
    /**
     * Field 1: zero is the proto3 default and is not written; a negative value encodes as a
     * 10-byte varint.
     */
    public long userId_;
    /**
     * <code>int64 userId = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(long value) {

      userId_ = value;
    }

    public String token_;
    /**
     * <code>string token = 2;</code>
     * @return The token.
     */
   @Override
    public String getToken() {
      return token_;
    }
    /**
     * <code>string token = 2;</code>
     * @param value The token to set.
     */
    private void setToken(
        String value) {
      // Refusing null keeps token_ non-null for the isEmpty() tests during serialization and
      // merging.
      if (value == null) {
    throw new NullPointerException();
  }

      token_ = value;
    }
    /**
     * <code>string token = 2;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Malformed bytes raise an exception here instead of being decoded into replacement characters.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();
    }

    /**
     * Declared uint32 but stored in a signed int; values above Integer.MAX_VALUE read as negative
     * here yet still encode as the unsigned number.
     */
    public int bookId_;
    /**
     * <code>uint32 bookId = 3;</code>
     * @param value The bookId to set.
     */
    private void setBookId(int value) {

      bookId_ = value;
    }

    public String content_;
    /**
     * <code>string content = 4;</code>
     * @return The content.
     */
    public String getContent() {
      return content_;
    }
    /**
     * <code>string content = 4;</code>
     * @param value The content to set.
     */
    private void setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    /**
     * <code>string content = 4;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    /**
     * Field 5, same unsigned handling as bookId_; zero is not written.
     */
    public int stars_;
    /**
     * <code>uint32 stars = 5;</code>
     * @param value The stars to set.
     */
    private void setStars(int value) {

      stars_ = value;
    }

    /**
     * Null means field 6 is unset, which differs from an empty CommonReq: an empty one is still
     * written as a tag plus a zero length.
     */
    public CommonRequest.CommonReq common;
    /**
     * <code>CommonReq common = 6;</code>
     */
    public CommonRequest.CommonReq getCommon() {
      // Unset reads return CommonReq's shared default instance, so callers never receive null.
      return common == null ? CommonRequest.CommonReq.getDefaultInstance() : common;
    }
    /**
     * <code>CommonReq common = 6;</code>
     */
    private void setCommon(CommonRequest.CommonReq value) {
      if (value == null) {
    throw new NullPointerException();
  }
  common = value;
    
    }
    /**
     * <code>CommonReq common = 6;</code>
     */
    private void setCommon(
        CommonRequest.CommonReq.Builder builderForValue) {
      // There is no null test here; a null builder throws NullPointerException from the build()
      // call.
      common = builderForValue.build();
    
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet; any other value is returned directly, so the
      // field tests below run once per instance.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Example: userId 5 costs one tag byte plus one varint byte, 2 bytes in total; userId 0
      // costs nothing.
      if (userId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, userId_);
      }
      if (!token_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getToken());
      }
      if (bookId_ != 0) {
        size += CodedOutputStream.computeUInt32Size(3, bookId_);
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getContent());
      }
      if (stars_ != 0) {
        size += CodedOutputStream.computeUInt32Size(5, stars_);
      }
      // A message field's size covers its tag, its length prefix and the nested message's own
      // serialized size.
      if (common != null) {
        size += CodedOutputStream.computeMessageSize(6, getCommon());
      }
      // Fields that MERGE_FROM_STREAM could not match are kept and counted, so they survive a
      // parse-and-write round trip.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields go out in ascending field-number order, using the same default-skipping tests as
      // getSerializedSize; if the two disagree, the precomputed size will not match the bytes
      // written.
      if (userId_ != 0L) {
        output.writeInt64(1, userId_);
      }
      if (!token_.isEmpty()) {
        output.writeString(2, getToken());
      }
      if (bookId_ != 0) {
        output.writeUInt32(3, bookId_);
      }
      if (!content_.isEmpty()) {
        output.writeString(4, getContent());
      }
      if (stars_ != 0) {
        output.writeUInt32(5, stars_);
      }
      if (common != null) {
        output.writeMessage(6, getCommon());
      }
      unknownFields.writeTo(output);
    }

    public static CommentReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static Parser<CommentReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    /**
     * Shared all-default message; Builder is constructed from it and GET_PARSER passes it to the
     * parser as its prototype.
     */
    public static final CommentReq DEFAULT_INSTANCE = new CommentReq();
    
    /**
     * Created lazily in GET_PARSER; volatile makes the unsynchronized first read see a fully built
     * parser.
     */
    public static volatile Parser<CommentReq> PARSER;
  @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommentReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CommentReq other = (CommentReq) arg1;
          // Has-value flags come from non-default tests, so a zero or empty field in other counts
          // as absent to the visitor.
          userId_ = visitor.visitLong(userId_ != 0L, userId_,
              other.userId_ != 0L, other.userId_);
          token_ = visitor.visitString(!token_.isEmpty(), token_,
              !other.token_.isEmpty(), other.token_);
          bookId_ = visitor.visitInt(bookId_ != 0, bookId_,
              other.bookId_ != 0, other.bookId_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          stars_ = visitor.visitInt(stars_ != 0, stars_,
              other.stars_ != 0, other.stars_);
          // The nested message goes to the visitor unchanged, with null standing for an absent
          // common.
          common = (CommonRequest.CommonReq) visitor.visitMessage(common, other.common);
          MergeFromVisitor visitorInfo = MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException(); // Guarantee that this is non-null.
          }
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of input, which ends the loop in the else branch.
              int tag = input.readTag();
              if (tag != 0) {
                // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is field 2
                // length-delimited, 24 is field 3 varint, 34 is field 4 length-delimited, 40 is
                // field 5 varint and 50 is field 6 length-delimited.
                switch (tag) {
                  
                    case 8: {

                      userId_ = input.readInt64();
                      break;
                    }
                    case 18: {
                      // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch below
                      // handles.
                      String s = input.readStringRequireUtf8();

                      token_ = s;
                      break;
                    }
                    case 24: {

                      bookId_ = input.readUInt32();
                      break;
                    }
                    case 34: {
                      String s = input.readStringRequireUtf8();

                      content_ = s;
                      break;
                    }
                    case 40: {

                      stars_ = input.readUInt32();
                      break;
                    }
                    case 50: {
                      // When common is already set, the newly read occurrence is merged into it
                      // rather than replacing it, as protobuf prescribes for repeated occurrences
                      // of a singular message field.
                      CommonRequest.CommonReq.Builder subBuilder = null;
                      if (common != null) {
                        subBuilder = (CommonRequest.CommonReq.Builder) common.toBuilder();
                      }
                      common = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        subBuilder.mergeFrom(common);
                        common = subBuilder.buildPartial();
                      }

                      break;
                    }
                  default: {
                    // Unrecognised tags go into unknownFields; a false result (an end-group tag)
                    // stops the loop.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              } else {
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception before it is rethrown
              // inside a RuntimeException.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O errors are turned into InvalidProtocolBufferException, so the wrapper
              // always carries the same exception type.
              InvalidProtocolBufferException exception =
                  new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CommentReq> parser = PARSER;
          if (parser == null) {
            synchronized (CommentReq.class) {
              // Re-reading inside the lock keeps two threads from each creating a parser.
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CommentReq>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case MAKE_IMMUTABLE: {
      return null;
    }
  }
      throw new UnsupportedOperationException();
    }

  /**
   * Each setter must call copyOnWrite before assigning, so that a message already handed out by
   * build() is not changed; setters return this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq, Builder> implements
      CommentRequest.CommentReqOrBuilder {
    // Construct using com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq.newBuilder()
    private Builder() {
      // The shared default instance is the prototype from which the builder's working message is
      // derived.
      super(CommentReq.getDefaultInstance());
    }

    @Override
    public String getToken() {
      return instance.getToken();
    }

    public    Builder setUserId(long value) {
      copyOnWrite();
      assignUserId(instance, value );
      return this;
    }

    public    Builder setToken(
        String value) {
      copyOnWrite();
      // A null value throws from the private setter only after copyOnWrite has already run;
      // setTokenBytes and setContentBytes also throw on invalid UTF-8.
      assignToken(instance, value);
      return this;
    }

    public    Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      assignTokenBytes(instance, value);
      return this;
    }

    public    Builder setBookId(int value) {
      copyOnWrite();
      assignBookId(instance, value );
      return this;
    }

    public    Builder setContent(
        String value) {
      copyOnWrite();
      assignContent(instance, value);
      return this;
    }

    public    Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      assignContentBytes(instance, value);
      return this;
    }

    public    Builder setStars(int value) {
      copyOnWrite();
      assignStars(instance, value );
      return this;
    }

    public    Builder setCommon(CommonRequest.CommonReq value) {
      copyOnWrite();
      assignCommon(instance, value);
      return this;
    }

    public    Builder setCommon(
        CommonRequest.CommonReq.Builder builderForValue) {
      copyOnWrite();
      assignCommonBuilder(instance, builderForValue);
      return this;
    }
  }
  /**
   * These static bridges let Builder reach CommentReq's private setters; each one forwards its
   * value unchanged.
   */
  public  static   void assignUserId(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, long value) {
    instance.setUserId( value);
  }
public  static   void assignToken(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, String value) {
    instance.setToken( value);
  }
public  static   void assignTokenBytes(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, ByteString value) {
    instance.setTokenBytes( value);
  }
public  static   void assignBookId(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, int value) {
    instance.setBookId( value);
  }
public  static   void assignContent(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, String value) {
    instance.setContent( value);
  }
public  static   void assignContentBytes(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, ByteString value) {
    instance.setContentBytes( value);
  }
public  static   void assignStars(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, int value) {
    instance.setStars( value);
  }
public  static   void assignCommon(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, CommonRequest.CommonReq value) {
    instance.setCommon( value);
  }
public  static   void assignCommonBuilder(com.teltavik.protobuf.jprotos.comment.CommentRequest.CommentReq instance, CommonRequest.CommonReq.Builder value) {
    instance.setCommon( value);
  }
  }

  /**
   * Read view shared by the message and its Builder; it exposes only the token getter.
   */
  public interface CommentReqOrBuilder extends MessageLiteOrBuilder {
    String getToken();
  }

}
