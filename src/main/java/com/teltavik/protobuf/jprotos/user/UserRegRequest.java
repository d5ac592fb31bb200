/*
 * Holds a user registration request as a protobuf lite message with four UTF-8 strings, two int32
 * fields, a nested CommonReq and a repeated list of bid strings. Callers fill one through Builder.
 * Each Builder setter runs copyOnWrite() and then calls a static apply method, which reaches the
 * private setter on the builder's own copy. The protobuf runtime drives creation, merging, stream
 * parsing, freezing and parser lookup through dynamicMethod. writeTo and getSerializedSize have to
 * agree field for field, because the size is cached after the first call.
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

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;
import java.util.List;


/**
 * Holder class only; the message type and its read interface are nested inside it.
 */
public final class UserRegRequest {

    /**
     * Field values live in public mutable fields that the builder path and dynamicMethod write
     * directly. Empty strings, zero ints and a null common_ all count as unset and are left off
     * the wire.
     */
    public static final class UserRegReq extends GeneratedMessageLite<UserRegReq, UserRegReq.Builder> implements UserRegReqOrBuilder {
        /**
         * Created lazily in the GET_PARSER case. It is volatile so that a thread reading it
         * outside the lock sees a fully built parser.
         */
        public static volatile Parser<UserRegReq> PARSER;
        /**
         * Shared by newBuilder, parser() and the Builder constructor, so writing to its public
         * fields would change what all of them start from.
         */
        public static final UserRegReq DEFAULT_INSTANCE = new UserRegReq();
        /**
         * Not read by serialization; VISIT ORs in the other message's bits only when the merge
         * visitor is used.
         */
        public int bitField0_;
        /**
         * sex and birthday are written only when nonzero, so a stored 0 and a missing field read
         * back the same.
         */
        public int sex;
        public int birthday;
        /**
         * Null means unset. writeTo then skips field 7, while getCommon() hands back CommonReq's
         * default instance instead of null.
         */
        public CommonRequest.CommonReq common_;
        /**
         * An empty string is the unset value for each of these four strings; none of them is
         * written when empty.
         */
        public String userName_ = "";
        public String passwd_ = "";
        public String email_ = "";
        public String avatar_ = "";
        /**
         * bids_ starts as the list from GeneratedMessageLite.emptyProtobufList() and may later be frozen by
         * MAKE_IMMUTABLE. The parser swaps it out before adding.
         */
        public Internal.ProtobufList<String> bids_ = GeneratedMessageLite.emptyProtobufList();

        public static UserRegReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType() reaches the GET_PARSER case of dynamicMethod, which returns the one
         * lazily created parser.
         */
        public static Parser<UserRegReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Calling toBuilder() on the shared default gives a Builder whose setters copy before
         * writing, so DEFAULT_INSTANCE is left as it was.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Null is refused with NullPointerException rather than stored, because writeTo and
         * getSerializedSize call isEmpty() on this field.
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
         * The ByteString goes through AbstractMessageLite.checkByteStringIsUtf8 before it becomes the String.
         * Keep that call ahead of the assignment.
         */
        private void setUserNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.userName_ = value.toStringUtf8();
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

