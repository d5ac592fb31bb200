package com.teltavik.protobuf.jprotos.user;

import java.io.IOException;

import unnamed.By;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;

public final class UserInfoResponse {

    public interface UserInfoRespOrBuilder extends
            Ry {
    }

    /**
     * Response message with field 1 status (varint) and field 2 userInfo (nested message). A zero
     * status or null userInfo counts as absent and is not written.
     */
    public static final class UserInfoResp extends
            By<
                    UserInfoResp, UserInfoResp.Builder> implements
            UserInfoRespOrBuilder {
        public static volatile Yy<UserInfoResp> PARSER;
        public static final UserInfoResp DEFAULT_INSTANCE = new UserInfoResp();

        /**
         * Setters go through the static mutators, so the null check in the private setUserInfo
         * also covers builder calls.
         */
        public final static class Builder extends
                By.O000000o<UserInfoResp, Builder> implements
                UserInfoRespOrBuilder {

            private Builder() {
                super(UserInfoResp.DEFAULT_INSTANCE);
            }


            public Builder setStatus(int status) {
                this.O00000o();
                UserInfoResp.setStatus(O00000Oo, status);
                return this;
            }


            public Builder setUserInfo(UserInfo.UserInfoBean value) {
                this.O00000o();
                UserInfoResp.setUserInfo(O00000Oo, value);
                return this;
            }

            public Builder setUserInfo(
                    UserInfo.UserInfoBean.Builder builderForValue) {
                this.O00000o();
                UserInfoResp.setUserInfo(O00000Oo, builderForValue);
                return this;
            }

        }

        // Static mutators the builder applies to its instance.
        public static void setStatus(UserInfoResp message, int status) {
            message.setStatus(status);
        }

        public static void setUserInfo(UserInfoResp message, UserInfo.UserInfoBean value) {
            message.setUserInfo(value);
        }

        public static void setUserInfo(UserInfoResp message, UserInfo.UserInfoBean.Builder builderForValue) {
            message.setUserInfo(builderForValue);
        }

        private void setStatus(int status) {
            status_ = status;
        }

        private void setUserInfo(UserInfo.UserInfoBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userInfo_ = value;
        }

        /**
         * A null builder throws on build().
         */
        private void setUserInfo(UserInfo.UserInfoBean.Builder builderForValue) {
            userInfo_ = builderForValue.build();
        }

        @Override
        public final Object O000000o(
                By.O0000Oo0 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserInfoResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Returns the default instance on every call; no field is checked.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // A status_ of 0 counts as unset. userInfo_ passes as a reference, where null
                // means unset.
                case VISIT: {
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    UserInfoResp other = (UserInfoResp) arg1;
                    status_ = visitor.O000000o(status_ != 0, status_, other.status_ != 0, other.status_);
                    userInfo_ = visitor.O000000o(userInfo_, other.userInfo_);
                    By.O0000OOo mergeFromVisitor = By.O0000OOo.O000000o;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    Gx input =
                            (Gx) arg0;
                    wy extensionRegistry =
                            (wy) arg1;
                    // A null registry is refused before reading.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 0 ends input. 8 = 1 << 3 | 0 is status as varint; 18 = 2 << 3 |
                            // 2 is userInfo as length-delimited.
                            int tag = input.O0000oO();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 8: {

                                        status_ = input.O0000Oo();
                                        break;
                                    }
                                    // An earlier userInfo_ becomes a builder, the new value is
                                    // applied to it, and the result is built, so a repeated field
                                    // 2 merges rather than replaces.
                                    case 18: {
                                        UserInfo.UserInfoBean.Builder subBuilder = null;
                                        if (userInfo_ != null) {
                                            subBuilder = (UserInfo.UserInfoBean.Builder) userInfo_.O00000oO();
                                        }
                                        userInfo_ = input.O000000o(
                                                UserInfo.UserInfoBean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.O00000Oo(userInfo_);
                                            userInfo_ = (UserInfo.UserInfoBean) subBuilder.O0000O0o();
                                        }

                                        break;
                                    }
                                    // Unlisted tags go to the inherited handler; a false result
                                    // ends the loop.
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
                            // The IOException is converted to Fy, so both failure paths throw a
                            // RuntimeException wrapping Fy.
                            Fy exception =
                                    new Fy(
                                            e.getMessage());
                            exception.O000000o(this);

                            throw new RuntimeException(exception);

                        }
                    }

                }
                // Reached by fall-through when MERGE_FROM_STREAM finishes, which then returns the
                // default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER; the second read under the
                    // lock keeps it to one parser.
                    Yy<UserInfoResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserInfoResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new By.O00000Oo<UserInfoResp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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
         * The skip conditions must match O0000Oo0, so the computed size equals the bytes written.
         */
        @Override
        public void O000000o(Ix output)
                throws IOException {

            if (status_ != 0) {
                output.O0000O0o(1, status_);
            }
            // Test the field itself, not getUserInfo(), which never returns null.
            if (userInfo_ != null) {
                output.O00000oO(2, getUserInfo());
            }
            O000000o_4.O000000o(output);
        }

        @Override
        public int O0000Oo0() {
            // -1 means not yet computed; the first result is stored and returned on later calls.
            int size = super.O00000Oo;
            if (size != -1) return size;

            size = 0;
            if (status_ != 0) {
                size += Ix
                        .O00000o0(1, status_);
            }
            if (userInfo_ != null) {
                size += Ix
                        .O00000o0(2, getUserInfo());
            }
            size += O000000o_4.O00000o();
            super.O00000Oo = size;
            return size;
        }

        public static UserInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Yy<UserInfoResp> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        public int status_;

        public int getStatus() {
            return status_;
        }


        public UserInfo.UserInfoBean userInfo_;

        /**
         * An unset field reads as the shared default instance, never null.
         */
        public UserInfo.UserInfoBean getUserInfo() {
            return userInfo_ == null ? UserInfo.UserInfoBean.getDefaultInstance() : userInfo_;
        }

    }

}
