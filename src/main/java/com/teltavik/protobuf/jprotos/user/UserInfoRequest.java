/*
 * Defines a protobuf-lite request message holding a user id, old and new password strings, an
 * email, an integer type, a nested UserInfoBean, a nested CommonReq and a phone string. A caller
 * gets a Builder from newBuilder(), and each Builder setter calls copyOnWrite() and then a static
 * mutator that forwards to a private setter on the builder's instance. writeTo and
 * getSerializedSize emit fields 1 to 8 in order and skip any that hold a default value, and the
 * size result is cached in memoizedSerializedSize. Parsing runs through dynamicMethod's
 * MERGE_FROM_STREAM case, which reads tags until the input ends. The GET_PARSER case builds a
 * parser lazily from DEFAULT_INSTANCE and shares it through the volatile PARSER field.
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

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;


public final class UserInfoRequest {

    /**
     * Declares no accessors of its own; it only ties the message and its Builder to
     * MessageLiteOrBuilder.
     */
    public interface UserInfoReqOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final class UserInfoReq extends
            GeneratedMessageLite<
                    UserInfoReq, UserInfoReq.Builder> implements
            UserInfoReqOrBuilder {
        /**
         * Starts as null and is filled once by the GET_PARSER case; volatile so that a thread
         * seeing it non-null by the unlocked read also sees a fully constructed parser.
         */
        public static volatile Parser<UserInfoReq> PARSER;
        /**
         * The shared prototype that Builder starts from, that parsers copy, and that
         * GET_DEFAULT_INSTANCE returns, so it must never be mutated directly.
         */
        public static final UserInfoReq DEFAULT_INSTANCE = new UserInfoReq();

        /**
         * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
         * isEmpty() on them without a null check.
         */
        public UserInfoReq() {
            oldpwd_ = "";
            newpwd_ = "";
            email_ = "";
            phone_ = "";
        }

        /**
         * Every setter calls copyOnWrite() before mutating, so changes land on the builder's own
         * copy and not on DEFAULT_INSTANCE or a message already returned by build().
         */
        public final static class Builder extends
                GeneratedMessageLite.Builder<UserInfoReq, Builder> implements
                UserInfoReqOrBuilder {

            /**
             * Private, so builders come from newBuilder() or the NEW_BUILDER case, both of which
             * start from DEFAULT_INSTANCE.
             */
            private Builder() {
                super(UserInfoReq.DEFAULT_INSTANCE);
            }


            public Builder setUserId(long userId) {
                this.copyOnWrite();
                UserInfoReq.setUserId(instance, userId);
                return this;
            }


            public Builder setOldpwd(String oldpwd) {
                this.copyOnWrite();
                UserInfoReq.setOldpwd(instance, oldpwd);
                return this;
            }

            /**
             * Takes raw bytes that the private setter checks as UTF-8 and decodes into a String,
             * so the field is always held as text.
             */
            public Builder setOldpwdBytes(
                    ByteString value) {
                this.copyOnWrite();
                UserInfoReq.setOldpwdBytes(instance, value);
                return this;
            }


            public Builder setNewpwd(String newpwd) {
                this.copyOnWrite();
                UserInfoReq.setNewpwd(instance, newpwd);
                return this;
            }

            public Builder setNewpwdBytes(
                    ByteString value) {
                this.copyOnWrite();
                UserInfoReq.setNewpwdBytes(instance, value);
                return this;
            }


            public Builder setEmail(String email) {
                this.copyOnWrite();
                UserInfoReq.setEmail(instance, email);
                return this;
            }

            public Builder setEmailBytes(
                    ByteString value) {
                this.copyOnWrite();
                UserInfoReq.setEmailBytes(instance, value);
                return this;
            }


            public Builder setType(int type) {
                this.copyOnWrite();
                UserInfoReq.setType(instance, type);
                return this;
            }


            public Builder setUserInfo(UserInfo.UserInfoBean value) {
                this.copyOnWrite();
                UserInfoReq.setUserInfo(instance, value);
                return this;
            }

            /**
             * Stores the message returned by builderForValue.build() at the time of this call, not
             * the builder itself.
             */
            public Builder setUserInfo(
                    UserInfo.UserInfoBean.Builder builderForValue) {
                this.copyOnWrite();
                UserInfoReq.setUserInfo(instance, builderForValue);
                return this;
            }


            public Builder setCommon(CommonRequest.CommonReq value) {
                this.copyOnWrite();
                UserInfoReq.setCommon(instance, value);
                return this;
            }

            public Builder setCommon(
                    CommonRequest.CommonReq.Builder builderForValue) {
                this.copyOnWrite();
                UserInfoReq.setCommon(instance, builderForValue);
                return this;
            }


            public Builder setPhone(String value) {
                this.copyOnWrite();
                UserInfoReq.setPhone(instance, value);
                return this;
            }

            public Builder setPhoneBytes(
                    ByteString value) {
                this.copyOnWrite();
                UserInfoReq.setPhoneBytes(instance, value);
                return this;
            }

        }

        // Static mutators the builder applies to its instance.
        public static void setUserId(UserInfoReq message, long userId) {
            // Each static mutator only forwards to the private instance setter of the same name,
            // which holds the null and UTF-8 checks.
            message.setUserId(userId);
        }

        public static void setOldpwd(UserInfoReq message, String oldpwd) {
            message.setOldpwd(oldpwd);
        }

        public static void setOldpwdBytes(UserInfoReq message, ByteString value) {
            message.setOldpwdBytes(value);
        }

        public static void setNewpwd(UserInfoReq message, String newpwd) {
            message.setNewpwd(newpwd);
        }

        public static void setNewpwdBytes(UserInfoReq message, ByteString value) {
            message.setNewpwdBytes(value);
        }

        public static void setEmail(UserInfoReq message, String email) {
            message.setEmail(email);
        }

        public static void setEmailBytes(UserInfoReq message, ByteString value) {
            message.setEmailBytes(value);
        }

        public static void setType(UserInfoReq message, int type) {
            message.setType(type);
        }

        public static void setUserInfo(UserInfoReq message, UserInfo.UserInfoBean value) {
            message.setUserInfo(value);
        }

        public static void setUserInfo(UserInfoReq message, UserInfo.UserInfoBean.Builder builderForValue) {
            message.setUserInfo(builderForValue);
        }

        public static void setCommon(UserInfoReq message, CommonRequest.CommonReq value) {
            message.setCommon(value);
        }

        public static void setCommon(UserInfoReq message, CommonRequest.CommonReq.Builder builderForValue) {
            message.setCommon(builderForValue);
        }

        public static void setPhone(UserInfoReq message, String value) {
            message.setPhone(value);
        }

        public static void setPhoneBytes(UserInfoReq message, ByteString value) {
            message.setPhoneBytes(value);
        }

        private void setUserId(long userId) {
            userId_ = userId;
        }

        /**
         * A null is rejected, but "" is accepted and makes the field count as unset, so writeTo
         * omits field 2.
         */
        private void setOldpwd(String oldpwd) {
            if (oldpwd == null) {
                throw new NullPointerException();
            }
            oldpwd_ = oldpwd;
        }

        private void setOldpwdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation runs before decoding, so invalid bytes throw and leave oldpwd_ unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            oldpwd_ = value.toStringUtf8();
        }

        private void setNewpwd(String newpwd) {
            if (newpwd == null) {
                throw new NullPointerException();
            }
            newpwd_ = newpwd;
        }

        private void setNewpwdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            newpwd_ = value.toStringUtf8();
        }

        private void setEmail(String email) {
            if (email == null) {
                throw new NullPointerException();
            }
            email_ = email;
        }

        private void setEmailBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            email_ = value.toStringUtf8();
        }

        /**
         * Zero is the unset value, and writeTo and getSerializedSize skip field 5 when type_ is 0.
         */
        private void setType(int type) {
            type_ = type;
        }

        /**
         * Only this overload rejects null; a non-null value, even an empty UserInfoBean, makes
         * field 6 present on write.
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

        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            }
            common_ = value;
        }

        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            common_ = builderForValue.build();
        }

        private void setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            phone_ = value;
        }

        private void setPhoneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            phone_ = value.toStringUtf8();
        }

        /**
         * The library calls this single entry point for construction, merging, parsing and parser
         * lookup, choosing the operation by the MethodToInvoke value.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserInfoReq();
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
                // Scalars pass a has flag that is true only for a non-default value, so a zero or
                // empty field in either message reads as unset to the visitor. Nested messages are
                // passed by reference with null meaning absent.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserInfoReq other = (UserInfoReq) arg1;
                    userId_ = visitor.visitLong(userId_ != 0L, userId_, other.userId_ != 0L, other.userId_);
                    oldpwd_ = visitor.visitString(!oldpwd_.isEmpty(), oldpwd_, !other.oldpwd_.isEmpty(), other.oldpwd_);
                    newpwd_ = visitor.visitString(!newpwd_.isEmpty(), newpwd_, !other.newpwd_.isEmpty(), other.newpwd_);
                    email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
                    common_ = visitor.visitMessage(common_, other.common_);
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Reads tag by tag until readTag returns 0 at end of input or parseUnknownField
                // reports a group end. There is no return after the loop, so control falls through
                // to the GET_DEFAULT_INSTANCE case.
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
                            // A tag packs the field number and the wire type as field << 3 | type;
                            // for example, 8 is field 1 as a varint.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    case 8: {

                                        userId_ = input.readInt64();
                                        break;
                                    }
                                    // 18 = 2 << 3 | 2, field 2 length-delimited;
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bad UTF-8.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        oldpwd_ = s;
                                        break;
                                    }
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        newpwd_ = s;
                                        break;
                                    }
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        email_ = s;
                                        break;
                                    }
                                    // 40 = 5 << 3 | 0, field 5 as a varint.
                                    case 40: {

                                        type_ = input.readInt32();
                                        break;
                                    }
                                    // 50 = 6 << 3 | 2. When userInfo_ was already set, the newly
                                    // read message is merged into a builder of the old one, so two
                                    // occurrences of field 6 combine rather than the second
                                    // replacing the first.
                                    case 50: {
                                        UserInfo.UserInfoBean.Builder subBuilder = null;
                                        if (userInfo_ != null) {
                                            // The builder is taken before readMessage overwrites
                                            // userInfo_, because afterwards the earlier value is
                                            // gone.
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
                                    // 58 = 7 << 3 | 2, merged the same way as field 6.
                                    case 58: {
                                        CommonRequest.CommonReq.Builder subBuilder = null;
                                        if (common_ != null) {
                                            subBuilder = (CommonRequest.CommonReq.Builder) common_.toBuilder();
                                        }
                                        common_ = input.readMessage(
                                                CommonRequest.CommonReq.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(common_);
                                            common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // 66 = 8 << 3 | 2, the phone string.
                                    case 66: {
                                        String s = input.readStringRequireUtf8();

                                        phone_ = s;
                                        break;
                                    }
                                    // Unknown tags are kept in unknownFields, which writeTo emits
                                    // again after the known fields. A false result marks an
                                    // end-group tag, and it stops the loop.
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
                            // A parse failure leaves the loop as a RuntimeException wrapping InvalidProtocolBufferException.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);

                        } catch (IOException e) {
                            // The IOException is converted to InvalidProtocolBufferException first, so both failure paths
                            // throw the same wrapped type.
                            InvalidProtocolBufferException exception =
                                    new InvalidProtocolBufferException(
                                            e.getMessage());
                            // Attaching this message lets a handler reach the fields parsed before
                            // the failure.
                            exception.setUnfinishedMessage(this);

                            throw new RuntimeException(exception);

                        }
                    }

                }
                // Also reached when MERGE_FROM_STREAM finishes its loop normally, so a finished
                // parse returns DEFAULT_INSTANCE here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking: the unlocked read handles the common case, and the
                // second read inside the lock stops two threads from each creating a parser.
                case GET_PARSER: {
                    Parser<UserInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser produces each message from DEFAULT_INSTANCE and fills
                                // it through MERGE_FROM_STREAM.
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfoReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any other MethodToInvoke value reaches this throw.
            throw new UnsupportedOperationException();
        }


        /**
         * Writes fields in ascending number order and skips defaults. The skip conditions must
         * match getSerializedSize() field for field; otherwise the computed size differs from the bytes
         * actually written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {

            if (userId_ != 0L) {
                output.writeInt64(1, userId_);
            }
            if (!oldpwd_.isEmpty()) {
                output.writeString(2, getOldpwd());
            }
            if (!newpwd_.isEmpty()) {
                output.writeString(3, getNewpwd());
            }
            if (!email_.isEmpty()) {
                output.writeString(4, getEmail());
            }
            if (type_ != 0) {
                output.writeInt32(5, type_);
            }
            // Nested messages are written when the reference is non-null, even if they hold only
            // defaults; only null omits field 6 or 7.
            if (userInfo_ != null) {
                output.writeMessage(6, getUserInfo());
            }
            if (common_ != null) {
                output.writeMessage(7, getCommon());
            }
            if (!phone_.isEmpty()) {
                output.writeString(8, getPhone());
            }
            // Unknown fields kept during parsing are written last, after field 8.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; any other value is the
            // cached result of an earlier call.
            int size = super.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (userId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, userId_);
            }
            if (!oldpwd_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getOldpwd());
            }
            if (!newpwd_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getNewpwd());
            }
            if (!email_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getEmail());
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, type_);
            }
            if (userInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(6, getUserInfo());
            }
            if (common_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(7, getCommon());
            }
            if (!phone_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(8, getPhone());
            }
            // Included so the total matches what writeTo emits through unknownFields.writeTo.
            size += unknownFields.getSerializedSize();
            // Caches the total so that later calls return at the -1 check without recomputing.
            super.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // toBuilder on the prototype goes through the NEW_BUILDER case, so the new builder
            // starts from all defaults.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static UserInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserInfoReq> parser() {
            // Goes through getParserForType to the GET_PARSER case, so every caller shares the one
            // lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Field 1; 0 is unset and is neither written nor sized.
         */
        public long userId_;

        public long getUserId() {
            return userId_;
        }


        public String oldpwd_;

        public String getOldpwd() {
            return oldpwd_;
        }


        public String newpwd_;

        public String getNewpwd() {
            return newpwd_;
        }


        public String email_;

        public String getEmail() {
            return email_;
        }


        public int type_;


        /**
         * A null here means field 6 is absent; getUserInfo hides that by returning the default
         * instance.
         */
        public UserInfo.UserInfoBean userInfo_;

        public UserInfo.UserInfoBean getUserInfo() {
            // Never returns null, so a caller cannot tell an absent field from a present default
            // one through this getter.
            return userInfo_ == null ? UserInfo.UserInfoBean.getDefaultInstance() : userInfo_;
        }


        /**
         * A null means field 7 is absent, and getCommon substitutes CommonReq's default instance.
         */
        public CommonRequest.CommonReq common_;

        public CommonRequest.CommonReq getCommon() {
            return common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : common_;
        }


        /**
         * Field 8; starts as "" from the constructor and is skipped on write while empty.
         */
        public String phone_;

        public String getPhone() {
            return phone_;
        }

    }

}
