/*
 * Defines a protobuf-lite feedback message with five fields: a user id (1), an email (2), a
 * message text (3), a nested common request (4) and a numeric type (5). Values are set only
 * through the nested Builder. Each Builder setter calls copyOnWrite, then a static apply helper,
 * which reaches a private setter on the message; the string and message setters reject null.
 * writeTo and getSerializedSize skip any field that holds its default: zero, an empty string, or
 * an unset nested message. dynamicMethod reads the same tags back when parsing. The default
 * instance and the lazily created parser are static, so all callers share them.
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


/**
 * Outer holder class with no state of its own; it only groups the message class and its OrBuilder
 * interface.
 */
public final class FeedbackRequest {
    public static final class FeedbackReq extends GeneratedMessageLite<FeedbackReq, FeedbackReq.Builder> implements FeedbackReqOrBuilder {
        /**
         * Builders start from this shared empty instance, and the parser is built around it.
         */
        public static final FeedbackReq DEFAULT_INSTANCE = new FeedbackReq();
        /**
         * Volatile so that the double-checked locking in the GET_PARSER case never hands out a
         * partly constructed parser.
         */
        public static volatile Parser<FeedbackReq> PARSER;
        public long userId;
        /**
         * Null means field 4 is unset: getCommon then returns the default CommonReq, and both
         * writeTo and getSerializedSize test for null to decide whether to emit field 4.
         */
        public CommonRequest.CommonReq common;
        public int type;
        /**
         * Starts as an empty string, and the setters refuse null, so the isEmpty checks during
         * serialization and merging always have a string to test.
         */
        public String email = "";
        public String message = "";

        /**
         * The static apply helpers let the Builder call the private setters on the instance it
         * holds, since the Builder cannot change the fields any other way.
         */
        public static void applyCommon(FeedbackReq feedbackReq, CommonRequest.CommonReq commonReq) {
            feedbackReq.setCommon(commonReq);
        }

        public static void applyCommonBuilder(FeedbackReq feedbackReq, CommonRequest.CommonReq.Builder builder) {
            feedbackReq.setCommon(builder);
        }

        public static void applyEmail(FeedbackReq feedbackReq, String str) {
            feedbackReq.setEmail(str);
        }

        public static void applyEmailBytes(FeedbackReq feedbackReq, ByteString byteString) {
            feedbackReq.setEmailBytes(byteString);
        }

        public static void applyMessage(FeedbackReq feedbackReq, String str) {
            feedbackReq.setMessage(str);
        }

        public static void applyMessageBytes(FeedbackReq feedbackReq, ByteString byteString) {
            feedbackReq.setMessageBytes(byteString);
        }

        public static void applyType(FeedbackReq feedbackReq, int i) {
            feedbackReq.setType(i);
        }

        public static void applyUserId(FeedbackReq feedbackReq, long j) {
            feedbackReq.setUserId(j);
        }

        /**
         * Zero is the default, and a zero id is left out of the encoded output.
         */
        private void setUserId(long j) {
            this.userId = j;
        }

        private void setEmail(String str) {
            if (str != null) {
                this.email = str;
                return;
            }
            throw new NullPointerException();
        }

        public String getEmail() {
            return this.email;
        }

