package com.teltavik.protobuf.jprotos;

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


/**
 * Holder for the CommonReq message type and its OrBuilder interface; it keeps no state of its own.
 */
public final class CommonRequest {

  /**
   * Message with twelve scalar fields, numbered 1 to 12. Each field treats its type's default (0,
   * 0L or "") as unset, so a field set to its default is never written and reads back the same as
   * one never set.
   */
  public static final class CommonReq extends
          GeneratedMessageLite<CommonReq, CommonReq.Builder> implements CommonReqOrBuilder {
    /**
     * Declaration order differs from field-number order. The numbers used in writeTo(CodedOutputStream),
     * getSerializedSize() and MERGE_FROM_STREAM define the wire format, so a new field needs the same number
     * in all three places.
     */
    public int ver_;

    public String idfa_ = "";

    public String uid_ = "";

    public String idfv_ = "";

    public String lang_ = "";

    public String zone_ = "";

    public String model_ = "";

    public int plat_;

    public String aid_ = "";

    public int sdk_;

    public String gaid_ = "";

    public long time_;

    /**
     * Writes set fields in ascending field number, 1 through 12, not in declaration order, and
     * writes the unknownFields data last. Zero numbers and empty strings are skipped, using the same
     * checks as in getSerializedSize().
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (ver_ != 0) {
        output.writeInt32(1, ver_);
      }
      if (plat_ != 0) {
        output.writeInt32(2, plat_);
      }
      if (!aid_.isEmpty()) {
        output.writeString(3, getAid());
      }
      if (sdk_ != 0) {
        output.writeInt32(4, sdk_);
      }
      if (!gaid_.isEmpty()) {
        output.writeString(5, getGaid());
      }
      if (!idfa_.isEmpty()) {
        output.writeString(6, getIdfa());
      }
      if (!idfv_.isEmpty()) {
        output.writeString(7, getIdfv());
      }
      if (!uid_.isEmpty()) {
        output.writeString(8, getUid());
      }
      if (!lang_.isEmpty()) {
        output.writeString(9, getLang());
      }
      // time_ is the only 64-bit field here, and it goes through writeInt64 instead of the int
      // writer writeInt32.
      if (time_ != 0L) {
        output.writeInt64(10, time_);
      }
      if (!zone_.isEmpty()) {
        output.writeString(11, getZone());
      }
      if (!model_.isEmpty()) {
        output.writeString(12, getModel());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Serialized size, computed once and cached in super.memoizedSerializedSize, where -1 means not yet
     * computed. Each condition must match the one guarding the same field in writeTo(CodedOutputStream), or the
     * size will not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
      int size = super.memoizedSerializedSize;
      // Any cached value other than -1 is returned as it is, without reading the fields again.
      if (size != -1) return size;

      size = 0;
      if (ver_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, ver_);
      }
      if (plat_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, plat_);
      }
      if (!aid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getAid());
      }
      if (sdk_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, sdk_);
      }
      if (!gaid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getGaid());
      }
      if (!idfa_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getIdfa());
      }
      if (!idfv_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getIdfv());
      }
      if (!uid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getUid());
      }
      if (!lang_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(9, getLang());
      }
      if (time_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(10, time_);
      }
      if (!zone_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(11, getZone());
      }
      if (!model_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(12, getModel());
      }
      // Counts the same unknownFields data that the writer emits after field 12.
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }

    public static CommonReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<CommonReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * @param value The ver to set.
     */
    private void setVer(int value) {

      ver_ = value;
    }

    /**
     * @param value The plat to set.
     */
    private void setPlat(int value) {

      plat_ = value;
    }

    /**
     * @return The aid.
     */
    public String getAid() {
      return aid_;
    }
    /**
     * @param value The aid to set.
     */
    private void setAid(
        String value) {
      // Null is rejected so that aid_ stays non-null, which the isEmpty checks in serialization,
      // size and VISIT depend on. The other string setters follow the same rule.
      if (value == null) { throw new NullPointerException(); }

      aid_ = value;
    }
    /**
     * @param value The bytes for aid to set.
     */
    private void setAidBytes(
              final ByteString value) {
      // Null is rejected first, and aid_ is assigned only after both calls return. The other Bytes
      // setters use the same order.
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      aid_ = value.toStringUtf8();
    }

    /**
     * @param value The sdk to set.
     */
    private void setSdk(int value) {

      sdk_ = value;
    }

    /**
     * @return The gaid.
     */
    public String getGaid() {
      return gaid_;
    }
    /**
     * @param value The gaid to set.
     */
    private void setGaid(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      gaid_ = value;
    }
    /**
     * @param value The bytes for gaid to set.
     */
    private void setGaidBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      gaid_ = value.toStringUtf8();
    }

