/*
 * Defines a protobuf-lite message, CommentBean, that holds a comment's id, uid, nick, bid, avatar,
 * content, stars, createAt, a list of Reply.ReplyBean replies, sup and issup under field numbers 1
 * to 11. Its Builder copies its instance on first write and then delegates to the message's
 * private setters. getSerializedSize and writeTo walk the fields in the same order and skip each
 * field still at its default value (zero, empty string or false), so the computed size matches the
 * bytes written. Parsing, merging, freezing and parser creation all run through dynamicMethod,
 * which the protobuf runtime calls with a MethodToInvoke selector.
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


/**
 * Outer holder class that only nests the message type and its read interface.
 */
public final class Comment {

  /**
   * Immutable once built: all changes go through Builder, which works on its own copy of the
   * instance.
   */
  public  static final class CommentBean extends
      GeneratedMessageLite<CommentBean, CommentBean.Builder> implements
      CommentBeanOrBuilder {
    /**
     * Strings start as "" and the reply list as an empty protobuf list, so the isEmpty and size
     * checks in serialization never see null; in the shown code this constructor is reached only
     * through DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE.
     */
    private CommentBean() {
      nick_ = "";
      avatar_ = "";
      content_ = "";
      replys_ = emptyProtobufList();
    }
    /**
     * Read and written only in the VISIT merge, where the other message's bits are ORed in.
     */
    public int bitField0;

    public long id_;
    public long getId() {
      return id_;
    }
    private void setId(long value) {
      
      id_ = value;
    }

    public long uid_;
    private void setUid(long value) {
      
      uid_ = value;
    }

    public String nick_;
    public String getNick() {
      return nick_;
    }
    /**
     * Null is rejected here, so nick_ keeps its "" or previous value and the isEmpty checks stay
     * valid.
     */
    private void setNick(String value) {
      if (value == null) { throw new NullPointerException(); }
      
      nick_ = value;
    }
    private void setNickBytes(ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws on bytes that are not valid UTF-8 before assigning, so a failed call leaves nick_
      // unchanged.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nick_ = value.toStringUtf8();
    }

    public int bid_;
    public int getBid() {
      return bid_;
    }
    private void setBid(int value) {
      
      bid_ = value;
    }

    public String avatar_;
    public String getAvatar() {
      return avatar_;
    }
    private void setAvatar(String value) {
      if (value == null) { throw new NullPointerException(); }
      
      avatar_ = value;
    }
    private void setAvatarBytes(ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      avatar_ = value.toStringUtf8();
    }

    public String content_;
    public String getContent() {
      return content_;
    }
    private void setContent(String value) {
      if (value == null) { throw new NullPointerException(); }
      
      content_ = value;
    }
    private void setContentBytes(ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    public int stars_;
    private void setStars(int value) {
      
      stars_ = value;
    }

    public long createAt_;
    public long getCreateAt() {
      return createAt_;
    }
    private void setCreateAt(long value) {
      
      createAt_ = value;
    }

    /**
     * May be an immutable list (the empty default or a frozen one); the parse loop makes a mutable
     * copy before adding to it.
     */
    public Internal.ProtobufList<Reply.ReplyBean> replys_;
    public List<Reply.ReplyBean> getReplysList() {
      return replys_;
    }
    @Override
    public Reply.ReplyBean getReplys(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
      return replys_.get(index);
    }
    public Reply.ReplyBeanOrBuilder getReplysOrBuilder(
        int index) {
      return replys_.get(index);
    }

    public int sup_;
    public int getSup() {
      return sup_;
    }
    private void setSup(int value) {
      
      sup_ = value;
    }

    public boolean issup_;
    public boolean isIssup() {
      return issup_;
    }
    private void setIssup(boolean value) {
      
      issup_ = value;
    }

    // Size is cached; -1 means it has not been computed yet.
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      // Each present field adds its tag size plus its value size; for example id_ = 5 gives 1 tag
      // byte + 1 varint byte = 2, and nick "ab" gives 1 tag byte + 1 length byte + 2 data bytes =
      // 4, so those two alone total 6.
      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, id_);
      }
      if (uid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, uid_);
      }
      if (!nick_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getNick());
      }
      if (bid_ != 0) {
        size += CodedOutputStream.computeInt32Size(4, bid_);
      }
      if (!avatar_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getAvatar());
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getContent());
      }
      if (stars_ != 0) {
        size += CodedOutputStream.computeInt32Size(7, stars_);
      }
      if (createAt_ != 0L) {
        size += CodedOutputStream.computeInt64Size(8, createAt_);
      }
      // Every element counts, default-looking or not, each adding its tag, length prefix and the
      // element's own serialized size.
      for (int i = 0; i < replys_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(9, replys_.get(i));
      }
      if (sup_ != 0) {
        size += CodedOutputStream.computeInt32Size(10, sup_);
      }
      if (issup_) {
        size += CodedOutputStream.computeBoolSize(11, issup_);
      }
      // Unknown fields kept during parsing are counted too, because writeTo writes them back after
      // the known fields.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Conditions and order must stay identical to getSerializedSize, or the length prefix an
      // enclosing message writes will not match the bytes produced here.
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(3, getNick());
      }
      if (bid_ != 0) {
        output.writeInt32(4, bid_);
      }
      if (!avatar_.isEmpty()) {
        output.writeString(5, getAvatar());
      }
      if (!content_.isEmpty()) {
        output.writeString(6, getContent());
      }
      if (stars_ != 0) {
        output.writeInt32(7, stars_);
      }
      if (createAt_ != 0L) {
        output.writeInt64(8, createAt_);
      }
      for (int i = 0; i < replys_.size(); i++) {
        output.writeMessage(9, replys_.get(i));
      }
      if (sup_ != 0) {
        output.writeInt32(10, sup_);
      }
      if (issup_) {
        output.writeBool(11, issup_);
      }
      unknownFields.writeTo(output);
    }

    public static Builder newBuilder() {
      // toBuilder on the shared default dispatches to NEW_BUILDER; the cast is needed because the
      // runtime returns the generic builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<CommentBean, Builder> implements
        CommentBeanOrBuilder {
      private Builder() {
        // Starts from the shared default instance; copyOnWrite in each setter replaces it with a
        // private copy before the first change, so the default is never modified.
        super(DEFAULT_INSTANCE);
      }


      public Builder setId(long value) {
        // Must run before delegating, otherwise the setter would change a message that other code
        // may already hold.
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }

      public Builder setNick(
          String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      public Builder setNickBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      public Builder setBid(int value) {
        copyOnWrite();
        instance.setBid(value);
        return this;
      }

      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }

      public Builder setContent(String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      public Builder setStars(int value) {
        copyOnWrite();
        instance.setStars(value);
        return this;
      }

      public Builder setCreateAt(long value) {
        copyOnWrite();
        instance.setCreateAt(value);
        return this;
      }

      @Override
      public Reply.ReplyBean getReplys(int index) {
        // Reads through to the current instance without copying, since nothing is changed.
        return instance.getReplys(index);
      }

      public Builder setSup(int value) {
        copyOnWrite();
        instance.setSup(value);
        return this;
      }

      public Builder setIssup(boolean value) {
        copyOnWrite();
        instance.setIssup(value);
        return this;
      }

    }
    @SuppressWarnings("unchecked")  @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Each runtime request is one case; any selector without a case reaches the
      // UnsupportedOperationException at the end.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommentBean();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the reply list so later adds throw; the parse case checks isModifiable for
          // this reason.
          replys_.makeImmutable();
          return null;
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CommentBean other = (CommentBean) arg1;
          // Each field is passed with a presence flag meaning "not at its default"; with the merge
          // visitor a set value in other replaces this one, so this id_ = 3 and other id_ = 0
          // keeps 3, while other id_ = 7 gives 7.
          id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
          nick_  = visitor.visitString(!nick_.isEmpty(), nick_, !other.nick_.isEmpty(), other.nick_);
          bid_ = visitor.visitInt(bid_ != 0, bid_, other.bid_ != 0, other.bid_);
          avatar_  = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
          content_  = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
          stars_ = visitor.visitInt(stars_ != 0, stars_, other.stars_ != 0, other.stars_);
          createAt_ = visitor.visitLong(createAt_ != 0L, createAt_, other.createAt_ != 0L, other.createAt_);
          // The visitor decides how the two reply lists combine; in a merge the result must be
          // reassigned because the visitor may return a new list.
          replys_= visitor.visitList(replys_, other.replys_);
          sup_ = visitor.visitInt(sup_ != 0, sup_, other.sup_ != 0, other.sup_);
          issup_ = visitor.visitBoolean(issup_, issup_, other.issup_, other.issup_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0 |= other.bitField0;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A null registry is rejected before any bytes are consumed.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3 ORed with the wire type, so 8 is field
              // 1 as a varint and 26 is field 3 (3 << 3 = 24, plus 2) as a length-delimited
              // string.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the loop.
                case 0:
                  done = true;
                  break;
                case 8: {

                  id_ = input.readInt64();
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 26: {
                  // Invalid UTF-8 throws here, before the field is assigned, so nick_ keeps its
                  // prior value.
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 32: {

                  bid_ = input.readUInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  avatar_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 56: {

                  stars_ = input.readUInt32();
                  break;
                }
                case 64: {

                  createAt_ = input.readInt64();
                  break;
                }
                case 74: {
                  // Replaces an immutable list with a mutable copy on the first reply read,
                  // leaving the shared empty list untouched.
                  if (!replys_.isModifiable()) {
                    replys_ =
                        mutableCopy(replys_);
                  }
                  // A repeated field arrives as one tag 74 entry per element, so each hit appends
                  // one parsed ReplyBean.
                  replys_.add(
                      input.readMessage(Reply.ReplyBean.parser(), extensionRegistry));
                  break;
                }
                case 80: {

                  sup_ = input.readUInt32();
                  break;
                }
                case 88: {

                  issup_ = input.readBool();
                  break;
                }
                default: {
                  // Unrecognized tags are stored in unknownFields for later re-serialization; a
                  // false return ends the parse early.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can inspect what was read, and the
            // exception is wrapped because dynamicMethod declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException with the partial
            // message attached, so callers unwrap a single exception type.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: the unlocked first check avoids
          // synchronizing on every call, and the second check stops two threads from each creating
          // a parser.
          if (PARSER == null) {    synchronized (CommentBean.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<CommentBean>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Built once in the static block with all-default values; newBuilder and the parser both start
     * from it.
     */
    public static final CommentBean DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommentBean();
    }

    public static CommentBean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<CommentBean> PARSER;

    public static Parser<CommentBean> parser() {
      // getParserForType dispatches to the GET_PARSER case, which creates the shared parser on
      // first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-side view that both the message and its Builder implement, so callers can fetch a reply
   * by index from either.
   */
  public interface CommentBeanOrBuilder extends
      MessageLiteOrBuilder {

    Reply.ReplyBean getReplys(int index);
  }
}
