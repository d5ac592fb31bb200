/*
 * Defines a protobuf-lite message holding a 64-bit user id as field 1 and an embedded
 * CommonRequest.CommonReq as field 2. Builder setters call copyOnWrite() and then the static
 * assign helpers, which reach the message's private setters. writeTo and getSerializedSize must
 * agree field by field, and dynamicMethod's MERGE_FROM_STREAM case reads the same field numbers
 * back. The parser is built lazily from DEFAULT_INSTANCE and shared.
 */
package com.teltavik.protobuf.jprotos;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;


public final class GeneralRequest {


  public static final class GeneralReq extends
          GeneratedMessageLite<GeneralReq, GeneralReq.Builder> implements GeneralReqOrBuilder {

    /**
     * Field 1; zero is both the default and the value that is left off the wire, so a user id of 0
     * reads back as 0.
     */
    public long userId_;

    /**
     * Field 2; null means unset, and getCommon() substitutes the CommonReq default instance in
     * that case.
     */
    public CommonRequest.CommonReq common_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (userId_ != 0L) {
        output.writeInt64(1, userId_);
      }
      // writeMessage emits the tag, then a length prefix taken from the nested message's
      // serialized size, then its bytes.
      if (common_ != null) {
        output.writeMessage(2, getCommon());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached as in CommonReq, with -1 meaning not yet computed. The conditions must match those
      // in writeTo(CodedOutputStream).
      int size = super.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      if (common_ != null) {
        // The nested size counts the tag and length prefix as well as the body, so it matches what
        // writeMessage emits.
        size += CodedOutputStream
          .computeMessageSize(2, getCommon());
      }
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }

    public static GeneralReq getDefault() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<GeneralReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * @param value The userId to set.
     */
    private void setUserId(long value) {

      userId_ = value;
    }

    /**
     * @return The common.
     */
    public CommonRequest.CommonReq getCommon() {
      // Never returns null, so callers can read fields of an unset common and get zeros and empty
      // strings.
      return common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : common_;
    }
    /**
     * @param value The common to set.
     */
    private void setCommon(CommonRequest.CommonReq value) {
      if (value == null) { throw new NullPointerException(); }

      common_ = value;
    }

    /**
     * Stores the result of value.build(), so common_ holds a message, not the builder.
     */
    private void setCommon(CommonRequest.CommonReq.Builder value) {

      common_ = value.build();
    }

    public static Builder newBuilder() {
      // toBuilder() on the default instance goes through the NEW_BUILDER case of dynamicMethod,
      // which returns this Builder, so the cast holds.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }


    /**
     * Protobuf type {@code GeneralReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GeneralReq, Builder> implements
            GeneralReqOrBuilder {
      private Builder() {
        super(GeneralReq.getDefault());
      }



      /**
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(long value) {
        // copyOnWrite() must come first so the write lands on this builder's own copy and not on a
        // message that was already built.
        copyOnWrite();
        assignUserId(instance, value);
        return this;
      }

      /**
       * @param value The common to set.
       * @return This builder for chaining.
       */
      public Builder setCommon(CommonRequest.CommonReq value) {
        copyOnWrite();
        assignCommon(instance, value);
        return this;
      }

      /**
       * @param builderForValue The common to set.
       * @return This builder for chaining.
       */
      public Builder setCommon(
              CommonRequest.CommonReq.Builder builderForValue) {
        copyOnWrite();
        assignCommonBuilder(instance, builderForValue);
        return this;
      }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GeneralReq();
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
          GeneralReq other = (GeneralReq) arg1;
          userId_ = visitor.visitLong(userId_ != 0L, userId_,
                  other.userId_ != 0L, other.userId_);
          // Unlike the scalar field, the message field passes both values to the visitor without a
          // presence flag; null stands for unset.
          common_ = visitor.visitMessage(common_, other.common_);
          GeneratedMessageLite.MergeFromVisitor unknownFields_ = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
                  (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
                  (ExtensionRegistryLite) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // The tag is the field number shifted left three bits, plus the wire type: (1 <<
                // 3) | 0 = 8 for a varint in field 1.
                case 8: {

                  userId_ = input.readInt64();
                  break;
                }
                // (2 << 3) | 2 = 18 for length-delimited field 2. When field 2 appears twice, the
                // second copy is merged into the first instead of replacing it: if the first sets
                // ver and the second sets plat, common_ ends with both set.
                case 18: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (common_ != null) {
                    subBuilder = (CommonRequest.CommonReq.Builder) common_.toBuilder();
                  }
                  common_ = input.readMessage(
                      CommonRequest.CommonReq.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // merge the parsed message into the existing value
                    subBuilder.mergeFrom(common_);
                    common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                  }

                  break;
                }
                // Any other tag, for example 24 (field 3, varint), is passed to parseUnknownField,
                // and a false return ends the loop just as tag 0 does.
                default: {
                  if (!parseUnknownField(
                          tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped, as in
            // CommonReq.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException fy = new InvalidProtocolBufferException(e.getMessage());
            fy.setUnfinishedMessage(this);
            throw new RuntimeException(fy);
          }
          // falls through: a finished merge returns the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field is read into a local once, and the lock is taken only while it is
          // still null, so the parser is created once even when threads race.
          Parser<GeneralReq> PARSER = this.PARSER;
          if (PARSER == null) {
            synchronized (GeneralReq.class) {
              PARSER = this.PARSER;
              if (PARSER == null) {
                this.PARSER = PARSER =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final GeneralReq DEFAULT_INSTANCE = new GeneralReq();

    public static volatile Parser<GeneralReq> PARSER;

    /**
     * These static helpers let Builder reach the private setters on its instance.
     */
    public static void assignUserId(GeneralReq instance,long value) {
      instance.setUserId(value);
    }
    public static void assignCommon(GeneralReq instance,
                                   CommonRequest.CommonReq value) {
      instance.setCommon(value);
    }
    public static void assignCommonBuilder(GeneralReq instance,
                                     CommonRequest.CommonReq.Builder value) {
      instance.setCommon(value);
    }

  }

  public interface GeneralReqOrBuilder extends
          MessageLiteOrBuilder {


  }

}
