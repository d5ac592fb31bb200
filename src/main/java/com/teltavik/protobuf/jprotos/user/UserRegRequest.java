package com.teltavik.protobuf.jprotos.user;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;
import java.util.List;

import unnamed.AbstractMessageLite;
import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.CodedOutputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.Internal;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

/**
 * Holds the UserRegReq message type. Field numbers 1–8 below fix the wire layout, and the writer
 * and the parser must both use them.
 */
public final class UserRegRequest {

    /**
     * Registration request message. Strings default to "" and ints to 0, and those defaults are
     * never written, so a field set to "" or 0 reads back the same as one never set.
     */
    public static final class UserRegReq extends GeneratedMessageLite<UserRegReq, UserRegReq.Builder> implements UserRegReqOrBuilder {
        public static volatile Parser<UserRegReq> PARSER;
        public static final UserRegReq DEFAULT_INSTANCE = new UserRegReq();
        public int bitField0_;
        public int sex;
        public int birthday;
        public CommonRequest.CommonReq common_;
        public String userName_ = "";
        public String passwd_ = "";
        public String email_ = "";
        public String avatar_ = "";
        /**
         * bids_ starts as the list from GeneratedMessageLite.O0000Ooo() and may later be frozen by
         * MAKE_IMMUTABLE. The parser swaps it out before adding.
         */
        public Internal.ProtobufList<String> bids_ = GeneratedMessageLite.O0000Ooo();

        public static UserRegReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserRegReq> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.O0000OoO();
        }

