/*
 * Holds a user registration response as a protobuf lite message with an int32 status, a nested
 * UserInfoBean and a UTF-8 token. Builder setters call copyOnWrite() and then a static apply
 * method, which reaches the private setter on the builder's own copy. The protobuf runtime calls
 * dynamicMethod to create instances, merge through a visitor, parse from a stream and get the
 * lazily built parser. writeTo and getSerializedSize have to agree field for field, because the
 * size is cached after the first call.
 */
package com.teltavik.protobuf.jprotos.user;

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


public final class UserRegResponse {

    /**
     * Defaults are status 0, a null userInfo and an empty token. Each of these counts as unset and
     * is left off the wire.
     */
    public static final class UserRegResp extends GeneratedMessageLite<UserRegResp, UserRegResp.Builder> implements UserRegRespOrBuilder {
        /**
         * It is volatile so that a parser published in GET_PARSER is seen fully built by threads
         * that skip the lock.
         */
        public static volatile Parser<UserRegResp> PARSER;
        /**
         * Shared starting point for every Builder and prototype for the parser, so changing its
         * public fields would change what all of them start from.
         */
        public static final UserRegResp DEFAULT_INSTANCE = new UserRegResp();
        public int status;
        /**
         * Null means unset. getUserInfo() then returns UserInfoBean's default instance, while
         * writeTo checks the raw field and skips field 2.
         */
        public UserInfo.UserInfoBean userInfo;
        public String token_ = "";

        public static UserRegResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserRegResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int is accepted with no range check; zero is the unset value and is not written.
         */
        private void setStatus(int value) {
            this.status = value;
        }

        // Static entry points used by the builder to mutate its message copy.
        public static void applyStatus(UserRegResp message, int value) {
            message.setStatus(value);
        }

        /**
         * Null is refused, so these setters can replace userInfo but never return it to null.
         */
        private void setUserInfo(UserInfo.UserInfoBean value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.userInfo = value;
            }
        }

        public static void applyUserInfo(UserRegResp message, UserInfo.UserInfoBean value) {
            message.setUserInfo(value);
        }

        /**
         * Stores builderForValue.build() taken at call time; later edits to that builder are not
         * seen here.
         */
        private void setUserInfo(UserInfo.UserInfoBean.Builder builderForValue) {
            this.userInfo = builderForValue.build();
        }

        public static void applyUserInfoBuilder(UserRegResp message, UserInfo.UserInfoBean.Builder builderForValue) {
            message.setUserInfo(builderForValue);
        }

