package com.teltavik.protobuf.jprotos;

import java.io.IOException;

import unnamed.By;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;

public final class GeneralRequest {


  /**
   * Message with a 64-bit userId (field 1) and a nested CommonReq (field 2). common_ is null while
   * unset, and unlike the scalar, a present common_ is written even if it equals the default
   * CommonReq.
   */
  public static final class GeneralReq extends
          By<GeneralReq, GeneralReq.Builder> implements GeneralReqOrBuilder {

    public long userId_;

    public CommonRequest.CommonReq common_;

    @Override
    public void O000000o(Ix output) throws IOException {
      // A userId of 0 counts as unset and is not written.
      if (userId_ != 0L) {
        output.O00000oO(1, userId_);
      }
      // Presence is checked on the raw field, not on getCommon(), so an unset common is omitted
      // even though getCommon() returns the default instance.
      if (common_ != null) {
        output.O00000oO(2, getCommon());
      }
      O000000o_4.O000000o(output);
    }

    @Override
    public int O0000Oo0() {
      // Cached as in CommonReq, with -1 meaning not yet computed. The conditions must match those
      // in O000000o(Ix).
      int size = super.O00000Oo;
      if (size != -1) return size;

      size = 0;
      if (userId_ != 0L) {
        size += Ix
          .O00000Oo(1, userId_);
      }
      if (common_ != null) {
        size += Ix
          .O00000o0(2, getCommon());
      }
      size += O000000o_4.O00000o();
      super.O00000Oo = size;
      return size;
    }

    public static GeneralReq getDefault() {
      return DEFAULT_INSTANCE;
    }

    public static Yy<GeneralReq> parser() {
      return DEFAULT_INSTANCE.O0000Oo();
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
      // Never returns null, so this getter cannot tell an unset common from an empty CommonReq.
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
     * There is no explicit null check here; a null builder fails with NullPointerException at
     * value.build().
     */
    private void setCommon(CommonRequest.CommonReq.Builder value) {

      common_ = value.build();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.O0000OoO();
    }


    /**
     * Protobuf type {@code GeneralReq}
     */
    public static final class Builder extends
            By.O000000o<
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
        O00000o();
        assignUserId(O00000Oo, value);
        return this;
      }

      /**
       * @param value The common to set.
       * @return This builder for chaining.
       */
      public Builder setCommon(CommonRequest.CommonReq value) {
        O00000o();
        assignCommon(O00000Oo, value);
        return this;
      }

      /**
       * @param builderForValue The common to set.
       * @return This builder for chaining.
       */
      public Builder setCommon(
              CommonRequest.CommonReq.Builder builderForValue) {
        O00000o();
        assignCommonBuilder(O00000Oo, builderForValue);
        return this;
      }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    O000000o(
            By.O0000Oo0 method,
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
          By.O0000OoO visitor = (By.O0000OoO) arg0;
          GeneralReq other = (GeneralReq) arg1;
          userId_ = visitor.O000000o(userId_ != 0L, userId_,
                  other.userId_ != 0L, other.userId_);
          // The nested message goes to the visitor as a whole, with no separate presence flags.
          common_ = visitor.O000000o(common_, other.common_);
          By.O0000OOo unknownFields_ = By.O0000OOo.O000000o;
          return this;
        }
        case MERGE_FROM_STREAM: {
          Gx input =
                  (Gx) arg0;
          wy extensionRegistry =
                  (wy) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.O0000oO();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = (1 << 3) | 0, which is field 1 (userId). The last occurrence wins.
                case 8: {

                  userId_ = input.O0000OoO();
                  break;
                }
                // 18 = (2 << 3) | 2, which is field 2 (common). subBuilder must be taken from the
                // existing common_ before the next assignment replaces it. Otherwise the earlier
                // value would be lost, and repeated occurrences of field 2 would not combine.
                case 18: {
                  By.O000000o subBuilder = null;
                  if (common_ != null) {
                    subBuilder = (CommonRequest.CommonReq.Builder) common_.O00000oO();
                  }
                  common_ = input.O000000o(
                      CommonRequest.CommonReq.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // merge the parsed message into the existing value
                    subBuilder.O00000Oo(common_);
                    common_ = (CommonRequest.CommonReq) subBuilder.O0000O0o();
                  }

                  break;
                }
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
            e.O000000o(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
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
          // Same double-checked creation as in CommonReq; at most one parser is made here.
          Yy<GeneralReq> PARSER = this.PARSER;
          if (PARSER == null) {
            synchronized (GeneralReq.class) {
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
     * Shared default, whose common_ is null, so getCommon() on it returns CommonReq's default.
     */
    public static final GeneralReq DEFAULT_INSTANCE = new GeneralReq();

    public static volatile Yy<GeneralReq> PARSER;

    /**
     * Static bridges through which the Builder reaches the private setters.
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
          Ry {


  }

}
