/*
 * Defines a protocol-buffers lite message for a user profile with fifteen fields: longs, ints,
 * strings and one repeated string list, each tied to its own field number on the wire.
 * UserInfoBean holds the values in plain fields. Builder changes them by copying the instance on
 * first write and then calling the message's private setters. writeTo and getSerializedSize emit
 * or measure only non-default fields, in field-number order. dynamicMethod is the hook the lite
 * runtime calls to create instances and builders, merge, parse a stream, freeze the list and share
 * one parser, all starting from the single DEFAULT_INSTANCE.
 */
package com.teltavik.protobuf.jprotos.user;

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
 * Holds the user message types as nested members and has no state of its own.
 */
public final class UserInfo {
  /**
   * Read access shared by the message and its builder; only the per-index preference readers are
   * declared here, so code typed against this interface can read preferences and nothing else.
   */
  public interface UserInfoBeanOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     * 喜好
     * </pre>
     * 
     */
    String getPreference(int index);
    /**
     * <pre>
     * 喜好
     * </pre>
     * 
     */
    ByteString getPreferenceBytes(int index);
  }
  /**
   * Each field keeps its proto3 default (0 or the empty string) until set, and a default value is
   * treated as absent: it is neither written by writeTo nor counted by getSerializedSize.
   */
  public static final class UserInfoBean extends
      GeneratedMessageLite<
          UserInfoBean, UserInfoBean.Builder> implements
      UserInfoBeanOrBuilder {
    /**
     * Created lazily in the GET_PARSER branch under a class lock; volatile so the unlocked null
     * test there sees either null or a fully built parser.
     */
    public static volatile Parser<UserInfoBean> PARSER;
    /**
     * Built once when the class loads; newBuilder, parser() and the Builder constructor all start
     * from it, so it must never be changed in place, which is why every builder setter copies
     * first.
     */
    public static final UserInfoBean DEFAULT_INSTANCE = new UserInfoBean();
    /**
     * Only the merge visitor touches this, OR-ing in the other message's bits; no setter or parse
     * branch in this class sets a bit.
     */
    public int bitField0_;
    /**
     * Strings start as "" and the list as an empty protobuf list, so the isEmpty and size calls in
     * writeTo and getSerializedSize never meet null; numeric fields start at 0 by Java default.
     */
    private UserInfoBean() {
      userName_ = "";
      nick_ = "";
      email_ = "";
      avatar_ = "";
      bg_ = "";
      motto_ = "";
      preferences_ = emptyProtobufList();
      phone_ = "";
    }
    /**
     * Field 1, an int64 sent under tag 8, which is 1 << 3 with wire type 0 for varints.
     */
    public long id_;
    /**
     * <pre>
     * id
     * </pre>
     * 
     */
    private void setId(long value) {
      
      // Private, so the only way in from outside is Builder.setId, which copies the instance
      // before this runs.
      id_ = value;
    }
    /**
     * Field 2, int64 under tag 16 (2 << 3 | 0).
     */
    public long userId_;
    /**
     * <pre>
     * 用户id
     * </pre>
     * 
     */
    public long getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     * 
     */
    private void setUserId(long value) {
      
      userId_ = value;
    }
    /**
     * Field 3, a length-delimited string under tag 26 (3 << 3 | 2).
     */
    public String userName_;
    /**
     * <pre>
     * 用户名
     * </pre>
     * 
     */
    public String getUserName() {
      return userName_;
    }
    /**
     * <pre>
     * 用户名
     * </pre>
     * 
     */
    private void setUserName(
        String value) {
      // Null is rejected so the field always holds a string; writeTo and getSerializedSize call
      // isEmpty on it without a null check.
      if (value == null) {
    throw new NullPointerException();
  }
  
      userName_ = value;
    }
    /**
     * <pre>
     * 用户名
     * </pre>
     * 
     */
    private void setUserNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected with an exception, keeping stored strings
      // consistent with the parser, which also refuses non-UTF-8 text for this field.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      userName_ = value.toStringUtf8();
    }

    /**
     * Field 4, string under tag 34 (4 << 3 | 2).
     */
    public String nick_;
    /**
     * <pre>
     * 用户昵称
     * </pre>
     * 
     */
    public String getNick() {
      return nick_;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     * 
     */
    private void setNick(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     * 
     */
    private void setNickBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nick_ = value.toStringUtf8();
    }

    /**
     * Field 5, int32 under tag 40 (5 << 3 | 0).
     */
    public int sex_;
    /**
     * <pre>
     * 性别
     * </pre>
     * 
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     * 
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * Field 6, string under tag 50 (6 << 3 | 2).
     */
    public String email_;
    /**
     * <pre>
     * 邮箱
     * </pre>
     * 
     */
    public String getEmail() {
      return email_;
    }
    /**
     * <pre>
     * 邮箱
     * </pre>
     * 
     */
    private void setEmail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      email_ = value;
    }
    /**
     * <pre>
     * 邮箱
     * </pre>
     * 
     */
    private void setEmailBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      email_ = value.toStringUtf8();
    }

    /**
     * Field 7, string under tag 58 (7 << 3 | 2).
     */
    public String avatar_;
    /**
     * <pre>
     * 头像
     * </pre>
     * 
     */
    public String getAvatar() {
      return avatar_;
    }
    /**
     * <pre>
     * 头像
     * </pre>
     * 
     */
    private void setAvatar(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatar_ = value;
    }
    /**
     * <pre>
     * 头像
     * </pre>
     * 
     */
    private void setAvatarBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      avatar_ = value.toStringUtf8();
    }

    /**
     * Field 8, string under tag 66 (8 << 3 | 2).
     */
    public String bg_;
    /**
     * <pre>
     * 背景
     * </pre>
     * 
     */
    public String getBg() {
      return bg_;
    }
    /**
     * <pre>
     * 背景
     * </pre>
     * 
     */
    private void setBg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bg_ = value;
    }
    /**
     * <pre>
     * 背景
     * </pre>
     * 
     */
    private void setBgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      bg_ = value.toStringUtf8();
    }

    /**
     * Field 9, int32 under tag 72 (9 << 3 | 0).
     */
    public int birth_;
    /**
     * <pre>
     * 出生日期
     * </pre>
     * 
     */
    public int getBirth() {
      return birth_;
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     * 
     */
    private void setBirth(int value) {
      
      birth_ = value;
    }
    /**
     * Field 10, string under tag 82 (10 << 3 | 2).
     */
    public String motto_;
    /**
     * <pre>
     * 座右铭
     * </pre>
     * 
     */
    public String getMotto() {
      return motto_;
    }
    /**
     * <pre>
     * 座右铭
     * </pre>
     * 
     */
    private void setMotto(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      motto_ = value;
    }
    /**
     * <pre>
     * 座右铭
     * </pre>
     * 
     */
    private void setMottoBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      motto_ = value.toStringUtf8();
    }

    /**
     * Field 11, int32 under tag 88 (11 << 3 | 0).
     */
    public int loginType_;
    /**
     * <pre>
     * 登录方式
     * </pre>
     * 
     */
    public int getLoginType() {
      return loginType_;
    }
    /**
     * <pre>
     * 登录方式
     * </pre>
     * 
     */
    private void setLoginType(int value) {
      
      loginType_ = value;
    }
    /**
     * Field 12, int32 under tag 96 (12 << 3 | 0).
     */
    public int userType_;
    /**
     * <pre>
     * 用户类型
     * </pre>
     * 
     */
    public int getUserType() {
      return userType_;
    }
    /**
     * <pre>
     * 用户类型
     * </pre>
     * 
     */
    private void setUserType(int value) {
      
      userType_ = value;
    }
    /**
     * Field 13, int32 under tag 104 (13 << 3 | 0).
     */
    public int coins_;
    /**
     * <pre>
     * 虚拟币
     * </pre>
     * 
     */
    public int getCoins() {
      return coins_;
    }
    /**
     * <pre>
     * 虚拟币
     * </pre>
     * 
     */
    private void setCoins(int value) {
      
      coins_ = value;
    }
    /**
     * Field 14, repeated string under tag 114 (14 << 3 | 2); each element is its own tagged record
     * on the wire, and order and duplicates are kept.
     */
    public Internal.ProtobufList<String> preferences_;
    /**
     * <pre>
     * 喜好
     * </pre>
     * 
     */
    public List<String>
        getPreferencesList() {
      // Returns the list object itself rather than a copy; once MAKE_IMMUTABLE has run, attempts
      // to change it through this reference fail.
      return preferences_;
    }
    /**
     * <pre>
     * 喜好
     * </pre>
     * 
     */
    @Override
    public String getPreference(int index) {
      // An index outside 0 to size minus 1 throws as List.get does.
      return preferences_.get(index);
    }
    /**
     * <pre>
     * 喜好
     * </pre>
     * 
     */
    @Override
    public ByteString
        getPreferenceBytes(int index) {
      // Encodes the stored string to UTF-8 on every call, so each call builds a new ByteString.
      return ByteString.copyFromUtf8(preferences_.get(index));
    }
    public String phone_;
    /**
     * <pre>
     * 电话
     * </pre>
     * 
     */
    public String getPhone() {
      return phone_;
    }
    /**
     * <pre>
     * 电话
     * </pre>
     * 
     */
    private void setPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      phone_ = value;
    }
    /**
     * <pre>
     * 电话
     * </pre>
     * 
     */
    private void setPhoneBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      phone_ = value.toStringUtf8();
    }

    /**
     * Fields go out in ascending field number, each only when non-default; the conditions here
     * must stay identical to getSerializedSize, since callers size their buffers from that method
     * before writing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // For example id_ = 5 writes the tag byte 8 and then the varint 5, two bytes in all; id_ = 0
      // writes nothing.
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (userId_ != 0L) {
        output.writeInt64(2, userId_);
      }
      if (!userName_.isEmpty()) {
        output.writeString(3, getUserName());
      }
      if (!nick_.isEmpty()) {
        output.writeString(4, getNick());
      }
      if (sex_ != 0) {
        output.writeInt32(5, sex_);
      }
      if (!email_.isEmpty()) {
        output.writeString(6, getEmail());
      }
      if (!avatar_.isEmpty()) {
        output.writeString(7, getAvatar());
      }
      if (!bg_.isEmpty()) {
        output.writeString(8, getBg());
      }
      if (birth_ != 0) {
        output.writeInt32(9, birth_);
      }
      if (!motto_.isEmpty()) {
        output.writeString(10, getMotto());
      }
      if (loginType_ != 0) {
        output.writeInt32(11, loginType_);
      }
      if (userType_ != 0) {
        output.writeInt32(12, userType_);
      }
      if (coins_ != 0) {
        output.writeInt32(13, coins_);
      }
      // Every element is written, empty strings included, each as its own tag-114 record, so an
      // empty list writes nothing and a list of three writes three records.
      for (int i = 0; i < preferences_.size(); i++) {
        output.writeString(14, preferences_.get(i));
      }
      if (!phone_.isEmpty()) {
        output.writeString(15, getPhone());
      }
      // Unrecognised fields kept during parsing are written last, so data from newer senders
      // survives a parse and re-send.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; after the first call the cached total is returned unchanged, so
      // fields must not change once the size has been taken.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (userId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, userId_);
      }
      if (!userName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getUserName());
      }
      if (!nick_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getNick());
      }
      if (sex_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, sex_);
      }
      if (!email_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(6, getEmail());
      }
      if (!avatar_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(7, getAvatar());
      }
      if (!bg_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getBg());
      }
      if (birth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, birth_);
      }
      if (!motto_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(10, getMotto());
      }
      if (loginType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, loginType_);
      }
      if (userType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, userType_);
      }
      if (coins_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(13, coins_);
      }
      {
        // Counts each element's length prefix and bytes without a tag; for ["ab", "c"] this gives
        // (1 + 2) + (1 + 1) = 5, and the two tag bytes added below bring the field to 7.
        int dataSize = 0;
        for (int i = 0; i < preferences_.size(); i++) {
          dataSize += CodedOutputStream
            .computeStringSizeNoTag(preferences_.get(i));
        }
        // Tag 114 is below 128, so it fits in one varint byte, which is why each entry adds
        // exactly 1.
        size += dataSize;
        // one tag byte per repeated entry
        size += 1 * getPreferencesList().size();
      }
      if (!phone_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(15, getPhone());
      }
      // Unknown fields are counted too, matching their write at the end of writeTo.
      size += unknownFields.getSerializedSize();
      // Cached so repeated serialisation does not walk the fields again.
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      // The builder wraps the shared default instance; its first setter call makes a private copy
      // before changing anything.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static UserInfoBean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfoBean> parser() {
      // Returns the single lazily created parser from the GET_PARSER branch.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Every setter calls copyOnWrite, then delegates to the private setter on the wrapped instance
     * and returns this, so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserInfoBean, Builder> implements
        UserInfoBeanOrBuilder {
      // Construct using com.teltavik.protobuf.jprotos.user.UserInfo.UserInfoBean.newBuilder()
      private Builder() {
        // Starts from the empty default message; nothing is copied until the first setter runs.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * id
       * </pre>
       * 
       */
      public Builder setId(long value) {
        // The copy must come first; without it the setter would write into DEFAULT_INSTANCE or
        // into a message already handed out by the builder.
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      /**
       * <pre>
       * 用户id
       * </pre>
       * 
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      /**
       * <pre>
       * 用户名
       * </pre>
       * 
       */
      public Builder setUserName(
          String value) {
        // After the copy, a null value is rejected by the message's setter with
        // NullPointerException.
        copyOnWrite();
        instance.setUserName(value);
        return this;
      }
      /**
       * <pre>
       * 用户名
       * </pre>
       * 
       */
      public Builder setUserNameBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 bytes are rejected by the message's setter after the copy has already been
        // made.
        instance.setUserNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 用户昵称
       * </pre>
       * 
       */
      public Builder setNick(
          String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <pre>
       * 用户昵称
       * </pre>
       * 
       */
      public Builder setNickBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <pre>
       * 性别
       * </pre>
       * 
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }

      /**
       * <pre>
       * 邮箱
       * </pre>
       * 
       */
      public Builder setEmail(
          String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <pre>
       * 邮箱
       * </pre>
       * 
       */
      public Builder setEmailBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      /**
       * <pre>
       * 头像
       * </pre>
       * 
       */
      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      /**
       * <pre>
       * 头像
       * </pre>
       * 
       */
      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }

      /**
       * <pre>
       * 背景
       * </pre>
       * 
       */
      public Builder setBg(
          String value) {
        copyOnWrite();
        instance.setBg(value);
        return this;
      }
      /**
       * <pre>
       * 背景
       * </pre>
       * 
       */
      public Builder setBgBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBgBytes(value);
        return this;
      }

      /**
       * <pre>
       * 出生日期
       * </pre>
       * 
       */
      public Builder setBirth(int value) {
        copyOnWrite();
        instance.setBirth(value);
        return this;
      }

      /**
       * <pre>
       * 座右铭
       * </pre>
       * 
       */
      public Builder setMotto(
          String value) {
        copyOnWrite();
        instance.setMotto(value);
        return this;
      }
      /**
       * <pre>
       * 座右铭
       * </pre>
       * 
       */
      public Builder setMottoBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMottoBytes(value);
        return this;
      }

      /**
       * <pre>
       * 登录方式
       * </pre>
       * 
       */
      public Builder setLoginType(int value) {
        copyOnWrite();
        instance.setLoginType(value);
        return this;
      }

      /**
       * <pre>
       * 用户类型
       * </pre>
       * 
       */
      public Builder setUserType(int value) {
        copyOnWrite();
        instance.setUserType(value);
        return this;
      }

      /**
       * <pre>
       * 虚拟币
       * </pre>
       * 
       */
      public Builder setCoins(int value) {
        copyOnWrite();
        instance.setCoins(value);
        return this;
      }

      /**
       * <pre>
       * 喜好
       * </pre>
       * 
       */
      @Override
      public String getPreference(int index) {
        // Reads go straight to the wrapped instance with no copy, since nothing is changed.
        return instance.getPreference(index);
      }
      /**
       * <pre>
       * 喜好
       * </pre>
       * 
       */
      @Override
      public ByteString
          getPreferenceBytes(int index) {
        return instance.getPreferenceBytes(index);
      }

      /**
       * <pre>
       * 电话
       * </pre>
       * 
       */
      public Builder setPhone(
          String value) {
        copyOnWrite();
        instance.setPhone(value);
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       * 
       */
      public Builder setPhoneBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneBytes(value);
        return this;
      }
    }

    /**
     * Single entry point the lite runtime uses for per-type work; the requested action selects a
     * branch, and arg0 and arg1 carry branch-specific inputs such as a visitor and another
     * message, or a stream and a registry.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh message with all defaults, used as a target for copying or parsing.
          return new UserInfoBean();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the preference list needs freezing; later adds to it fail, which is why the
          // stream parser checks isModifiable and copies before adding.
          preferences_.makeImmutable();
          return null;
        }
        case VISIT: {
          // Each scalar call passes whether this and the other message hold a non-default value,
          // plus both values, and stores what the visitor returns; with the merge visitor, for
          // example, this.sex_ = 1 and other.sex_ = 0 keeps 1, while other.sex_ = 2 gives 2.
          Visitor visitor = (Visitor) arg0;
          UserInfoBean other = (UserInfoBean) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
          userId_ = visitor.visitLong(userId_ != 0L, userId_, other.userId_ != 0L, other.userId_);
          userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_, !other.nick_.isEmpty(), other.nick_);
          sex_ = visitor.visitInt(sex_ != 0, sex_, other.sex_ != 0, other.sex_);
          email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
          avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
          bg_ = visitor.visitString(!bg_.isEmpty(), bg_, !other.bg_.isEmpty(), other.bg_);
          birth_ = visitor.visitInt(birth_ != 0, birth_, other.birth_ != 0, other.birth_);
          motto_ = visitor.visitString(!motto_.isEmpty(), motto_, !other.motto_.isEmpty(), other.motto_);
          loginType_ = visitor.visitInt(loginType_ != 0, loginType_, other.loginType_ != 0, other.loginType_);
          userType_ = visitor.visitInt(userType_ != 0, userType_, other.userType_ != 0, other.userType_);
          coins_ = visitor.visitInt(coins_ != 0, coins_, other.coins_ != 0, other.coins_);
          // Lists are combined by the visitor rather than chosen one over the other.
          preferences_= visitor.visitList(preferences_, other.preferences_);
          phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
          // Bit merging applies only to the merge visitor, compared by identity with its single
          // instance.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tag after tag, each being field number << 3 | wire type; a repeated scalar tag
          // overwrites the earlier value, while tag 114 appends.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A null registry is refused even though no case below consults it.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              final int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are stored for writeTo to re-emit; a false return, such as
                  // on an end-group tag, stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  id_ = input.readInt64();
                  break;
                }
                case 16: {

                  userId_ = input.readInt64();
                  break;
                }
                case 26: {
                  // Fails with InvalidProtocolBufferException on invalid UTF-8, which the catch
                  // below wraps.
                  String s = input.readStringRequireUtf8();

                  userName_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 40: {

                  sex_ = input.readInt32();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  email_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  avatar_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  bg_ = s;
                  break;
                }
                case 72: {

                  birth_ = input.readInt32();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  motto_ = s;
                  break;
                }
                case 88: {

                  loginType_ = input.readInt32();
                  break;
                }
                case 96: {

                  userType_ = input.readInt32();
                  break;
                }
                case 104: {

                  coins_ = input.readInt32();
                  break;
                }
                case 114: {
                  String s = input.readStringRequireUtf8();

                  // The list may still be the shared empty list or a frozen one, so a modifiable
                  // copy is taken before the first add.
                  if (!preferences_.isModifiable()) {
                    preferences_ =
                        GeneratedMessageLite.mutableCopy(preferences_);
                  }
                  preferences_.add(s);
                  break;
                }
                case 122: {
                  String s = input.readStringRequireUtf8();

                  phone_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached so a caller can see what was read before the
              // error.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Other I/O failures are turned into a protocol exception carrying the same message
              // and the partial message.
              InvalidProtocolBufferException exception =
                  new InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // Also reached by falling through from MERGE_FROM_STREAM when its loop ends; the parsed
        // values live in this message, not in the returned default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the lock is taken only while PARSER is still null, and the
          // second test stops two threads that both saw null from each building one.
          if (PARSER == null) {    synchronized (UserInfoBean.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
        // Any action without a branch above is refused with UnsupportedOperationException.
        throw new UnsupportedOperationException();
        }
      }
    }
  }
}
