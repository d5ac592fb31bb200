/*
 * Defines a request message with a 64-bit user id as field 1 and a nested CommonRequest.CommonReq
 * as field 2. The nested Builder copies the instance on first write and routes each setter through
 * static assign methods into private setters. The sub-message counts as absent while common_ is
 * null. In that state getCommon returns CommonReq's default instance, and sizing and writing skip
 * field 2, so presence depends on null rather than on content. dynamicMethod serves the protobuf
 * runtime for instances, builders, merging, stream parsing and the lazily created parser.
 */
package com.teltavik.protobuf.jprotos.index;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;


public  final class IndexRequest {
  public interface IndexReqOrBuilder extends
      MessageLiteOrBuilder {

  }
  public  static final class IndexReq extends
      GeneratedMessageLite<
          IndexReq, IndexReq.Builder> implements
      IndexReqOrBuilder {
    /**
     * Filled lazily under a lock in the GET_PARSER case; volatile so other threads see the
     * finished parser.
     */
    public static volatile Parser<IndexReq> PARSER;

    /**
     * Field 1; 0 counts as unset and is neither sized nor written.
     */
    public long userId_;
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    private void setUserId(long value) {
      
      userId_ = value;
    }

    // Static entry points through which the Builder writes into its instance.
    public static void assignUserId(IndexReq message, long value) {
      message.setUserId(value);
    }
    /**
     * Null means field 2 is not set. A CommonReq set with all default values is not null, so it is
     * still written.
     */
    public CommonRequest.CommonReq common_;
    /**
     * <pre>
     * 基础参数
     * </pre>
     */
    public CommonRequest.CommonReq getCommon() {
      // Never returns null: an unset field reads as the default CommonReq, and only the null check
      // on common_ itself tells the two cases apart.
      return common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : common_;
    }
    /**
     * <pre>
     * 基础参数
     * </pre>
     */
    private void setCommon(CommonRequest.CommonReq value) {
      // Null is refused, so once set, common_ cannot be put back to null through this setter.
      if (value == null) {
    throw new NullPointerException();
  }
  common_ = value;
      
      }

    public static void assignCommon(IndexReq message, CommonRequest.CommonReq value) {
      message.setCommon(value);
    }
    /**
     * <pre>
     * 基础参数
     * </pre>
     */
    private void setCommon(
        CommonRequest.CommonReq.Builder builderForValue) {
      // Stores the message built from the builder at the moment of the call. A null builder fails
      // on this dereference.
      common_ = builderForValue.build();
      
    }

    public static void assignCommonBuilder(IndexReq message,
        CommonRequest.CommonReq.Builder builderForValue) {
      message.setCommon(builderForValue);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, userId_);
      }
      // computeMessageSize counts the tag, the length varint and the sub-message bytes. For
      // example, a set CommonReq that serializes to 0 bytes still costs 1 + 1 = 2 bytes here.
      if (common_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getCommon());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (userId_ != 0L) {
        output.writeInt64(1, userId_);
      }
      // Uses the same null condition as getSerializedSize, so the reported size and the written
      // bytes agree.
      if (common_ != null) {
        output.writeMessage(2, getCommon());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Starts from the shared default instance. Each setter calls copyOnWrite first, so that
     * instance is never changed.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          IndexReq, Builder>  implements
        IndexReqOrBuilder {
      private Builder() {
        super(IndexReq.getDefaultInstance());
      }


      /**
       * <pre>
       * 用户id
       * </pre>
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        IndexReq.assignUserId(instance, value);
        return this;
      }

      /**
       * <pre>
       * 基础参数
       * </pre>
       */
      public Builder setCommon(CommonRequest.CommonReq value) {
        copyOnWrite();
        IndexReq.assignCommon(instance, value);
        return this;
        }
      /**
       * <pre>
       * 基础参数
       * </pre>
       */
      public Builder setCommon(
          CommonRequest.CommonReq.Builder builderForValue) {
        copyOnWrite();
        // Passes the builder on unbuilt; the private setter calls build() on it.
        IndexReq.assignCommonBuilder(instance, builderForValue);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IndexReq();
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
          IndexReq other = (IndexReq) arg1;
          userId_ = visitor.visitLong(userId_ != 0L, userId_,
              other.userId_ != 0L, other.userId_);
          // Hands both sub-messages, either of which may be null, to the visitor, which decides
          // the resulting value.
          common_ = visitor.visitMessage(common_, other.common_);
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
                  // If field 2 appears more than once in the input, the later copy is merged into
                  // the earlier one instead of replacing it. buildPartial produces the merged
                  // result.
                  CommonRequest.CommonReq.Builder subBuilder = null;
                  if (common_ != null) {
                    subBuilder = common_.toBuilder();
                  }
                  // Reads a length-prefixed sub-message using CommonReq's own parser and the same
                  // registry.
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
            // The partly parsed request rides along in the exception before it is wrapped.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(
                e.getMessage());
            e2.setUnfinishedMessage(this);
            throw new RuntimeException(e2);
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here once its loop ends, returning the default
        // instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<IndexReq> parser = PARSER;
          // Re-reads PARSER inside the lock so only one parser is ever published.
          if (parser == null) {    synchronized (IndexReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<IndexReq>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            } }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final IndexReq DEFAULT_INSTANCE;
    static {
      IndexReq defaultInstance = new IndexReq();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static IndexReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builders start from DEFAULT_INSTANCE and copy it on their first write.
     */
    public static IndexReq.Builder newBuilder() {
      return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static Parser<IndexReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
