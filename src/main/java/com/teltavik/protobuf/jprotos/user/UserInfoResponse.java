/*
 * Defines a protobuf-lite response message with an integer status in field 1 and a nested
 * UserInfoBean in field 2. Builder setters call copyOnWrite() and then forward through static
 * mutators to private setters on the builder's instance. writeTo and getSerializedSize skip a zero
 * status and a null userInfo_, and the size is cached in memoizedSerializedSize. dynamicMethod
 * parses from a stream by tag and lazily creates the shared parser under a class lock.
 */
package com.teltavik.protobuf.jprotos.user;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;


public final class UserInfoResponse {

    public interface UserInfoRespOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final class UserInfoResp extends
            GeneratedMessageLite<
                    UserInfoResp, UserInfoResp.Builder> implements
            UserInfoRespOrBuilder {
        /**
         * Null until the GET_PARSER case first runs; volatile so the double-checked read sees a
         * fully built parser.
         */
        public static volatile Parser<UserInfoResp> PARSER;
        /**
         * The prototype that builders start from and that parsers copy; it is never mutated
         * directly.
         */
        public static final UserInfoResp DEFAULT_INSTANCE = new UserInfoResp();

        /**
         * Each setter copies on write first, so the shared default instance and any message
         * already built stay unchanged.
         */
        public final static class Builder extends
                GeneratedMessageLite.Builder<UserInfoResp, Builder> implements
                UserInfoRespOrBuilder {

            private Builder() {
                super(UserInfoResp.DEFAULT_INSTANCE);
            }


            public Builder setStatus(int status) {
                this.copyOnWrite();
                UserInfoResp.setStatus(instance, status);
                return this;
            }


            public Builder setUserInfo(UserInfo.UserInfoBean value) {
                this.copyOnWrite();
                UserInfoResp.setUserInfo(instance, value);
                return this;
            }

            public Builder setUserInfo(
                    UserInfo.UserInfoBean.Builder builderForValue) {
                this.copyOnWrite();
                UserInfoResp.setUserInfo(instance, builderForValue);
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

        /**
         * Zero is the unset value, so a status of 0 is not written and reads back as 0 after
         * parsing.
         */
        private void setStatus(int status) {
            status_ = status;
        }

        /**
         * Null is rejected here, but the builder overload below stores builderForValue.build()
         * without this check.
         */
        private void setUserInfo(UserInfo.UserInfoBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userInfo_ = value;
        }

        private void setUserInfo(UserInfo.UserInfoBean.Builder builderForValue) {
            userInfo_ = builderForValue.build();
        }

        /**
         * The library's single dispatch point for construction, merging, parsing and parser
         * lookup.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserInfoResp();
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
                // A status counts as set only when non-zero, so merging with a message whose
                // status is 0 is treated as having no status to offer.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserInfoResp other = (UserInfoResp) arg1;
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                // The loop ends when readTag returns 0 or parseUnknownField reports a group end,
                // and control then falls through to GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // 8 = 1 << 3 | 0, field 1 as a varint.
                                    case 8: {

                                        status_ = input.readInt32();
                                        break;
                                    }
                                    // 18 = 2 << 3 | 2. An existing userInfo_ is turned into a
                                    // builder before being overwritten, so a repeated field 2
                                    // merges into the earlier value.
                                    case 18: {
                                        UserInfo.UserInfoBean.Builder subBuilder = null;
                                        if (userInfo_ != null) {
                                            subBuilder = (UserInfo.UserInfoBean.Builder) userInfo_.toBuilder();
                                        }
                                        userInfo_ = input.readMessage(
                                                UserInfo.UserInfoBean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(userInfo_);
                                            userInfo_ = (UserInfo.UserInfoBean) subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Unrecognised tags are stored in unknownFields and written
                                    // back by writeTo; false means an end-group tag, which ends
                                    // parsing.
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
                            // The partly filled message travels with the exception, so the fields
                            // read before the error can still be reached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);

                        } catch (IOException e) {
                            // The IOException is converted to InvalidProtocolBufferException, so both failure paths throw a
                            // RuntimeException wrapping InvalidProtocolBufferException.
                            InvalidProtocolBufferException exception =
                                    new InvalidProtocolBufferException(
                                            e.getMessage());
                            exception.setUnfinishedMessage(this);

                            throw new RuntimeException(exception);

                        }
                    }

                }
                // Also the result of a completed MERGE_FROM_STREAM, which falls into this case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // The second read of PARSER under the class lock keeps two racing threads from
                // each installing their own parser.
                case GET_PARSER: {
                    Parser<UserInfoResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserInfoResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfoResp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached for any MethodToInvoke value this switch does not return for.
            throw new UnsupportedOperationException();
        }


        /**
         * The skip conditions must match getSerializedSize(), so the computed size equals the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            if (status_ != 0) {
                output.writeInt32(1, status_);
            }
            // Presence is the reference being non-null, so an empty UserInfoBean still produces
            // field 2.
            if (userInfo_ != null) {
                output.writeMessage(2, getUserInfo());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 marks the size as not yet computed; otherwise the cached total is
            // returned at once.
            int size = super.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, status_);
            }
            if (userInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getUserInfo());
            }
            // Unknown fields are counted so the total matches the bytes writeTo emits.
            size += unknownFields.getSerializedSize();
            super.memoizedSerializedSize = size;
            return size;
        }

        public static UserInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Field 1; 0 is both the default and the unset value.
         */
        public int status_;

        public int getStatus() {
            return status_;
        }


        public UserInfo.UserInfoBean userInfo_;

        /**
         * Returns UserInfoBean's default instance when field 2 is absent, so the result is never
         * null.
         */
        public UserInfo.UserInfoBean getUserInfo() {
            return userInfo_ == null ? UserInfo.UserInfoBean.getDefaultInstance() : userInfo_;
        }

    }

}
