/*
 * Holds a reply as a protocol buffers lite message with five fields, numbered 1 to 5: a 64-bit id,
 * three UTF-8 strings and a 64-bit time value. Callers change values only through the nested
 * Builder, whose setters copy the instance on first write and then call the static assign methods
 * that reach the private setters. getSerializedSize and writeTo skip any field still at 0 or the
 * empty string, so a default message encodes to nothing but its unknown fields. dynamicMethod is
 * the one switch through which the protobuf runtime creates instances, builders and the parser,
 * merges messages and reads fields from a stream.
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

import java.io.IOException;


public  final class Reply {
  public interface ReplyBeanOrBuilder extends
      MessageLiteOrBuilder {

  }

  public  static final class ReplyBean extends
      GeneratedMessageLite<
          ReplyBean, ReplyBean.Builder> implements
      ReplyBeanOrBuilder {
    /**
     * Left null until the first GET_PARSER request fills it under a lock; volatile so a thread
     * that reads a non-null value also sees the fully built parser.
     */
    public static volatile Parser<ReplyBean> PARSER;

    /**
     * Strings start as the empty string rather than null, and every string setter rejects null, so
     * the isEmpty checks in sizing, writing and VISIT never meet a null field.
     */
    public ReplyBean() {
      nick_ = "";
      avatar_ = "";
      content_ = "";
    }
    /**
     * Field 1; the value 0 counts as unset, so it is neither sized nor written.
     */
    public long uid_;
    private void setUid(long value) {
      
      uid_ = value;
    }

    // Static entry points through which the Builder writes into its instance.
    public static void assignUid(ReplyBean message, long value) {
      message.setUid(value);
    }
    public String nick_;
    public String getNick() {
      return nick_;
    }
    private void setNick(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }

    public static void assignNick(ReplyBean message, String value) {
      message.setNick(value);
    }
    
    /**
     * Validates the bytes as UTF-8 before decoding, so malformed input fails here instead of being
     * stored as a string.
     */
    private void setNickBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      nick_ = value.toStringUtf8();
    }

    public static void assignNickBytes(ReplyBean message, ByteString value) {
      message.setNickBytes(value);
    }
    public String avatar_;
    public String getAvatar() {
      return avatar_;
    }
    private void setAvatar(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatar_ = value;
    }

    public static void assignAvatar(ReplyBean message, String value) {
      message.setAvatar(value);
    }
    
    private void setAvatarBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      avatar_ = value.toStringUtf8();
    }

    public static void assignAvatarBytes(ReplyBean message, ByteString value) {
      message.setAvatarBytes(value);
    }
    public String content_;
    public String getContent() {
      return content_;
    }
    private void setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }

    public static void assignContent(ReplyBean message, String value) {
      message.setContent(value);
    }
    
    private void setContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    public static void assignContentBytes(ReplyBean message, ByteString value) {
      message.setContentBytes(value);
    }
    /**
     * Field 5; like uid_, 0 means unset and is left off the wire.
     */
    public long createAt_;
    private void setCreateAt(long value) {
      
      createAt_ = value;
    }

    public static void assignCreateAt(ReplyBean message, long value) {
      message.setCreateAt(value);
    }

    @Override
    public int getSerializedSize() {
      // A stored value other than -1 means the size was already computed, so it is returned
      // without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each set field adds its tag plus its encoded value. For example, with uid_ = 5 and every
      // other field at its default, the total is 1 tag byte plus 1 varint byte, which is 2. A
      // negative uid_ costs 11 bytes instead, because int64 varints of negative numbers take ten
      // bytes.
      size = 0;
      if (uid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, uid_);
      }
      if (!nick_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getNick());
      }
      if (!avatar_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getAvatar());
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getContent());
      }
      if (createAt_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, createAt_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Must skip exactly the same fields, in the same order, as getSerializedSize, or the bytes
      // written would not match the size reported for this message.
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(2, getNick());
      }
      if (!avatar_.isEmpty()) {
        output.writeString(3, getAvatar());
      }
      if (!content_.isEmpty()) {
        output.writeString(4, getContent());
      }
      if (createAt_ != 0L) {
        output.writeInt64(5, createAt_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Starts from the shared default instance. copyOnWrite in each setter swaps in a private copy
     * before the first change, so DEFAULT_INSTANCE itself is not altered.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReplyBean, Builder>  implements
        ReplyBeanOrBuilder {
      private Builder() {
        super(ReplyBean.getDefaultInstance());
      }


      public Builder setUid(long value) {
        copyOnWrite();
        ReplyBean.assignUid(instance, value);
        return this;
      }

      public Builder setNick(
          String value) {
        copyOnWrite();
        ReplyBean.assignNick(instance, value);
        return this;
      }
      
      public Builder setNickBytes(
          ByteString value) {
        copyOnWrite();
        ReplyBean.assignNickBytes(instance, value);
        return this;
      }

      public Builder setAvatar(
          String value) {
        copyOnWrite();
        ReplyBean.assignAvatar(instance, value);
        return this;
      }
      
      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        ReplyBean.assignAvatarBytes(instance, value);
        return this;
      }

      public Builder setContent(
          String value) {
        copyOnWrite();
        ReplyBean.assignContent(instance, value);
        return this;
      }
      
      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        ReplyBean.assignContentBytes(instance, value);
        return this;
      }

      public Builder setCreateAt(long value) {
        copyOnWrite();
        ReplyBean.assignCreateAt(instance, value);
        return this;
      }
    }
    /**
     * The protobuf lite runtime drives all generic behaviour through this switch, choosing the
     * case by the requested MethodToInvoke.
     */
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReplyBean();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReplyBean other = (ReplyBean) arg1;
          // Each field passes whether it is set on this and on other, and the visitor picks the
          // resulting value from those flags.
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_,
              !other.avatar_.isEmpty(), other.avatar_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          createAt_ = visitor.visitLong(createAt_ != 0L, createAt_,
              other.createAt_ != 0L, other.createAt_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // A missing registry is rejected before any bytes are read.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3, combined with the wire type. For
              // example, 18 is 2 << 3 | 2, meaning field 2, length-delimited, and 0 marks the end
              // of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are kept in unknownFields, which writeTo emits again. A
                  // false result ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 8 is 1 << 3 | 0: field 1 as a varint.
                case 8: {

                  uid_ = input.readInt64();
                  break;
                }
                case 18: {
                  // The string is rejected if it is not valid UTF-8, the same rule the ByteString
                  // setters apply.
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  avatar_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                // 40 is 5 << 3 | 0: field 5 as a varint.
                case 40: {

                  createAt_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can inspect the
            // fields read before the failure.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O failures are converted into the protobuf exception type, so both failure
            // paths look the same to the caller.
            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(
                e.getMessage());
            e2.setUnfinishedMessage(this);
            throw new RuntimeException(e2);
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls into
        // this case and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ReplyBean> parser = PARSER;
          // Double-checked locking: the second read inside the lock stops two threads that both
          // saw null from each building a parser.
          if (parser == null) {    synchronized (ReplyBean.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ReplyBean>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            } }
          return parser;
        }
      }
      // Any MethodToInvoke value without a case above ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Built once in the static initializer and shared as the base for every Builder, the parser
     * and getDefaultInstance.
     */
    public static final ReplyBean DEFAULT_INSTANCE;
    static {
      ReplyBean defaultInstance = new ReplyBean();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static ReplyBean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ReplyBean> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