        /**
         * Null is rejected before the assignment, so a failed call keeps the old value. The other
         * String and message setters below follow the same rule.
         */
        private void setUserName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.userName_ = value;
            }
        }

        // Static entry points used by the builder to mutate its message copy.
        public static void applyUserName(UserRegReq message, String value) {
            message.setUserName(value);
        }

        /**
         * The ByteString goes through AbstractMessageLite.O000000o before it becomes the String.
         * Keep that call ahead of the assignment.
         */
        private void setUserNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.O000000o(value);
                this.userName_ = value.O0000Oo();
            }
        }

        public static void applyUserNameBytes(UserRegReq message, ByteString value) {
            message.setUserNameBytes(value);
        }

        private void setPasswd(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.passwd_ = value;
            }
        }

        public static void applyPasswd(UserRegReq message, String value) {
            message.setPasswd(value);
        }

        private void setPasswdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.O000000o(value);
                this.passwd_ = value.O0000Oo();
            }
        }

        public static void applyPasswdBytes(UserRegReq message, ByteString value) {
            message.setPasswdBytes(value);
        }

        private void setSex(int value) {
            this.sex = value;
        }

        public static void applySex(UserRegReq message, int value) {
            message.setSex(value);
        }

        private void setEmail(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.email_ = value;
            }
        }

        public static void applyEmail(UserRegReq message, String value) {
            message.setEmail(value);
        }

        private void setEmailBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.O000000o(value);
                this.email_ = value.O0000Oo();
            }
        }

        public static void applyEmailBytes(UserRegReq message, ByteString value) {
            message.setEmailBytes(value);
        }

        private void setBirthday(int value) {
            this.birthday = value;
        }

        public static void applyBirthday(UserRegReq message, int value) {
            message.setBirthday(value);
        }

        private void setAvatar(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.avatar_ = value;
            }
        }

        public static void applyAvatar(UserRegReq message, String value) {
            message.setAvatar(value);
        }

        private void setAvatarBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.O000000o(value);
                this.avatar_ = value.O0000Oo();
            }
        }

        public static void applyAvatarBytes(UserRegReq message, ByteString value) {
            message.setAvatarBytes(value);
        }

        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.common_ = value;
            }
        }

        public static void applyCommon(UserRegReq message, CommonRequest.CommonReq value) {
            message.setCommon(value);
        }

        /**
         * There is no explicit null check here. A null builder fails with NullPointerException
         * from build(), and common_ keeps its old value.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            this.common_ = builderForValue.build();
        }

        public static void applyCommonBuilder(UserRegReq message, CommonRequest.CommonReq.Builder builderForValue) {
            message.setCommon(builderForValue);
        }

        /**
         * Returns bids_ itself, not a copy.
         */
        public List<String> getBidsList() {
            return this.bids_;
        }

        @Override
        public String getBids(int index) {
            return this.bids_.get(index);
        }

        @Override
        public ByteString getBidsBytes(int index) {
            return ByteString.O000000o(this.bids_.get(index));
        }

        public String getUserName() {
            return this.userName_;
        }

        public String getPasswd() {
            return this.passwd_;
        }

        public String getEmail() {
            return this.email_;
        }

        public String getAvatar() {
            return this.avatar_;
        }

        /**
         * Null means unset, and the default instance is handed out instead, so callers never see
         * null. The writer tests common_ itself, so a default instance that was set on purpose
         * still goes out as an empty field 7, while an unset one does not.
         */
        public CommonRequest.CommonReq getCommon() {
            return this.common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : this.common_;
        }

        /**
         * Writes fields in field-number order and skips "" and 0. Each condition here must match
         * the one in O0000Oo0, or the cached size will disagree with the bytes written.
         */
        @Override
        public void O000000o(CodedOutputStream output) throws IOException {
            if (!this.userName_.isEmpty()) {
                output.O00000Oo(1, this.getUserName());
            }

            if (!this.passwd_.isEmpty()) {
                output.O00000Oo(2, this.getPasswd());
            }

            if (this.sex != 0) {
                output.O0000O0o(3, this.sex);
            }

            if (!this.email_.isEmpty()) {
                output.O00000Oo(4, this.getEmail());
            }

            if (this.birthday != 0) {
                output.O0000O0o(5, this.birthday);
            }

            if (!this.avatar_.isEmpty()) {
                output.O00000Oo(6, this.getAvatar());
            }

            if (this.common_ != null) {
                output.O00000oO(7, this.getCommon());
            }

            // Every element is written under its own field-8 tag, empty strings included.
            for (int i = 0; i < this.bids_.size(); ++i) {
                output.O00000Oo(8, this.bids_.get(i));
            }

            // O000000o_4 is written last here and added last in the size sum, which keeps the two
            // methods in step.
            this.O000000o_4.O000000o(output);
        }

        @Override
        public int O0000Oo0() {
            // -1 marks the size as not yet computed. Any other value is returned as is, so the sum
            // below runs once and is kept.
            int size = super.O00000Oo;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.userName_.isEmpty()) {
                    size += CodedOutputStream.O000000o(1, this.getUserName());
                }

                if (!this.passwd_.isEmpty()) {
                    size += CodedOutputStream.O000000o(2, this.getPasswd());
                }

                if (this.sex != 0) {
                    size += CodedOutputStream.O00000o0(3, this.sex);
                }

                if (!this.email_.isEmpty()) {
                    size += CodedOutputStream.O000000o(4, this.getEmail());
                }

                if (this.birthday != 0) {
                    size += CodedOutputStream.O00000o0(5, this.birthday);
                }

                if (!this.avatar_.isEmpty()) {
                    size += CodedOutputStream.O000000o(6, this.getAvatar());
                }

                if (this.common_ != null) {
                    size += CodedOutputStream.O00000o0(7, this.getCommon());
                }

                int dataSize = 0;

                for (int i = 0; i < this.bids_.size(); ++i) {
                    dataSize += CodedOutputStream.O000000o(this.bids_.get(i));
                }

                size += dataSize;
                // One tag byte per element. Field 8 with wire type 2 gives tag 66, which is under
                // 128 and fits one varint byte. Three bids add 3 bytes on top of their encoded
                // lengths.
                size += 1 * this.getBidsList().size();
                size += this.O000000o_4.O00000o();
                super.O00000Oo = size;
                return size;
            }
        }

        // Dispatches the generated-message lifecycle operations.
        @Override
        public final Object O000000o(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserRegReq();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // bids_ is the only container here. The other fields are Strings, ints or a
                    // message.
                    this.bids_.makeImmutable();
                    return null;
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserRegReq other = (UserRegReq) arg1;
                    // Each pair carries a "non-default" flag for both sides, using the same "" and
                    // 0 tests the writer uses.
                    this.userName_ = visitor.O000000o(!this.userName_.isEmpty(), this.userName_, !other.userName_.isEmpty(), other.userName_);
                    this.passwd_ = visitor.O000000o(!this.passwd_.isEmpty(), this.passwd_, !other.passwd_.isEmpty(), other.passwd_);
                    this.sex = visitor.O000000o(this.sex != 0, this.sex, other.sex != 0, other.sex);
                    this.email_ = visitor.O000000o(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                    this.birthday = visitor.O000000o(this.birthday != 0, this.birthday, other.birthday != 0, other.birthday);
                    this.avatar_ = visitor.O000000o(!this.avatar_.isEmpty(), this.avatar_, !other.avatar_.isEmpty(), other.avatar_);
                    this.common_ = visitor.O000000o(this.common_, other.common_);
                    this.bids_ = visitor.O000000o(this.bids_, other.bids_);
                    // bitField0_ is combined only under the merge visitor. Other visitors leave it
                    // as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.O000000o) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry fails at once, before any byte is read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    while (!done) {
                        try {
                            // Tag = field number * 8 + wire type: 10 = 1*8+2 for userName, 24 =
                            // 3*8+0 for sex, 58 = 7*8+2 for common and 66 = 8*8+2 for bids. Tag 0
                            // ends the loop.
                            int tag = input.O0000oO();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.userName_ = input.O0000oO0();
                                    break;
                                case 18:
                                    this.passwd_ = input.O0000oO0();
                                    break;
                                case 24:
                                    this.sex = input.O0000Oo();
                                    break;
                                case 34:
                                    this.email_ = input.O0000oO0();
                                    break;
                                case 40:
                                    this.birthday = input.O0000Oo();
                                    break;
                                case 50:
                                    this.avatar_ = input.O0000oO0();
                                    break;
                                case 58:
                                    // If common_ is already set, the new message is merged into it
                                    // rather than replacing it, so repeated field-7 entries
                                    // combine. String and int fields just take the last value
                                    // read.
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.common_ != null) {
                                        subBuilder = (CommonRequest.CommonReq.Builder) this.common_.O00000oO();
                                    }

                                    this.common_ = input.O000000o(CommonRequest.CommonReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.O00000Oo(this.common_);
                                        this.common_ = (CommonRequest.CommonReq) subBuilder.O0000O0o();
                                    }
                                    break;
                                case 66:
                                    String s = input.O0000oO0();
                                    // bids_ may be the initial list or one frozen by
                                    // MAKE_IMMUTABLE. When the check fails, the result of
                                    // GeneratedMessageLite.O000000o(bids_) replaces it before the
                                    // add.
                                    if (!this.bids_.O00000o0()) {
                                        this.bids_ = GeneratedMessageLite.O000000o(this.bids_);
                                    }

                                    this.bids_.add(s);
                                    break;
                                default:
                                    // Any other tag goes to O000000o(tag, input), and a false
                                    // return stops parsing.
                                    if (!O000000o(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both failure paths leave as an unchecked RuntimeException around an
                            // InvalidProtocolBufferException. A plain IOException is rewrapped
                            // first, and only its message is kept.
                            e.O000000o(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.O000000o(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // After the loop, control falls to the final return of DEFAULT_INSTANCE, the
                    // same as GET_DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER: {
                    // Double-checked creation. The volatile field lets the unlocked read see a
                    // finished parser, and the second read under the lock stops two threads from
                    // each creating one.
                    Parser<UserRegReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserRegReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports 1, and SET below stores nothing.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * The builder edits the message held in O00000Oo through the static apply methods.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserRegReq, Builder> implements UserRegReqOrBuilder {
            private Builder() {
                super(UserRegReq.getDefaultInstance());
            }

            @Override
            public String getBids(int index) {
                return this.O00000Oo.getBids(index);
            }

            @Override
            public ByteString getBidsBytes(int index) {
                return this.O00000Oo.getBidsBytes(index);
            }

            public Builder setUserName(String value) {
                // Every setter runs O00000o() before its apply call. Keep that order in any new
                // setter.
                this.O00000o();
                UserRegReq.applyUserName(this.O00000Oo, value);
                return this;
            }

            public Builder setUserNameBytes(ByteString value) {
                this.O00000o();
                UserRegReq.applyUserNameBytes(this.O00000Oo, value);
                return this;
            }

            public Builder setPasswd(String value) {
                this.O00000o();
                UserRegReq.applyPasswd(this.O00000Oo, value);
                return this;
            }

            public Builder setPasswdBytes(ByteString value) {
                this.O00000o();
                UserRegReq.applyPasswdBytes(this.O00000Oo, value);
                return this;
            }

            public Builder setSex(int value) {
                this.O00000o();
                UserRegReq.applySex(this.O00000Oo, value);
                return this;
            }

            public Builder setEmail(String value) {
                this.O00000o();
                UserRegReq.applyEmail(this.O00000Oo, value);
                return this;
            }

            public Builder setEmailBytes(ByteString value) {
                this.O00000o();
                UserRegReq.applyEmailBytes(this.O00000Oo, value);
                return this;
            }

            public Builder setBirthday(int value) {
                this.O00000o();
                UserRegReq.applyBirthday(this.O00000Oo, value);
                return this;
            }

            public Builder setAvatar(String value) {
                this.O00000o();
                UserRegReq.applyAvatar(this.O00000Oo, value);
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                this.O00000o();
                UserRegReq.applyAvatarBytes(this.O00000Oo, value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq value) {
                this.O00000o();
                UserRegReq.applyCommon(this.O00000Oo, value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq.Builder builderForValue) {
                this.O00000o();
                UserRegReq.applyCommonBuilder(this.O00000Oo, builderForValue);
                return this;
            }
        }
    }

    public interface UserRegReqOrBuilder extends MessageLiteOrBuilder {
        String getBids(int index);

        ByteString getBidsBytes(int index);
    }
}
