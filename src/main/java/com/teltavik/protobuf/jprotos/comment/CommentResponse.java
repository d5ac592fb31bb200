/*
 * Defines CommentResp, a protobuf-lite message whose only field is a uint32 status.
 * Builder.setStatus runs copyOnWrite and then reaches the private setter through the static
 * assignStatus helper. getSerializedSize and writeTo both leave status out when it is zero, and
 * the size is memoized after it is first computed. dynamicMethod is what the protobuf runtime
 * calls to create instances and builders, merge, parse a stream and create the shared parser
 * lazily.
 */
package com.teltavik.protobuf.jprotos.comment;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;


@SuppressWarnings("all")
public final  class CommentResponse {
  /**
   * Private, so the outer class acts only as a namespace for the nested message types.
   */
  private CommentResponse() {
  }
  public  static final class CommentResp extends
      GeneratedMessageLite<
          com.teltavik.protobuf.jprotos.comment.CommentResponse.CommentResp, CommentResp.Builder> implements
      CommentRespOrBuilder
   {
    private CommentResp() {
    }
    /**
     * Stored as a signed int but encoded as an unsigned varint; a status of 0 is the default and
     * is not written, so such a reply holds no bytes apart from unknown fields.
     */
    public int status_;
    /**
     * <code>uint32 status = 1;</code>
     * @return The status.
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>uint32 status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

      status_ = value;
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet; any other value is returned directly.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Example: status 300 needs a two-byte varint plus one tag byte, 3 bytes in total; status 1
      // needs 2.
      if (status_ != 0) {
        size += CodedOutputStream.computeUInt32Size(1, status_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Uses the same zero test as getSerializedSize, so the written bytes match the computed
      // size.
      if (status_ != 0) {
        output.writeUInt32(1, status_);
      }
      unknownFields.writeTo(output);
    }

    public static CommentResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<CommentResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public static final CommentResp DEFAULT_INSTANCE = new CommentResp();
    
    /**
     * Created lazily in GET_PARSER; volatile makes the unsynchronized first read see a fully built
     * parser.
     */
    public static volatile Parser<CommentResp> PARSER;
  @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommentResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CommentResp other = (CommentResp) arg1;
          // A zero status in other counts as absent, because the has-value flag is derived from a
          // non-zero test.
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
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
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              if (tag != 0) {
                switch (tag) {
                  
                    // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                    case 8: {

                      status_ = input.readUInt32();
                      break;
                    }
                  default: {
                    // Other tags are kept in unknownFields; a false result (an end-group tag)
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
              // The partly read message is attached to the exception before it is rethrown inside
              // a RuntimeException.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O errors are converted so that callers find an InvalidProtocolBufferException
              // inside the wrapper.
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
          Parser<CommentResp> parser = PARSER;
          if (parser == null) {
            synchronized (CommentResp.class) {
              // Re-reading inside the lock keeps two threads from each creating a parser.
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CommentResp>(DEFAULT_INSTANCE);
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
   * The setter calls copyOnWrite before assigning, so that a message already returned by build()
   * stays unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.teltavik.protobuf.jprotos.comment.CommentResponse.CommentResp, Builder> implements
      CommentResponse.CommentRespOrBuilder {
    // Construct using com.teltavik.protobuf.jprotos.comment.CommentResponse.CommentResp.getDefaultInstance()
    private Builder() {
      super(CommentResp.getDefaultInstance());
    }

    public    Builder setStatus(int value) {
      copyOnWrite();
      assignStatus(instance, value );
      return this;
    }
  }
  /**
   * Static bridge that lets Builder reach CommentResp's private setter.
   */
  public  static   void assignStatus(com.teltavik.protobuf.jprotos.comment.CommentResponse.CommentResp instance, int value) {
    instance.setStatus( value);
  }
  }

  /**
   * Declares no getters of its own; it only links the message and its Builder to the
   * MessageLiteOrBuilder type.
   */
  public interface CommentRespOrBuilder extends MessageLiteOrBuilder {

  }

}
