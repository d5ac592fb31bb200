/*
 * Defines a protocol buffers lite message for a login request: a login type, several text fields,
 * a nested common request and a repeated list of strings. Values are set through the nested
 * Builder, whose setters call copyOnWrite and then the message's private setters. Serialization
 * runs through writeTo and getSerializedSize, which skip default values and emit fields in
 * field-number order, followed by unknown fields. Parsing, merging, builder creation and parser
 * lookup are routed through dynamicMethod, which the protobuf runtime calls with a MethodToInvoke
 * selector.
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
 * Outer holder class with no state of its own; it only scopes the read interface and the message
 * type.
 */
public final class UserLoginRequest {
    /**
     * Read-only view shared by the message and its Builder; the Builder answers these calls by
     * delegating to its wrapped instance.
     */
    public interface UserLoginReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Returns the element at index in the repeated field; an index outside the list throws
         * from the list lookup.
         */
        String getBids(int index);

        ByteString
        getBidsBytes(int index);

        String getToken();
    }

    /**
     * Each public field holds one value, with 0 or the empty string standing for unset, and a null
     * common_ meaning the nested request was never set.
     */
    public static final class UserLoginReq extends GeneratedMessageLite<UserLoginReq,
            UserLoginReq.Builder> implements UserLoginReqOrBuilder {

        /**
         * Only touched by the merge visitor, which ORs the other message's bits into it.
         */
        public int bitField0_;
        public CommonRequest.CommonReq common_;

        /**
         * Never returns null: an unset nested request reads as the default instance, while writeTo
         * tests common_ itself so an unset value is not written.
         */
        public CommonRequest.CommonReq getCommon() {
            return common_ == null
                    ? CommonRequest.CommonReq.getDefault() : common_;
        }

        /**
         * Rejects null so that null keeps its meaning of unset.
         */
        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            }
            common_ = value;
        }

        /**
         * Builds the sub-message now and stores the result.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            common_ = builderForValue.build();
        }

        /**
         * Written as field 1 only when non-zero, so 0 and unset look the same on the wire.
         */
        public int loginType_;

        public int getLoginType() {
            return loginType_;
        }

        /**
         * Any int is accepted, including negatives; writeTo leaves out only 0.
         */
        private void setLoginType(int value) {

            loginType_ = value;
        }

        /**
         * The empty string is the unset value, and writeTo skips it.
         */
        public String account_ = "";

        public String getAccount() {
            return account_;
        }

        private void setAccount(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            account_ = value;
        }

        /**
         * Bytes form of setAccount: rejects bytes that are not valid UTF-8, then decodes them; the
         * same pattern repeats for each string field below.
         */
        private void setAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            account_ = value.toStringUtf8();
        }

        public String password_ = "";

        public String getPassword() {
            return password_;
        }

        private void setPassword(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            password_ = value;
        }

        private void setPasswordBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            password_ = value.toStringUtf8();
        }

        public String openId_ = "";

        public String getOpenId() {
            return openId_;
        }

        private void setOpenId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            openId_ = value;
        }

        private void setOpenIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            openId_ = value.toStringUtf8();
        }

        public String nick_ = "";

        public String getNick() {
            return nick_;
        }

        private void setNick(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nick_ = value;
        }

        private void setNickBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            nick_ = value.toStringUtf8();
        }

        /**
         * Also declared by the read interface, so the Builder can read it back.
         */
        public String token_ = "";

        @Override
        public String getToken() {
            return token_;
        }

        private void setToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            token_ = value;
        }

        private void setTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();
        }

        public String avatar_ = "";

        public String getAvatar() {
            return avatar_;
        }

        private void setAvatar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
        }

        private void setAvatarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            avatar_ = value.toStringUtf8();
        }

        /**
         * Starts as the shared empty list; the parser swaps in a modifiable copy before the first
         * add, and MAKE_IMMUTABLE freezes it.
         */
        public Internal.ProtobufList<String> bids_ = emptyProtobufList();

        /**
         * Returns the list field itself, not a copy.
         */
        public List<String>
        getBidsList() {
            return bids_;
        }

        @Override
        public String getBids(int index) {
            return bids_.get(index);
        }

        @Override
        public ByteString
        getBidsBytes(int index) {
            // Encodes the stored string again on each call.
            return ByteString.copyFromUtf8(bids_.get(index));
        }

        /**
         * Fields go out in ascending field number; a loginType of 0, empty strings and a null
         * common_ are left out, each bids element gets its own field 9 entry, and fields kept from
         * parsing that this class does not know are appended last.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {


            if (loginType_ != 0) {
                output.writeInt32(1, loginType_);
            }
            if (!account_.isEmpty()) {
                output.writeString(2, getAccount());
            }
            if (!password_.isEmpty()) {
                output.writeString(3, getPassword());
            }
            if (!openId_.isEmpty()) {
                output.writeString(4, getOpenId());
            }
            // Tests the field rather than getCommon, so an explicitly set default message is still
            // written while an unset one is not.
            if (common_ != null) {
                output.writeMessage(5, getCommon());
            }
            if (!nick_.isEmpty()) {
                output.writeString(6, getNick());
            }
            if (!token_.isEmpty()) {
                output.writeString(7, getToken());
            }
            if (!avatar_.isEmpty()) {
                output.writeString(8, getAvatar());
            }
            for (int i = 0; i < bids_.size(); i++) {
                output.writeString(9, bids_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSerializedSize holds -1 until the first call; after that the cached total is
         * returned, which relies on the message not changing once it has been sized.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;

            // For example, a loginType_ of 5 costs 2 bytes: one tag byte plus one varint byte.
            if (loginType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, loginType_);
            }
            // A string costs tag, length prefix and UTF-8 bytes; an account of "ab" gives 1 + 1 +
            // 2 = 4.
            if (!account_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getAccount());
            }
            if (!password_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getPassword());
            }
            if (!openId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getOpenId());
            }
            if (common_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(5, getCommon());
            }
            if (!nick_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getNick());
            }
            if (!token_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(7, getToken());
            }
            if (!avatar_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(8, getAvatar());
            }
            {
                // Repeated strings are sized without tags first, then one tag byte per element is
                // added, since field 9 with the length-delimited wire type encodes as tag 74,
                // which fits in one byte. For bids ["x", "yz"], the data is 2 + 3 = 5 and the tags
                // add 2, giving 7.
                int dataSize = 0;
                for (int i = 0; i < bids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(bids_.get(i));
                }
                size += dataSize;
                size += 1 * getBidsList().size();
            }
            // Unknown fields are counted as well, matching the final write in writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Goes through the default instance so that the NEW_BUILDER branch of dynamicMethod
         * creates the builder.
         */
        public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.newBuilderForType();
        }
        /**
         * Mutable front end for the message; every setter calls copyOnWrite before changing the
         * wrapped instance, then returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                UserLoginReq, UserLoginReq.Builder> implements
                UserLoginReqOrBuilder {
            /**
             * Private; obtain a builder through newBuilder.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setCommon(CommonRequest.CommonReq value) {
                // Must come before the change so the builder's instance is copied before it is
                // modified.
                copyOnWrite();
                instance.setCommon(value);
                return this;
            }

            public Builder setCommon(
                    CommonRequest.CommonReq.Builder builderForValue) {
                copyOnWrite();
                instance.setCommon(builderForValue);
                return this;
            }


            public Builder setLoginType(int value) {
                copyOnWrite();
                instance.setLoginType(value);
                return this;
            }


            public Builder setAccount(
                    String value) {
                copyOnWrite();
                instance.setAccount(value);
                return this;
            }

            public Builder setAccountBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAccountBytes(value);
                return this;
            }


            public Builder setPassword(
                    String value) {
                copyOnWrite();
                instance.setPassword(value);
                return this;
            }

            public Builder setPasswordBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPasswordBytes(value);
                return this;
            }


            public Builder setOpenId(
                    String value) {
                copyOnWrite();
                instance.setOpenId(value);
                return this;
            }

            public Builder setOpenIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOpenIdBytes(value);
                return this;
            }


            public Builder setNick(
                    String value) {
                copyOnWrite();
                instance.setNick(value);
                return this;
            }

            public Builder setNickBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNickBytes(value);
                return this;
            }


            /**
             * Reads go straight to the wrapped instance without copying.
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }

            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }


            public Builder setAvatar(
                    String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }

            public Builder setAvatarBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAvatarBytes(value);
                return this;
            }


            @Override
            public String getBids(int index) {
                return instance.getBids(index);
            }

            @Override
            public ByteString
            getBidsBytes(int index) {
                return instance.getBidsBytes(index);
            }
        }

        /**
         * Single entry point the lite runtime uses for per-type operations, chosen by method;
         * arguments are cast per branch, and any selector not handled throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Creates a blank instance for builders and parsing to fill in.
                case NEW_MUTABLE_INSTANCE: {
                    return new UserLoginReq();
                }
                // Returns a non-null value, which the runtime reads as initialized; no fields are
                // checked here.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the only mutable collection; the other fields are plain values.
                    bids_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits each field alongside another message, for merging and equality. Each
                // scalar passes whether it is set on each side, so in a merge a non-empty value in
                // other replaces this one.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UserLoginReq other = (UserLoginReq) arg1;
                    loginType_ = visitor.visitInt(
                            loginType_ != 0, loginType_,
                            other.loginType_ != 0, other.loginType_);
                    account_ = visitor.visitString(
                            !account_.isEmpty(), account_,
                            !other.account_.isEmpty(), other.account_);
                    password_ = visitor.visitString(
                            !password_.isEmpty(), password_,
                            !other.password_.isEmpty(), other.password_);
                    openId_ = visitor.visitString(
                            !openId_.isEmpty(), openId_,
                            !other.openId_.isEmpty(), other.openId_);
                    // Nested messages are handed over whole, and the visitor decides how to
                    // combine them.
                    common_ = visitor.visitMessage(common_, other.common_);
                    nick_ = visitor.visitString(
                            !nick_.isEmpty(), nick_,
                            !other.nick_.isEmpty(), other.nick_);
                    token_ = visitor.visitString(
                            !token_.isEmpty(), token_,
                            !other.token_.isEmpty(), other.token_);
                    avatar_ = visitor.visitString(
                            !avatar_.isEmpty(), avatar_,
                            !other.avatar_.isEmpty(), other.avatar_);
                    bids_= visitor.visitList(bids_, other.bids_);
                    // Set bits are combined only for the merge visitor.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until end of input (tag 0) or until parseUnknownField returns false.
                // A tag is the field number shifted left three bits plus the wire type, so 8 is
                // field 1 as a varint and 18 is field 2 length-delimited.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // The registry must be non-null even though this message reads no extensions.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are stored by parseUnknownField into
                                    // unknownFields, which writeTo and getSerializedSize include.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    // A later occurrence of the same field overwrites the earlier
                                    // one; the same holds for each string field below.
                                    loginType_ = input.readUInt32();
                                    break;
                                }
                                case 18: {
                                    // Rejects strings that are not valid UTF-8 instead of decoding
                                    // them loosely.
                                    String s = input.readStringRequireUtf8();

                                    account_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    password_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    openId_ = s;
                                    break;
                                }
                                // If field 5 was already read, the new nested message is merged
                                // into the earlier one rather than replacing it, so fields set in
                                // either occurrence survive.
                                case 42: {
                                    CommonRequest.CommonReq.Builder subBuilder = null;
                                    if (common_ != null) {
                                        subBuilder = common_.toBuilder();
                                    }
                                    common_ = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(common_);
                                        common_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    nick_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    token_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readStringRequireUtf8();

                                    avatar_ = s;
                                    break;
                                }
                                case 74: {
                                    // Each field 9 entry appends one element, in wire order.
                                    String s = input.readStringRequireUtf8();
                                    // The list may be the shared empty list or a frozen one, so it
                                    // is copied to a modifiable list before the first add.
                                    if (!bids_.isModifiable()) {
                                        bids_ = mutableCopy(bids_);
                                    }
                                    bids_.add(s);
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are rethrown unchecked with the partly filled message
                            // attached, so a caller unwrapping the exception can see what was read
                            // before the failure.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into the protobuf parse
                            // exception, so both kinds reach the caller in the same shape.
                            InvalidProtocolBufferException exception =
                                    new InvalidProtocolBufferException(e.getMessage());
                            exception.setUnfinishedMessage(this);
                            throw new RuntimeException(exception);
                        } finally {
                        }
                    }
                }

                // MERGE_FROM_STREAM has no return of its own and falls through to this branch once
                // its loop ends, returning the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;

                }
                // Creates the parser lazily, once; PARSER is volatile and checked again inside the
                // lock, so concurrent first calls create only one parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UserLoginReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }



        /**
         * Dispatches to GET_PARSER through the default instance.
         */
        public static Parser<UserLoginReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Shared empty message that backs default lookups, newBuilder and the parser.
         */
        public static final UserLoginReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UserLoginReq();
        }

        public static UserLoginReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request.
         */
        public static volatile Parser<UserLoginReq> PARSER;
    }


}
