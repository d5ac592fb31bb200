/*
 * Holds a search-suggestion request as a protobuf-lite message with three wire fields: a 64-bit
 * user id (field 1), a key string (field 2) and a nested CommonReq (field 3). Builder writes call
 * copyOnWrite() and then go through the static assign* bridges into the private setters of the
 * instance the builder wraps. The lite runtime reaches creation, merging, stream parsing and
 * parser lookup through dynamicMethod. getSerializedSize and writeTo turn the fields back into
 * bytes and must apply the same skip rules, since the size is cached after its first computation.
 */
package com.teltavik.protobuf.jprotos.search;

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


public final class SearchSuggestRequest {

    /**
     * Declares no accessors; the message and its Builder implement it only to meet the
     * MessageLiteOrBuilder contract.
     */
    public interface SearchSuggestReqOrBuilder extends MessageLiteOrBuilder {}

    /**
     * java protobuf wrapping
     */
    public static final class SearchSuggestReq extends GeneratedMessageLite<SearchSuggestReq,SearchSuggestReq.Builder> implements SearchSuggestReqOrBuilder {

        /**
         * Field 1; a value of 0 counts as unset, so a user id of 0 is never written and reads back
         * as 0.
         */
        public long userId_;

        private void setUserId(long value) {
            userId_ = value;
        }

