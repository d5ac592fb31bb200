/*
 * Defines a protobuf-lite response message carrying a status code (field 1), a next-page cursor
 * (field 2) and a repeated list of Comment.CommentBean entries (field 3). Its Builder sets the
 * status and cursor through copy-on-write and reads comments by index from the wrapped instance.
 * The lite runtime calls dynamicMethod to create instances, merge two messages, parse from a
 * stream, freeze the comment list and lazily build the shared parser. getSerializedSize and
 * writeTo agree on what they emit: a non-zero status, a non-empty cursor, and each list element.
 */
package com.teltavik.protobuf.jprotos.comment;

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


public final class CommentsResponse {
  public static final class CommentsResp extends
      GeneratedMessageLite<
          CommentsResp, CommentsResp.Builder> implements
      CommentsRespOrBuilder {
    public static volatile Parser<CommentsResp> PARSER;
    public static final CommentsResp DEFAULT_INSTANCE = new CommentsResp();

    /**
     * Only read and changed in the merge branch of VISIT, where the other message's bits are OR'd
     * in.
     */
    public int bitField0;
    /**
     * Zero is the unset value and is omitted from the wire.
     */
    public int status_;
    public int getStatus() {
      return status_;
    }
    private void setStatus(int value)  {
      
      status_ = value;
      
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
    /**
     * Starts as the shared unmodifiable empty list; parsing replaces it with a mutable copy before
     * adding.
     */
    public Internal.ProtobufList<Comment.CommentBean> comments_ = emptyProtobufList();
    public List<Comment.CommentBean> getCommentsList() {
      return comments_;
    }
    @Override
    public Comment.CommentBean getComments(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to size - 1, as List.get does.
      return comments_.get(index);
    }
    /**
     * Returns the same element object as getComments, seen through its read-only interface.
     */
    public Comment.CommentBeanOrBuilder getCommentsOrBuilder(
        int index) {
      return comments_.get(index);
    }

    public static CommentsResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<CommentsResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CommentsResp, Builder> implements
        CommentsRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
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

      @Override
      public Comment.CommentBean getComments(int index) {
        return instance.getComments(index);
      }

    }

    // Dispatches the lite runtime's per-message operations (creation, merging, parsing).
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommentsResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // With the merge visitor, other's non-default status and cursor replace these, and other's
        // comments are combined into this list.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CommentsResp other = (CommentsResp) arg1;
          status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
          nextPage_ = visitor.visitString(!nextPage_.isEmpty(), nextPage_, !other.nextPage_.isEmpty(), other.nextPage_);
          comments_= visitor.visitList(comments_, other.comments_);

          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // The OR keeps any bit set on either side after the merge.
            bitField0 |= other.bitField0;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // Tags are field << 3 | wire type: 8 is field 1 as a varint, 18 is field 2
              // length-delimited, and 26 is field 3 length-delimited.
              int tag = input.readTag();
              switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  status_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  nextPage_ = s;
                  break;
                }
                // Each tag-26 record adds one element, so three such records yield three comments
                // in wire order.
                case 26: {
                  // The shared empty list must be copied before adding
                  if (!comments_.isModifiable()) {
                    comments_ =
                        mutableCopy(comments_);
                  }
                  comments_.add(input.readMessage(Comment.CommentBean.parser(), extensionRegistry));

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception, wrapped unchecked because
            // dynamicMethod declares no checked exceptions.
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
        // Double-checked locking on the volatile PARSER, so at most one parser is published.
        case GET_PARSER: {
          Parser<CommentsResp> parser = PARSER;
          if (parser == null) {    
            synchronized (CommentsResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser = 
                    new DefaultInstanceBasedParser<CommentsResp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        // After this call the comment list rejects any further changes.
        case MAKE_IMMUTABLE: {
          comments_.makeImmutable();
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
    @Override
    public  int getSerializedSize() {
      // -1 marks a size that has not been computed; otherwise the cached value is returned without
      // recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: status 1 costs 2 bytes (tag plus one varint byte), and cursor "ab" costs 4 bytes
      // (tag, length, two bytes), giving 6 with no comments or unknown fields.
      if (status_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, status_);
      }
      if (!nextPage_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getNextPage());
      }
      // Each element costs its tag, its length prefix and its own size; an empty list adds
      // nothing.
      for (int i = 0; i < comments_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, comments_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public  void writeTo(CodedOutputStream output)
        throws IOException {
      if (status_ != 0) {
        output.writeInt32(1, status_);
      }
      if (!nextPage_.isEmpty()) {
        output.writeString(2, getNextPage());
      }
      // Elements are written in list order, each as a separate field-3 record, which is the form
      // the tag-26 parse branch reads back.
      for (int i = 0; i < comments_.size(); i++) {
        output.writeMessage(3, comments_.get(i));
      }
      unknownFields.writeTo(output);
    }

  }

  /**
   * Read view shared by the message and its Builder for indexed access to comments.
   */
  public static interface CommentsRespOrBuilder extends
      MessageLiteOrBuilder {

    Comment.CommentBean getComments(int index);
  }
}