        /**
         * Null is refused because writeTo and getSerializedSize call isEmpty() on token_.
         */
        private void setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.token_ = value;
            }
        }

        public static void applyToken(UserRegResp message, String value) {
            message.setToken(value);
        }

        /**
         * The ByteString goes through AbstractMessageLite.checkByteStringIsUtf8 before conversion. Keep that
         * call before the assignment.
         */
        private void setTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.token_ = value.toStringUtf8();
            }
        }

        public static void applyTokenBytes(UserRegResp message, ByteString value) {
            message.setTokenBytes(value);
        }

        public int getStatus() {
            return this.status;
        }

        public UserInfo.UserInfoBean getUserInfo() {
            return this.userInfo == null ? UserInfo.UserInfoBean.getDefaultInstance() : this.userInfo;
        }

        @Override
        public String getToken() {
            return this.token_;
        }

        /**
         * Field order and skip conditions must match getSerializedSize() exactly, because that size is
         * cached.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // status is written as a varint. For example, status 1 costs the tag byte 8 plus one
            // value byte, 2 bytes in all, while a negative status takes ten value bytes.
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }

            // Presence is decided by null: a set but empty UserInfoBean still writes tag 18 and a
            // zero length.
            if (this.userInfo != null) {
                output.writeMessage(2, this.getUserInfo());
            }

            if (!this.token_.isEmpty()) {
                output.writeString(3, this.getToken());
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means not yet computed. After the first call the stored sum is
            // returned as is, so the message must not change afterwards.
            int size = super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.status != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.status);
                }

                if (this.userInfo != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getUserInfo());
                }

                if (!this.token_.isEmpty()) {
                    // Example: token "abc" costs one tag byte, one length byte and three data
                    // bytes, for 5.
                    size += CodedOutputStream.computeStringSize(3, this.getToken());
                }

                size += this.unknownFields.getSerializedSize();
                super.memoizedSerializedSize = size;
                return size;
            }
        }

        // Dispatches the generated-message lifecycle operations.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserRegResp();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, since no field here is a list.
                case MAKE_IMMUTABLE:
                    return null;
                // Has-flags come from a nonzero status and a non-empty token, and the visitor
                // picks each result. userInfo goes to visitMessage, which merges the two messages
                // under the merge visitor.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserRegResp other = (UserRegResp) arg1;
                    this.status = visitor.visitInt(this.status != 0, this.status, other.status != 0, other.status);
                    this.userInfo = visitor.visitMessage(this.userInfo, other.userInfo);
                    this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A registry is required; it is passed on to the nested UserInfoBean parse.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    while (!done) {
                        try {
                            // Tag 8 is field 1 as a varint ((1<<3)|0), 18 is field 2 and 26 is
                            // field 3, both length-delimited; tag 0 marks end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.status = input.readInt32();
                                    break;
                                case 18:
                                    // A second userInfo on the wire is merged into the first
                                    // through a builder instead of replacing it.
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.userInfo != null) {
                                        subBuilder = (UserInfo.UserInfoBean.Builder) this.userInfo.toBuilder();
                                    }

                                    this.userInfo = input.readMessage(UserInfo.UserInfoBean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.userInfo);
                                        this.userInfo = (UserInfo.UserInfoBean) subBuilder.buildPartial();
                                    }
                                    break;
                                case 26:
                                    // Invalid UTF-8 in the token makes readStringRequireUtf8
                                    // throw, and the catch below wraps that exception.
                                    this.token_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Other tags go to parseUnknownField(tag, input), and a false return
                                    // stops parsing.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message is attached to the exception before it is
                            // rethrown inside a RuntimeException; I/O errors get the same
                            // treatment below.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    break;
                }
                // Reaches the shared DEFAULT_INSTANCE return after the switch.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER: {
                    // The field is read once without the lock and again under it, so only one
                    // parser is stored even when two threads race.
                    Parser<UserRegResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserRegResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Any operation not handled above throws UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * The builder edits the message in instance through the static apply methods and runs
         * copyOnWrite() first each time.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserRegResp, Builder> implements UserRegRespOrBuilder {
            /**
             * Begins on the shared default instance, which copyOnWrite() replaces with a private
             * copy before the first write.
             */
            private Builder() {
                super(UserRegResp.getDefaultInstance());
            }

            public Builder setStatus(int value) {
                this.copyOnWrite();
                UserRegResp.applyStatus(this.instance, value);
                return this;
            }

            public Builder setUserInfo(UserInfo.UserInfoBean value) {
                this.copyOnWrite();
                UserRegResp.applyUserInfo(this.instance, value);
                return this;
            }

            public Builder setUserInfo(UserInfo.UserInfoBean.Builder builderForValue) {
                this.copyOnWrite();
                UserRegResp.applyUserInfoBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder setToken(String value) {
                this.copyOnWrite();
                UserRegResp.applyToken(this.instance, value);
                return this;
            }

            @Override
            public String getToken() {
                // Reads the builder's current copy, so it shows any token set so far.
                return this.instance.getToken();
            }

            public Builder setTokenBytes(ByteString value) {
                this.copyOnWrite();
                UserRegResp.applyTokenBytes(this.instance, value);
                return this;
            }
        }
    }

    /**
     * Read view implemented by both the message and its Builder; only the token getter is declared
     * on it.
     */
    public interface UserRegRespOrBuilder extends MessageLiteOrBuilder {
        String getToken();
    }
}
