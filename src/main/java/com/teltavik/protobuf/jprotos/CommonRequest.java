package com.teltavik.protobuf.jprotos;

import java.io.IOException;

import unnamed.By;
import unnamed.Ex;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;
import unnamed.yx;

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
          By<CommonReq, CommonReq.Builder> implements CommonReqOrBuilder {
    /**
     * Declaration order differs from field-number order. The numbers used in O000000o(Ix),
     * O0000Oo0 and MERGE_FROM_STREAM define the wire format, so a new field needs the same number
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
     * writes the O000000o_4 data last. Zero numbers and empty strings are skipped, using the same
     * checks as in O0000Oo0.
     */
    @Override
    public void O000000o(Ix output) throws IOException {
      if (ver_ != 0) {
        output.O0000O0o(1, ver_);
      }
      if (plat_ != 0) {
        output.O0000O0o(2, plat_);
      }
      if (!aid_.isEmpty()) {
        output.O00000Oo(3, getAid());
      }
      if (sdk_ != 0) {
        output.O0000O0o(4, sdk_);
      }
      if (!gaid_.isEmpty()) {
        output.O00000Oo(5, getGaid());
      }
      if (!idfa_.isEmpty()) {
        output.O00000Oo(6, getIdfa());
      }
      if (!idfv_.isEmpty()) {
        output.O00000Oo(7, getIdfv());
      }
      if (!uid_.isEmpty()) {
        output.O00000Oo(8, getUid());
      }
      if (!lang_.isEmpty()) {
        output.O00000Oo(9, getLang());
      }
      // time_ is the only 64-bit field here, and it goes through O00000oO instead of the int
      // writer O0000O0o.
      if (time_ != 0L) {
        output.O00000oO(10, time_);
      }
      if (!zone_.isEmpty()) {
        output.O00000Oo(11, getZone());
      }
      if (!model_.isEmpty()) {
        output.O00000Oo(12, getModel());
      }
      O000000o_4.O000000o(output);
    }

    /**
     * Serialized size, computed once and cached in super.O00000Oo, where -1 means not yet
     * computed. Each condition must match the one guarding the same field in O000000o(Ix), or the
     * size will not match the bytes written.
     */
    @Override
    public int O0000Oo0() {
      int size = super.O00000Oo;
      // Any cached value other than -1 is returned as it is, without reading the fields again.
      if (size != -1) return size;

      size = 0;
      if (ver_ != 0) {
        size += Ix
          .O00000o0(1, ver_);
      }
      if (plat_ != 0) {
        size += Ix
          .O00000o0(2, plat_);
      }
      if (!aid_.isEmpty()) {
        size += Ix.O000000o(3, getAid());
      }
      if (sdk_ != 0) {
        size += Ix
          .O00000o0(4, sdk_);
      }
      if (!gaid_.isEmpty()) {
        size += Ix.O000000o(5, getGaid());
      }
      if (!idfa_.isEmpty()) {
        size += Ix.O000000o(6, getIdfa());
      }
      if (!idfv_.isEmpty()) {
        size += Ix.O000000o(7, getIdfv());
      }
      if (!uid_.isEmpty()) {
        size += Ix.O000000o(8, getUid());
      }
      if (!lang_.isEmpty()) {
        size += Ix.O000000o(9, getLang());
      }
      if (time_ != 0L) {
        size += Ix
          .O00000Oo(10, time_);
      }
      if (!zone_.isEmpty()) {
        size += Ix.O000000o(11, getZone());
      }
      if (!model_.isEmpty()) {
        size += Ix.O000000o(12, getModel());
      }
      // Counts the same O000000o_4 data that the writer emits after field 12.
      size += O000000o_4.O00000o();
      super.O00000Oo = size;
      return size;
    }

    public static CommonReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Yy<CommonReq> parser() {
      return DEFAULT_INSTANCE.O0000Oo();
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
              final Ex value) {
      // Null is rejected first, and aid_ is assigned only after both calls return. The other Bytes
      // setters use the same order.
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      aid_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      gaid_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      idfa_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      idfv_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      uid_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      lang_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      zone_ = value.O0000Oo();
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
              final Ex value) {
      if (value == null) { throw new NullPointerException(); }
      yx.O000000o(value);

      model_ = value.O0000Oo();
    }

    /**
     * The cast relies on O0000OoO() on DEFAULT_INSTANCE producing this class's Builder.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.O0000OoO();
    }


    /**
     * Protobuf type {@code CommonReq}
     */
    public static final class Builder extends
            By.O000000o<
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
        // Every builder setter calls O00000o() before it writes to O00000Oo, and new setters
        // should keep that order.
        O00000o();
        assignVersion(O00000Oo, value);
        return this;
      }

      /**
       * @param value The idfa to set.
       * @return This builder for chaining.
       */
      public Builder setIdfa(
          String value) {
        O00000o();
        assignIdfa(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for idfa to set.
       * @return This builder for chaining.
       */
      public Builder setIdfaBytes(
          Ex value) {
        O00000o();
        assignIdfaBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(
          String value) {
        O00000o();
        assignUid(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for uid to set.
       * @return This builder for chaining.
       */
      public Builder setUidBytes(
          Ex value) {
        O00000o();
        assignUidBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The idfv to set.
       * @return This builder for chaining.
       */
      public Builder setIdfv(
          String value) {
        O00000o();
        assignIdfv(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for idfv to set.
       * @return This builder for chaining.
       */
      public Builder setIdfvBytes(
          Ex value) {
        O00000o();
        assignIdfvBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The lang to set.
       * @return This builder for chaining.
       */
      public Builder setLang(
          String value) {
        O00000o();
        assignLang(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for lang to set.
       * @return This builder for chaining.
       */
      public Builder setLangBytes(
          Ex value) {
        O00000o();
        assignLangBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The zone to set.
       * @return This builder for chaining.
       */
      public Builder setZone(
          String value) {
        O00000o();
        assignZone(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for zone to set.
       * @return This builder for chaining.
       */
      public Builder setZoneBytes(
          Ex value) {
        O00000o();
        assignZoneBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          String value) {
        O00000o();
        assignModel(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          Ex value) {
        O00000o();
        assignModelBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The plat to set.
       * @return This builder for chaining.
       */
      public Builder setPlat(int value) {
        O00000o();
        assignPlatform(O00000Oo, value);
        return this;
      }

      /**
       * @param value The aid to set.
       * @return This builder for chaining.
       */
      public Builder setAid(String value) {
        O00000o();
        assignAid(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for aid to set.
       * @return This builder for chaining.
       */
      public Builder setAidBytes(Ex value) {
        O00000o();
        assignAidBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The sdk to set.
       * @return This builder for chaining.
       */
      public Builder setSdk(int value) {
        O00000o();
        assignSdk(O00000Oo, value);
        return this;
      }

      /**
       * @param value The gaid to set.
       * @return This builder for chaining.
       */
      public Builder setGaid(String value) {
        O00000o();
        assignGaid(O00000Oo, value);
        return this;
      }

      /**
       * @param value The bytes for gaid to set.
       * @return This builder for chaining.
       */
      public Builder setGaidBytes(Ex value) {
        O00000o();
        assignGaidBytes(O00000Oo, value);
        return this;
      }

      /**
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        O00000o();
        assignTime(O00000Oo, value);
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
        O000000o(
            By.O0000Oo0 method,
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
          By.O0000OoO visitor = (By.O0000OoO) arg0;
          CommonReq other = (CommonReq) arg1;
          ver_ = visitor.O000000o(ver_ != 0, ver_,
              other.ver_ != 0, other.ver_);
          plat_ = visitor.O000000o(plat_ != 0, plat_,
              other.plat_ != 0, other.plat_);
          aid_ = visitor.O000000o(!aid_.isEmpty(), aid_,
              !other.aid_.isEmpty(), other.aid_);
          sdk_ = visitor.O000000o(sdk_ != 0, sdk_,
              other.sdk_ != 0, other.sdk_);
          gaid_ = visitor.O000000o(!gaid_.isEmpty(), gaid_,
              !other.gaid_.isEmpty(), other.gaid_);
          idfa_ = visitor.O000000o(!idfa_.isEmpty(), idfa_,
              !other.idfa_.isEmpty(), other.idfa_);
          idfv_ = visitor.O000000o(!idfv_.isEmpty(), idfv_,
              !other.idfv_.isEmpty(), other.idfv_);
          uid_ = visitor.O000000o(!uid_.isEmpty(), uid_,
              !other.uid_.isEmpty(), other.uid_);
          lang_ = visitor.O000000o(!lang_.isEmpty(), lang_,
              !other.lang_.isEmpty(), other.lang_);
          // other.time_ is compared with int 0, which is widened to 0L, so this check matches
          // time_ != 0L.
          time_ = visitor.O000000o(time_ != 0L, time_,
              other.time_ != 0, other.time_);
          zone_ = visitor.O000000o(!zone_.isEmpty(), zone_,
              !other.zone_.isEmpty(), other.zone_);
          model_ = visitor.O000000o(!model_.isEmpty(), model_,
              !other.model_.isEmpty(), other.model_);
          By.O0000OOo unknownFields_ = By.O0000OOo.O000000o;
          return this;
        }
        case MERGE_FROM_STREAM: {
          Gx input =
              (Gx) arg0;
          wy extensionRegistry =
              (wy) arg1;
          // A null registry fails before any input is read.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // Each tag packs the field number and wire type as (number << 3) | type. A tag of 0
              // ends the loop.
              int tag = input.O0000oO();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = (1 << 3) | 0, which is field 1 (ver) as a varint.
                case 8: {

                  // A field that occurs again overwrites the earlier value, so the last occurrence
                  // wins.
                  ver_ = input.O0000Oo();
                  break;
                }
                case 16: {

                  plat_ = input.O0000Oo();
                  break;
                }
                // 26 = (3 << 3) | 2, which is field 3 (aid), length-delimited. 42 through 98
                // follow the same pattern for the string fields 5 to 12, for example 98 = (12 <<
                // 3) | 2.
                case 26: {
                  String s = input.O0000oO0();

                  aid_ = s;
                  break;
                }
                case 32: {

                  sdk_ = input.O0000Oo();
                  break;
                }
                case 42: {
                  String s = input.O0000oO0();

                  gaid_ = s;
                  break;
                }
                case 50: {
                  String s = input.O0000oO0();

                  idfa_ = s;
                  break;
                }
                case 58: {
                  String s = input.O0000oO0();

                  idfv_ = s;
                  break;
                }
                case 66: {
                  String s = input.O0000oO0();

                  uid_ = s;
                  break;
                }
                case 74: {
                  String s = input.O0000oO0();

                  lang_ = s;
                  break;
                }
                // 80 = (10 << 3) | 0, which is field 10 (time), read with the 64-bit reader.
                case 80: {

                  time_ = input.O0000OoO();
                  break;
                }
                case 90: {
                  String s = input.O0000oO0();

                  zone_ = s;
                  break;
                }
                case 98: {
                  String s = input.O0000oO0();

                  model_ = s;
                  break;
                }
                // Tags with no case go to O000000o(tag, input). A false result stops parsing, just
                // as tag 0 does.
                default: {
                  if (!O000000o(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (Fy e) {
            // Callers see only RuntimeException, wrapping an Fy that has been handed this message.
            e.O000000o(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // A plain IOException is first turned into an Fy with the same message, so both paths
            // wrap the same type.
            Fy fy = new Fy(e.getMessage());
            fy.O000000o(this);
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
          Yy<CommonReq> PARSER = this.PARSER;
          if (PARSER == null) {
            synchronized (CommonReq.class) {
              PARSER = this.PARSER;
              if (PARSER == null) {
                this.PARSER = PARSER =
                    new By.O00000Oo<>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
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

    public static volatile Yy<CommonReq> PARSER;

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
                                       Ex value) {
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
                                  Ex value) {
      instance.setUidBytes(value);
    }
    public static void assignGaid(CommonReq instance,
                                  String value) {
      instance.setGaid(value);
    }
    public static void assignGaidBytes(CommonReq instance,
                                  Ex value) {
      instance.setGaidBytes(value);
    }
    public static void assignIdfa(CommonReq instance,
                                  String value) {
      instance.setIdfa(value);
    }
    public static void assignIdfaBytes(CommonReq instance,
                                  Ex value) {
      instance.setIdfaBytes(value);
    }
    public static void assignIdfv(CommonReq instance,
                                  String value) {
      instance.setIdfv(value);
    }
    public static void assignIdfvBytes(CommonReq instance,
                                  Ex value) {
      instance.setIdfvBytes(value);
    }
    public static void assignLang(CommonReq instance,
                                  String value) {
      instance.setLang(value);
    }
    public static void assignLangBytes(CommonReq instance,
                                  Ex value) {
      instance.setLangBytes(value);
    }

    public static void assignZone(CommonReq instance,
                                  String value) {
      instance.setZone(value);
    }
    public static void assignZoneBytes(CommonReq instance,
                                  Ex value) {
      instance.setZoneBytes(value);
    }
    public static void assignModel(CommonReq instance,
                                  String value) {
      instance.setModel(value);
    }
    public static void assignModelBytes(CommonReq instance,
                                  Ex value) {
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
          Ry {


  }

}