        private void setEmailBytes(ByteString byteString) {
            if (byteString != null) {
                // Rejects bytes that are not valid UTF-8
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.email = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setCommon(CommonRequest.CommonReq commonReq) {
            if (commonReq != null) {
                this.common = commonReq;
                return;
            }
            throw new NullPointerException();
        }

        private void setCommon(CommonRequest.CommonReq.Builder builder) {
            // Stores a built snapshot of the builder, so later changes to that builder do not
            // reach this message; a null builder throws NullPointerException at the build call.
            this.common = builder.build();
        }

        public CommonRequest.CommonReq getCommon() {
            CommonRequest.CommonReq commonReq = this.common;
            // An unset field reads as the default CommonReq rather than null, so callers never
            // have to check for null.
            return commonReq == null ? CommonRequest.CommonReq.getDefault() : commonReq;
        }

        private void setMessage(String str) {
            if (str != null) {
                this.message = str;
                return;
            }
            throw new NullPointerException();
        }

        public String getMessage() {
            return this.message;
        }

        private void setMessageBytes(ByteString byteString) {
            if (byteString != null) {
                // Rejects bytes that are not valid UTF-8
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.message = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setType(int i) {
            this.type = i;
        }

        // Writes the non-default fields, then the unknown fields
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // For example, a message with userId 0, email "a@b" and nothing else writes only the
            // field 2 tag and its length-prefixed bytes.
            if (this.userId != 0) {
                output.writeInt64(1, this.userId);
            }
            // The message stores email and message as decoded Strings, and writeString encodes
            // them as UTF-8 on output.
            if (!this.email.isEmpty()) {
                output.writeString(2, getEmail());
            }
            if (!this.message.isEmpty()) {
                output.writeString(3, getMessage());
            }
            if (this.common != null) {
                output.writeMessage(4, getCommon());
            }
            if (this.type != 0) {
                output.writeInt32(5, this.type);
            }
            this.unknownFields.writeTo(output);
        }

        // Serialized size, memoized in the inherited size field (-1 while not computed)
        @Override
        public int getSerializedSize() {
            int size = super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.userId != 0) {
                // Starting from 0 here matches the running total that the following fields add to,
                // so that total equals the byte count writeTo produces.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.userId);
            }
            if (!this.email.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getEmail());
            }
            if (!this.message.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getMessage());
            }
            if (this.common != null) {
                size += CodedOutputStream.computeMessageSize(4, getCommon());
            }
            if (this.type != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.type);
            }
            // Unknown fields kept from parsing are counted too, because writeTo writes them back
            // out.
            size += this.unknownFields.getSerializedSize();
            // Later calls return this cached value without walking the fields again.
            super.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // The default instance's builder starts from the shared empty message, so every new
            // builder begins with all fields unset.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedbackReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedbackReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the generic message operations requested by the runtime
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            GeneratedMessageLite.MergeFromVisitor mergeInfo;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Supplies a fresh, mutable empty message for the runtime to fill, for example
                    // during parsing or when a builder copies its instance.
                    return new FeedbackReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg1 is the other message; the visitor receives each pair of values along
                    // with whether each one is non-default, and the result replaces this message's
                    // value.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FeedbackReq feedbackReq = (FeedbackReq) arg1;
                    this.userId = visitor.visitLong(this.userId != 0, this.userId, feedbackReq.userId != 0, feedbackReq.userId);
                    this.email = visitor.visitString(!this.email.isEmpty(), this.email, !feedbackReq.email.isEmpty(), feedbackReq.email);
                    this.message = visitor.visitString(!this.message.isEmpty(), this.message, !feedbackReq.message.isEmpty(), feedbackReq.message);
                    // Nested messages are handed to the visitor as references, and null stands for
                    // unset on either side.
                    this.common = visitor.visitMessage(this.common, feedbackReq.common);
                    this.type = visitor.visitInt(this.type != 0, this.type, feedbackReq.type != 0, feedbackReq.type);
                    mergeInfo = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null extension registry is not accepted: control skips the loop and throws
                    // NullPointerException below.
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tag = field number << 3 | wire type; 0 marks the end of input
                                int readTag = input.readTag();
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 8) {
                                    this.userId = input.readInt64();
                                } else if (readTag == 18) {
                                    this.email = input.readStringRequireUtf8();
                                } else if (readTag == 26) {
                                    this.message = input.readStringRequireUtf8();
                                } else if (readTag == 34) {
                                    // If field 4 already holds a value, the newly read message is
                                    // merged into a builder of the old one, so repeated
                                    // occurrences of field 4 combine rather than replace each
                                    // other.
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.common != null) {
                                        subBuilder = (CommonRequest.CommonReq.Builder) this.common.toBuilder();
                                    }
                                    this.common = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.common);
                                        this.common = (CommonRequest.CommonReq) subBuilder.buildPartial();
                                    }
                                } else if (readTag == 40) {
                                    this.type = input.readInt32();
                                } else if (!parseUnknownField(readTag, input)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message is attached to the exception before it
                                // is wrapped and rethrown, so fields read so far can still be
                                // recovered from it.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // Plain I/O failures are converted to
                                // InvalidProtocolBufferException, so both kinds of failure leave
                                // the loop in the same form.
                                InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
                                invalid.setUnfinishedMessage(this);
                                throw new RuntimeException(invalid);
                            }
                        }
                        // Parsing fills this instance in place; the value returned here is not the
                        // parsed message.
                        return DEFAULT_INSTANCE;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking means the lock is taken only while the parser is
                    // missing, and only one parser is ever stored.
                    if (PARSER == null) {
                        synchronized (FeedbackReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Holds a working copy of the message in this.instance. Its constructor is private, so new
         * builders come from newBuilder or toBuilder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FeedbackReq, Builder> implements FeedbackReqOrBuilder {
            private Builder() {
                super(FeedbackReq.DEFAULT_INSTANCE);
            }

            public Builder setEmail(String email) {
                // copyOnWrite runs before every change, so a message already returned from build
                // is not altered by later setter calls on this builder.
                copyOnWrite();
                FeedbackReq.applyEmail(this.instance, email);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq common) {
                copyOnWrite();
                FeedbackReq.applyCommon(this.instance, common);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq.Builder builder) {
                copyOnWrite();
                FeedbackReq.applyCommonBuilder(this.instance, builder);
                return this;
            }

            public Builder setEmailBytes(ByteString value) {
                copyOnWrite();
                FeedbackReq.applyEmailBytes(this.instance, value);
                return this;
            }

            public Builder setType(int type) {
                copyOnWrite();
                FeedbackReq.applyType(this.instance, type);
                return this;
            }

            public Builder setUserId(long userId) {
                copyOnWrite();
                FeedbackReq.applyUserId(this.instance, userId);
                return this;
            }

            public Builder setMessage(String message) {
                copyOnWrite();
                FeedbackReq.applyMessage(this.instance, message);
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                FeedbackReq.applyMessageBytes(this.instance, value);
                return this;
            }
        }
    }


    /**
     * Declares no accessors of its own, so it adds nothing beyond the read-only view of
     * MessageLiteOrBuilder.
     */
    public interface FeedbackReqOrBuilder extends MessageLiteOrBuilder {

    }
}