        /**
         * Field 3; null means unset, which getCommon() hides by returning CommonReq's default
         * instance, while writeTo and getSerializedSize test this field directly.
         */
        public CommonRequest.CommonReq common_;

        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            // Stores the result of builderForValue.build(), not the builder itself; a null
            // argument fails with NullPointerException on that call.
            common_ = (CommonRequest.CommonReq) builderForValue.build();
        }

        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            }
            common_ = value;
        }

        /**
         * Static bridges that the Builder's setters call after copyOnWrite(); seat is the message
         * instance that receives the value.
         */
        public static void assignCommon(SearchSuggestReq seat, CommonRequest.CommonReq.Builder builderForValue) {
            seat.setCommon(builderForValue);
        }

        public static void assignCommon(SearchSuggestReq seat, CommonRequest.CommonReq value) {
            seat.setCommon(value);
        }

        public static void assignUserId(SearchSuggestReq seat, long value) {
            seat.setUserId(value);
        }

        /**
         * Field 2; it starts empty, and empty counts as unset, so setKey("") gives the same bytes
         * as never setting the key.
         */
        public String key_ = "";

        private void setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            key_ = value;
        }

        /**
         * checkByteStringIsUtf8 throws before key_ is assigned, so rejected bytes leave the
         * previous key in place.
         */
        private void setKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // the bytes must be valid UTF-8
            AbstractMessageLite.checkByteStringIsUtf8(value);

            key_ = value.toStringUtf8();
        }

        public static void assignKey(SearchSuggestReq seat,String value) {
            seat.setKey(value);
        }

        public static void assignKeyBytes(SearchSuggestReq seat, ByteString value) {
            seat.setKeyBytes(value);
        }


        public static SearchSuggestReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Every new builder starts from DEFAULT_INSTANCE, so userId_ begins at 0, key_ as
            // empty and common_ as null.
            return (Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static final SearchSuggestReq DEFAULT_INSTANCE = new SearchSuggestReq();
        /**
         * Created lazily in the GET_PARSER case; it is volatile so that the unlocked read there
         * sees a fully constructed parser.
         */
        public static volatile Parser<SearchSuggestReq> PARSER;

        public static Parser<SearchSuggestReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SearchSuggestReq();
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
                    Visitor visitor= (Visitor) arg0;
                    SearchSuggestReq other = (SearchSuggestReq) arg1;
                    // userId_ counts as present when it is nonzero and key_ when it is non-empty;
                    // common_ and other.common_ are passed to visitMessage as they are.
                    userId_ = visitor.visitLong(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                    key_ = visitor.visitString(!key_.isEmpty(), key_, !other.key_.isEmpty(), other.key_);
                    common_ = (CommonRequest.CommonReq)visitor.visitMessage(common_, other.common_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input=(CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }

                    boolean unInit=false;
                    // Reads tag by tag until it reaches tag 0 or a tag that parseUnknownField
                    // declines; if userId_ or key_ appears twice, the later value overwrites the
                    // earlier one.
                    while (!unInit) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A tag is (field number << 3) | wire type: 8 is field 1 as a
                                // varint, while 18 and 26 are fields 2 and 3, both
                                // length-delimited.
                                if (tag == 8) {
                                    userId_ = input.readInt64();
                                } else if (tag == 18) {
                                    key_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    // an already set message is merged with the parsed one
                                    CommonRequest.CommonReq.Builder builder = null;
                                    // Example: when field 3 appears twice in the stream, the
                                    // second message is merged into a builder made from the first,
                                    // so sub-fields set only in the first occurrence are kept.
                                    if (common_ != null) {
                                        builder = (CommonRequest.CommonReq.Builder) common_.toBuilder();
                                    }

                                    common_=(CommonRequest.CommonReq) input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                                    if(builder != null) {
                                        builder.mergeFrom(common_);
                                        common_=(CommonRequest.CommonReq) builder.buildPartial();
                                    }
                                } else if (!parseUnknownField(tag, input)) {
                                    // A false return from parseUnknownField ends the loop the same
                                    // way tag 0 does.
                                    unInit=true;
                                }
                            } else {
                                // tag 0 marks the end of the input
                                unInit=true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both failure kinds leave as RuntimeException. An IOException is
                            // first wrapped in InvalidProtocolBufferException, so the cause is always an InvalidProtocolBufferException.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Only the IOException's message is carried into the new
                            // InvalidProtocolBufferException, which then holds the partly filled
                            // message, as in the branch above.
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e2.getMessage());
                            ex.setUnfinishedMessage(this);
                            RuntimeException exception = new RuntimeException(ex);
                            throw exception;
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER is read once outside the lock
                    // and again inside it, so concurrent first calls create one parser.
                    Parser<SearchSuggestReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchSuggestReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Setters return this for chaining and write into the message held in instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SearchSuggestReq,Builder> implements SearchSuggestReqOrBuilder {
            private Builder() {
                super(SearchSuggestReq.getDefaultInstance());
            }

            public Builder setUserId(long value) {
                // copyOnWrite() runs before each write so the change lands in the builder's own
                // copy of instance.
                copyOnWrite();
                SearchSuggestReq.assignUserId((SearchSuggestReq) instance,value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq value) {
                copyOnWrite();
                SearchSuggestReq.assignCommon((SearchSuggestReq) instance,value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq.Builder builderForValue) {
                copyOnWrite();
                SearchSuggestReq.assignCommon((SearchSuggestReq) instance,builderForValue);
                return this;
            }

            public Builder setKey(String value) {
                copyOnWrite();
                SearchSuggestReq.assignKey((SearchSuggestReq) instance,value);
                return this;
            }

            public Builder setKeyBytes(ByteString value) {
                copyOnWrite();
                SearchSuggestReq.assignKeyBytes((SearchSuggestReq) instance,value);
                return this;
            }

        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet; any other value is returned as
            // cached, so the fields must not change after the first call.
            int size=super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size=0;
            // Example: userId_ = 150 costs 1 tag byte plus 2 varint bytes, 3 in all; a negative id
            // always takes 10 varint bytes, 11 in all.
            if (this.userId_ != 0) {
                size+=CodedOutputStream.computeInt64Size(1,this.userId_);
            }

            if (!this.key_.isEmpty()) {
                // Example: the key "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
                // all.
                size+=CodedOutputStream.computeStringSize(2,this.getKey());
            }

            if (this.common_ != null) {
                // A common_ set to an empty CommonReq still counts as 1 tag byte plus a zero
                // length byte, 2 in all, while null adds nothing.
                size+=CodedOutputStream.computeMessageSize(3,this.getCommon());
            }

            size+=unknownFields.getSerializedSize();
            // the computed size is memoized
            super.memoizedSerializedSize = size;
            return size;
        }

        public String getKey() {
            return this.key_;
        }

        /**
         * Never returns null, so presence cannot be judged from this result; code that needs
         * presence tests common_ itself.
         */
        public CommonRequest.CommonReq getCommon() {
            if (common_ == null) {
                return CommonRequest.CommonReq.getDefaultInstance();
            }

            return common_;
        }


        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number with the same skip rules as the size
            // sum in getSerializedSize(). Change both together, or the memoized size no longer matches the
            // output.
            if (this.userId_ != 0) {
                output.writeInt64(1,this.userId_);
            }

            if (!this.key_.isEmpty()) {
                output.writeString(2,this.getKey());
            }

            if (this.common_ != null) {
                output.writeMessage(3,this.getCommon());
            }

            // Unknown fields kept during parsing are written last, after field 3.
            this.unknownFields.writeTo(output);
        }


    }
}