    /**
     * @return The idfa.
     */
    public String getIdfa() {
      return idfa_;
    }
    /**
     * @param value The idfa to set.
     */
    private void setIdfa(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      idfa_ = value;
    }
    /**
     * @param value The bytes for idfa to set.
     */
    private void setIdfaBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      idfa_ = value.toStringUtf8();
    }

    /**
     * @return The idfv.
     */
    public String getIdfv() {
      return idfv_;
    }
    /**
     * @param value The idfv to set.
     */
    private void setIdfv(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      idfv_ = value;
    }
    /**
     * @param value The bytes for idfv to set.
     */
    private void setIdfvBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      idfv_ = value.toStringUtf8();
    }

    /**
     * @return The uid.
     */
    public String getUid() {
      return uid_;
    }
    /**
     * @param value The uid to set.
     */
    private void setUid(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      uid_ = value;
    }
    /**
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      uid_ = value.toStringUtf8();
    }

    /**
     * @return The lang.
     */
    public String getLang() {
      return lang_;
    }
    /**
     * @param value The lang to set.
     */
    private void setLang(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      lang_ = value;
    }
    /**
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      lang_ = value.toStringUtf8();
    }

    /**
     * @param value The time to set.
     */
    private void setTime(long value) {

      time_ = value;
    }

    /**
     * @return The zone.
     */
    public String getZone() {
      return zone_;
    }
    /**
     * @param value The zone to set.
     */
    private void setZone(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      zone_ = value;
    }
    /**
     * @param value The bytes for zone to set.
     */
    private void setZoneBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      zone_ = value.toStringUtf8();
    }

    /**
     * @return The model.
     */
    public String getModel() {
      return model_;
    }
    /**
     * @param value The model to set.
     */
    private void setModel(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      model_ = value;
    }
    /**
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
              final ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      model_ = value.toStringUtf8();
    }

    /**
     * The cast relies on toBuilder() on DEFAULT_INSTANCE producing this class's Builder.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }


    /**
     * Protobuf type {@code CommonReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                CommonReq, Builder> implements
            CommonReqOrBuilder {
      /**
       * Private, so builders come from newBuilder() or the NEW_BUILDER case, and each is seeded
       * with DEFAULT_INSTANCE.
       */
      private Builder() {
        super(CommonReq.getDefault());
      }



      /**
       * @param value The ver to set.
       * @return This builder for chaining.
       */
      public Builder setVer(int value) {
        // Every builder setter calls copyOnWrite() before it writes to instance, and new setters
        // should keep that order.
        copyOnWrite();
        assignVersion(instance, value);
        return this;
      }

      /**
       * @param value The idfa to set.
       * @return This builder for chaining.
       */
      public Builder setIdfa(
          String value) {
        copyOnWrite();
        assignIdfa(instance, value);
        return this;
      }

      /**
       * @param value The bytes for idfa to set.
       * @return This builder for chaining.
       */
      public Builder setIdfaBytes(
          ByteString value) {
        copyOnWrite();
        assignIdfaBytes(instance, value);
        return this;
      }

      /**
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(
          String value) {
        copyOnWrite();
        assignUid(instance, value);
        return this;
      }

      /**
       * @param value The bytes for uid to set.
       * @return This builder for chaining.
       */
      public Builder setUidBytes(
          ByteString value) {
        copyOnWrite();
        assignUidBytes(instance, value);
        return this;
      }

      /**
       * @param value The idfv to set.
       * @return This builder for chaining.
       */
      public Builder setIdfv(
          String value) {
        copyOnWrite();
        assignIdfv(instance, value);
        return this;
      }

      /**
       * @param value The bytes for idfv to set.
       * @return This builder for chaining.
       */
      public Builder setIdfvBytes(
          ByteString value) {
        copyOnWrite();
        assignIdfvBytes(instance, value);
        return this;
      }

      /**
       * @param value The lang to set.
       * @return This builder for chaining.
       */
      public Builder setLang(
          String value) {
        copyOnWrite();
        assignLang(instance, value);
        return this;
      }

      /**
       * @param value The bytes for lang to set.
       * @return This builder for chaining.
       */
      public Builder setLangBytes(
          ByteString value) {
        copyOnWrite();
        assignLangBytes(instance, value);
        return this;
      }

      /**
       * @param value The zone to set.
       * @return This builder for chaining.
       */
      public Builder setZone(
          String value) {
        copyOnWrite();
        assignZone(instance, value);
        return this;
      }

      /**
       * @param value The bytes for zone to set.
       * @return This builder for chaining.
       */
      public Builder setZoneBytes(
          ByteString value) {
        copyOnWrite();
        assignZoneBytes(instance, value);
        return this;
      }

      /**
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          String value) {
        copyOnWrite();
        assignModel(instance, value);
        return this;
      }

      /**
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          ByteString value) {
        copyOnWrite();
        assignModelBytes(instance, value);
        return this;
      }

      /**
       * @param value The plat to set.
       * @return This builder for chaining.
       */
      public Builder setPlat(int value) {
        copyOnWrite();
        assignPlatform(instance, value);
        return this;
      }

      /**
       * @param value The aid to set.
       * @return This builder for chaining.
       */
      public Builder setAid(String value) {
        copyOnWrite();
        assignAid(instance, value);
        return this;
      }

      /**
       * @param value The bytes for aid to set.
       * @return This builder for chaining.
       */
      public Builder setAidBytes(ByteString value) {
        copyOnWrite();
        assignAidBytes(instance, value);
        return this;
      }

      /**
       * @param value The sdk to set.
       * @return This builder for chaining.
       */
      public Builder setSdk(int value) {
        copyOnWrite();
        assignSdk(instance, value);
        return this;
      }

      /**
       * @param value The gaid to set.
       * @return This builder for chaining.
       */
      public Builder setGaid(String value) {
        copyOnWrite();
        assignGaid(instance, value);
        return this;
      }

      /**
       * @param value The bytes for gaid to set.
       * @return This builder for chaining.
       */
      public Builder setGaidBytes(ByteString value) {
        copyOnWrite();
        assignGaidBytes(instance, value);
        return this;
      }

      /**
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        copyOnWrite();
        assignTime(instance, value);
        return this;
      }

    }

    /**
     * Dispatches on method. Any value that has no case below ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
        dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommonReq();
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
        // For each field, the visitor receives whether this and other hold a non-default value
        // along with the values, so it can tell set from unset under the default-means-unset rule.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CommonReq other = (CommonReq) arg1;
          ver_ = visitor.visitInt(ver_ != 0, ver_,
              other.ver_ != 0, other.ver_);
          plat_ = visitor.visitInt(plat_ != 0, plat_,
              other.plat_ != 0, other.plat_);
          aid_ = visitor.visitString(!aid_.isEmpty(), aid_,
              !other.aid_.isEmpty(), other.aid_);
          sdk_ = visitor.visitInt(sdk_ != 0, sdk_,
              other.sdk_ != 0, other.sdk_);
          gaid_ = visitor.visitString(!gaid_.isEmpty(), gaid_,
              !other.gaid_.isEmpty(), other.gaid_);
          idfa_ = visitor.visitString(!idfa_.isEmpty(), idfa_,
              !other.idfa_.isEmpty(), other.idfa_);
          idfv_ = visitor.visitString(!idfv_.isEmpty(), idfv_,
              !other.idfv_.isEmpty(), other.idfv_);
          uid_ = visitor.visitString(!uid_.isEmpty(), uid_,
              !other.uid_.isEmpty(), other.uid_);
          lang_ = visitor.visitString(!lang_.isEmpty(), lang_,
              !other.lang_.isEmpty(), other.lang_);
          // other.time_ is compared with int 0, which is widened to 0L, so this check matches
          // time_ != 0L.
          time_ = visitor.visitLong(time_ != 0L, time_,
              other.time_ != 0, other.time_);
          zone_ = visitor.visitString(!zone_.isEmpty(), zone_,
              !other.zone_.isEmpty(), other.zone_);
          model_ = visitor.visitString(!model_.isEmpty(), model_,
              !other.model_.isEmpty(), other.model_);
          GeneratedMessageLite.MergeFromVisitor unknownFields_ = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // A null registry fails before any input is read.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // Each tag packs the field number and wire type as (number << 3) | type. A tag of 0
              // ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = (1 << 3) | 0, which is field 1 (ver) as a varint.
                case 8: {

                  // A field that occurs again overwrites the earlier value, so the last occurrence
                  // wins.
                  ver_ = input.readInt32();
                  break;
                }
                case 16: {

                  plat_ = input.readInt32();
                  break;
                }
                // 26 = (3 << 3) | 2, which is field 3 (aid), length-delimited. 42 through 98
                // follow the same pattern for the string fields 5 to 12, for example 98 = (12 <<
                // 3) | 2.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  aid_ = s;
                  break;
                }
                case 32: {

                  sdk_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  gaid_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  idfa_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  idfv_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  uid_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  lang_ = s;
                  break;
                }
                // 80 = (10 << 3) | 0, which is field 10 (time), read with the 64-bit reader.
                case 80: {

                  time_ = input.readInt64();
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  zone_ = s;
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  model_ = s;
                  break;
                }
                // Tags with no case go to parseUnknownField(tag, input). A false result stops parsing, just
                // as tag 0 does.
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
            // Callers see only RuntimeException, wrapping an InvalidProtocolBufferException that has been handed this message.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException with the same message, so both paths
            // wrap the same type.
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
          // PARSER is volatile and is read once into a local. The lock is taken only while it is
          // null, and the second read inside the lock means racing threads create at most one
          // parser here.
          Parser<CommonReq> PARSER = this.PARSER;
          if (PARSER == null) {
            synchronized (CommonReq.class) {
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


    /**
     * Shared empty instance, returned by getDefaultInstance(), getDefault(), GET_DEFAULT_INSTANCE
     * and GeneralReq.getCommon(). Its fields are public, so any write to them would be seen by
     * every user of the default.
     */
    public static final CommonReq DEFAULT_INSTANCE = new CommonReq();

    public static CommonReq getDefault() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<CommonReq> PARSER;

    /**
     * Static bridges through which the Builder reaches the private setters. Each one inherits its
     * setter's null rule.
     */
    public static void assignVersion(CommonReq instance,int value) {
      instance.setVer(value);
    }
    public static void assignPlatform(CommonReq instance,int value) {
      instance.setPlat(value);
    }
    public static void assignAid(CommonReq instance,
                                  String value) {
      instance.setAid(value);
    }
    public static void assignAidBytes(CommonReq instance,
                                       ByteString value) {
      instance.setAidBytes(value);
    }
    public static void assignSdk(CommonReq instance,int value) {
      instance.setSdk(value);
    }
    public static void assignUid(CommonReq instance,
                                  String value) {
      instance.setUid(value);
    }
    public static void assignUidBytes(CommonReq instance,
                                  ByteString value) {
      instance.setUidBytes(value);
    }
    public static void assignGaid(CommonReq instance,
                                  String value) {
      instance.setGaid(value);
    }
    public static void assignGaidBytes(CommonReq instance,
                                  ByteString value) {
      instance.setGaidBytes(value);
    }
    public static void assignIdfa(CommonReq instance,
                                  String value) {
      instance.setIdfa(value);
    }
    public static void assignIdfaBytes(CommonReq instance,
                                  ByteString value) {
      instance.setIdfaBytes(value);
    }
    public static void assignIdfv(CommonReq instance,
                                  String value) {
      instance.setIdfv(value);
    }
    public static void assignIdfvBytes(CommonReq instance,
                                  ByteString value) {
      instance.setIdfvBytes(value);
    }
    public static void assignLang(CommonReq instance,
                                  String value) {
      instance.setLang(value);
    }
    public static void assignLangBytes(CommonReq instance,
                                  ByteString value) {
      instance.setLangBytes(value);
    }

    public static void assignZone(CommonReq instance,
                                  String value) {
      instance.setZone(value);
    }
    public static void assignZoneBytes(CommonReq instance,
                                  ByteString value) {
      instance.setZoneBytes(value);
    }
    public static void assignModel(CommonReq instance,
                                  String value) {
      instance.setModel(value);
    }
    public static void assignModelBytes(CommonReq instance,
                                  ByteString value) {
      instance.setModelBytes(value);
    }
    public static void assignTime(CommonReq instance,long value) {
      instance.setTime(value);
    }
  }
  /**
   * Declares nothing beyond what it extends.
   */
  public interface CommonReqOrBuilder extends
          MessageLiteOrBuilder {


  }

}