        /**
         * Same UTF-8 check as setUserNameBytes: invalid bytes throw before passwd_ is assigned, so
         * the old value stays.
         */
        private void setPasswdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.passwd_ = value.toStringUtf8();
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
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.email_ = value.toStringUtf8();
            }
        }

        public static void applyEmailBytes(UserRegReq message, ByteString value) {
            message.setEmailBytes(value);
        }

        /**
         * Stored as a plain int with no range check; zero counts as unset and is dropped on write.
         */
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
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.avatar_ = value.toStringUtf8();
            }
        }

        public static void applyAvatarBytes(UserRegReq message, ByteString value) {
            message.setAvatarBytes(value);
        }

        /**
         * Null is refused, so this path can set common_ but never return it to the unset null
         * state.
         */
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
         * No null check of its own; it stores whatever builderForValue.build() returns at the
         * moment of the call.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            this.common_ = builderForValue.build();
        }

        public static void applyCommonBuilder(UserRegReq message, CommonRequest.CommonReq.Builder builderForValue) {
            message.setCommon(builderForValue);
        }

        /**
         * Returns the live list, not a copy. After MAKE_IMMUTABLE has frozen it, adding through
         * this reference is refused by the list.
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
            // Encodes the stored String to UTF-8 on every call, so repeated calls build a new
            // ByteString each time.
            return ByteString.copyFromUtf8(this.bids_.get(index));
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

        public CommonRequest.CommonReq getCommon() {
            return this.common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : this.common_;
        }

        /**
         * Writes fields in field-number order and skips "" and 0. Each condition here must match
         * the one in getSerializedSize(), or the cached size will disagree with the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.userName_.isEmpty()) {
                output.writeString(1, this.getUserName());
            }

            if (!this.passwd_.isEmpty()) {
                output.writeString(2, this.getPasswd());
            }

            // sex is written as a varint. A value from 1 to 127 takes one byte after the tag, and
            // a negative value takes ten bytes; computeInt32Size in getSerializedSize counts the
            // same.
            if (this.sex != 0) {
                output.writeInt32(3, this.sex);
            }

            if (!this.email_.isEmpty()) {
                output.writeString(4, this.getEmail());
            }

            if (this.birthday != 0) {
                output.writeInt32(5, this.birthday);
            }

            if (!this.avatar_.isEmpty()) {
                output.writeString(6, this.getAvatar());
            }

            // Presence is decided by null, not by content: a set but empty CommonReq still writes
            // tag 58 and a zero length.
            if (this.common_ != null) {
                output.writeMessage(7, this.getCommon());
            }

            // Each element gets its own field-8 tag, so an empty string inside bids_ is still
            // written, unlike the singular string fields.
            for (int i = 0; i < this.bids_.size(); ++i) {
                output.writeString(8, this.bids_.get(i));
            }

            // unknownFields is written last here and added last in the size sum, which keeps the two
            // methods in step.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means not yet computed. Nothing in this method resets the
            // cache, so the message must not change after the first call.
            int size = super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.userName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, this.getUserName());
                }

                if (!this.passwd_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getPasswd());
                }

                if (this.sex != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.sex);
                }

                if (!this.email_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.getEmail());
                }

                if (this.birthday != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.birthday);
                }

                if (!this.avatar_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(6, this.getAvatar());
                }

                if (this.common_ != null) {
                    size += CodedOutputStream.computeMessageSize(7, this.getCommon());
                }

                // Bid strings are summed without tags, and then one byte per element is added for
                // the tag, since tag 66 fits in a single varint byte. Example: bids "ab" and "c"
                // give dataSize (1+2)+(1+1)=5, plus 2 tag bytes, for 7.
                int dataSize = 0;

                for (int i = 0; i < this.bids_.size(); ++i) {
                    dataSize += CodedOutputStream.computeStringSizeNoTag(this.bids_.get(i));
                }

                size += dataSize;
                size += 1 * this.getBidsList().size();
                size += this.unknownFields.getSerializedSize();
                super.memoizedSerializedSize = size;
                return size;
            }
        }

        // Dispatches the generated-message lifecycle operations.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Used only by the MERGE_FROM_STREAM loop to stop reading.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserRegReq();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Only bids_ is frozen here; the other fields are Strings, ints and a message
                // reference that the freeze does not touch.
                case MAKE_IMMUTABLE:
                    this.bids_.makeImmutable();
                    return null;
                // Each visitString or visitInt call gets has-flags derived from non-empty or
                // nonzero values, and the visitor picks the result. With the merge visitor a set
                // field in other replaces this one, common_ is merged and bids_ is extended.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserRegReq other = (UserRegReq) arg1;
                    this.userName_ = visitor.visitString(!this.userName_.isEmpty(), this.userName_, !other.userName_.isEmpty(), other.userName_);
                    this.passwd_ = visitor.visitString(!this.passwd_.isEmpty(), this.passwd_, !other.passwd_.isEmpty(), other.passwd_);
                    this.sex = visitor.visitInt(this.sex != 0, this.sex, other.sex != 0, other.sex);
                    this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                    this.birthday = visitor.visitInt(this.birthday != 0, this.birthday, other.birthday != 0, other.birthday);
                    this.avatar_ = visitor.visitString(!this.avatar_.isEmpty(), this.avatar_, !other.avatar_.isEmpty(), other.avatar_);
                    this.common_ = visitor.visitMessage(this.common_, other.common_);
                    this.bids_ = visitor.visitList(this.bids_, other.bids_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A registry is required even though no extension is read here; it is passed
                    // on to the nested CommonReq parse.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    while (!done) {
                        try {
                            // Each tag is the field number shifted left three bits plus the wire
                            // type. For example, 10 = (1<<3)|2 is the length-delimited userName
                            // and 24 = (3<<3)|0 is the varint sex. Tag 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // readStringRequireUtf8 throws on invalid UTF-8, so bad bytes
                                    // abort the parse rather than being stored.
                                    this.userName_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.passwd_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    this.sex = input.readInt32();
                                    break;
                                case 34:
                                    this.email_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    this.birthday = input.readInt32();
                                    break;
                                case 50:
                                    this.avatar_ = input.readStringRequireUtf8();
                                    break;
                                // If common_ already holds a value, the newly read message is
                                // merged into a builder of the old one. A repeated field 7 on the
                                // wire therefore combines both messages instead of keeping only
                                // the last.
                                case 58:
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.common_ != null) {
                                        subBuilder = (CommonRequest.CommonReq.Builder) this.common_.toBuilder();
                                    }

                                    this.common_ = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.common_);
                                        // buildPartial returns the merged message without the
                                        // initialization check that build() performs.
                                        this.common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                                    }
                                    break;
                                case 66:
                                    String s = input.readStringRequireUtf8();
                                    // bids_ may be the initial list or one frozen by
                                    // MAKE_IMMUTABLE. When the check fails, the result of
                                    // GeneratedMessageLite.mutableCopy(bids_) replaces it before the
                                    // add.
                                    if (!this.bids_.isModifiable()) {
                                        this.bids_ = GeneratedMessageLite.mutableCopy(this.bids_);
                                    }

                                    this.bids_.add(s);
                                    break;
                                default:
                                    // Any other tag goes to parseUnknownField(tag, input), and a false
                                    // return stops parsing.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both kinds of failure end as a RuntimeException around an
                            // InvalidProtocolBufferException that carries this partly filled
                            // message. Plain I/O errors are converted first, so callers see one
                            // exception type.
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
                // Falls out of the switch to the DEFAULT_INSTANCE return at the end, as
                // MERGE_FROM_STREAM also does once parsing stops.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER: {
                    // Reads the volatile field once without the lock and again under it, so racing
                    // first calls store at most one parser.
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
                // Any operation not handled above throws UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * The builder edits the message held in instance through the static apply methods.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserRegReq, Builder> implements UserRegReqOrBuilder {
            /**
             * Starts on the shared default instance, which copyOnWrite() swaps for a private copy
             * before the first change.
             */
            private Builder() {
                super(UserRegReq.getDefaultInstance());
            }

            @Override
            public String getBids(int index) {
                // Reads the builder's current message without copying, so it reflects every setter
                // applied so far.
                return this.instance.getBids(index);
            }

            @Override
            public ByteString getBidsBytes(int index) {
                return this.instance.getBidsBytes(index);
            }

            public Builder setUserName(String value) {
                // Every setter runs copyOnWrite() before its apply call. Keep that order in any new
                // setter.
                this.copyOnWrite();
                UserRegReq.applyUserName(this.instance, value);
                return this;
            }

            public Builder setUserNameBytes(ByteString value) {
                this.copyOnWrite();
                UserRegReq.applyUserNameBytes(this.instance, value);
                return this;
            }

            public Builder setPasswd(String value) {
                this.copyOnWrite();
                UserRegReq.applyPasswd(this.instance, value);
                return this;
            }

            public Builder setPasswdBytes(ByteString value) {
                this.copyOnWrite();
                UserRegReq.applyPasswdBytes(this.instance, value);
                return this;
            }

            public Builder setSex(int value) {
                this.copyOnWrite();
                UserRegReq.applySex(this.instance, value);
                return this;
            }

            public Builder setEmail(String value) {
                this.copyOnWrite();
                UserRegReq.applyEmail(this.instance, value);
                return this;
            }

            public Builder setEmailBytes(ByteString value) {
                this.copyOnWrite();
                UserRegReq.applyEmailBytes(this.instance, value);
                return this;
            }

            public Builder setBirthday(int value) {
                this.copyOnWrite();
                UserRegReq.applyBirthday(this.instance, value);
                return this;
            }

            public Builder setAvatar(String value) {
                this.copyOnWrite();
                UserRegReq.applyAvatar(this.instance, value);
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                this.copyOnWrite();
                UserRegReq.applyAvatarBytes(this.instance, value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq value) {
                this.copyOnWrite();
                UserRegReq.applyCommon(this.instance, value);
                return this;
            }

            /**
             * The given builder is built once, when this is called; later edits to builderForValue
             * do not reach this message.
             */
            public Builder setCommon(CommonRequest.CommonReq.Builder builderForValue) {
                this.copyOnWrite();
                UserRegReq.applyCommonBuilder(this.instance, builderForValue);
                return this;
            }
        }
    }

    /**
     * Read view shared by the message and its Builder; only the bids accessors are declared on it.
     */
    public interface UserRegReqOrBuilder extends MessageLiteOrBuilder {
        String getBids(int index);

        ByteString getBidsBytes(int index);
    }
}
