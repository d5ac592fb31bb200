/*
 * Defines a protobuf-lite message, SearchReq, with five serialized fields (a user id, a key, a
 * filter, a scroll id and a nested CommonReq), plus its Builder. Fields keep proto3-style defaults
 * (0, empty string, null), and writeTo and getSerializedSize both skip those defaults. Builder
 * setters call copyOnWrite and then static forwarders, which reach the message's private setters.
 * Parsing runs through dynamicMethod's MERGE_FROM_STREAM branch via a lazily created parser;
 * writing goes through writeTo, using the size that getSerializedSize memoizes.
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


/**
 * Outer holder class with no members of its own; it only nests the or-builder interface and the
 * message type.
 */
public final class SearchRequest {
    /**
     * Declares no accessors of its own; the message and its Builder both implement it.
     */
    public interface SearchReqOrBuilder extends MessageLiteOrBuilder {}

    public static final class SearchReq extends GeneratedMessageLite<SearchReq, SearchReq.Builder> implements SearchReqOrBuilder {
        /**
         * Shared all-default message: returned by getDefaultInstance, used as the prototype by
         * newBuilder and parser(), and the starting state of every Builder.
         */
        public static final SearchReq DEFAULT_INSTANCE = new SearchReq();
        /**
         * Field 3, int32; 0 counts as unset and is not written.
         */
        public int filter_;
        /**
         * Field 5; null means absent, and getCommon substitutes the default CommonReq instead of
         * returning null.
         */
        public CommonRequest.CommonReq common_;
        /**
         * Field 1, int64; 0 counts as unset and is not written.
         */
        public long userId_;
        /**
         * Created on first GET_PARSER request; volatile so a parser published by one thread is
         * seen fully built by others.
         */
        public static volatile Parser<SearchReq> PARSER;
        /**
         * Field 2; starts empty and the setters reject null, so the isEmpty checks never see null.
         */
        public String key_ = "";
        /**
         * Field 4, handled like key_: empty means unset.
         */
        public String scrollId_ = "";

        // Writes the non-default fields, then the unknown fields.
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending field number. Each condition here must match the one in
            // getSerializedSize(), or the memoized size will disagree with the bytes written.
            long userId_ = this.userId_;
            // Example: userId_ 0 writes nothing; userId_ 5 writes tag byte 8 then varint 5, two
            // bytes in all.
            if (userId_ != 0L) {
                output.writeInt64(1, userId_);
            }

            if (!key_.isEmpty()) {
                output.writeString(2, getKey());
            }

            int filter_ = this.filter_;
            // A negative int32 is sign-extended by writeInt32 and takes ten varint bytes.
            if (filter_ != 0) {
                output.writeInt32(3, filter_);
            }

            if (!scrollId_.isEmpty()) {
                output.writeString(4, getScrollId());
            }

            // The nested message goes out as tag, length prefix, then its own bytes.
            if (common_ != null) {
                output.writeMessage(5, getCommon());
            }

            // Unknown fields kept from parsing are written last, so unrecognised data survives a
            // parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        // Serialized size, memoized in the inherited size field.
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; any other value is returned as is, so a field
            // changed after the first call is not reflected.
            int size = super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                int total;
                total = 0;
                long userId_ = this.userId_;
                if (userId_ != 0L) {
                    // Example: computeInt64Size(1, 5) is one tag byte plus one varint byte, 2.
                    total += CodedOutputStream.computeInt64Size(1, userId_);
                }

                if (!key_.isEmpty()) {
                    // Counts tag, length prefix and UTF-8 bytes: key "ab" gives 1 + 1 + 2 = 4.
                    total += CodedOutputStream.computeStringSize(2, getKey());
                }

                int filter_ = this.filter_;
                if (filter_ != 0) {
                    total += CodedOutputStream.computeInt32Size(3, filter_);
                }

                if (!scrollId_.isEmpty()) {
                    total += CodedOutputStream.computeStringSize(4, getScrollId());
                }

                if (common_ != null) {
                    // Includes the nested message's own serialized size plus its tag and length
                    // prefix.
                    total += CodedOutputStream.computeMessageSize(5, getCommon());
                }

                total += unknownFields.getSerializedSize();
                super.memoizedSerializedSize = total;
                return total;
            }
        }

        /**
         * Returns "" rather than null when the field is unset.
         */
        public String getKey() {
            return key_;
        }

        /**
         * Reached only through the static forwarder. Null throws NullPointerException; an empty
         * string makes the field count as unset.
         */
        private void setKey(String key_) {
            if (key_ == null) {
                throw new NullPointerException();
            } else {
                this.key_ = key_;
            }
        }

        /**
         * Invalid UTF-8 is rejected by checkByteStringIsUtf8 before the bytes are decoded into
         * key_.
         */
        private void setKeyBytes(ByteString key_) {
            if (key_ == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(key_);
                this.key_ = key_.toStringUtf8();
            }
        }

        /**
         * Any int is accepted; 0 makes the field count as unset.
         */
        private void setFilter(int filter_) {
            this.filter_ = filter_;
        }

        public String getScrollId() {
            return scrollId_;
        }

        private void setScrollId(String scrollId_) {
            if (scrollId_ == null) {
                throw new NullPointerException();
            } else {
                this.scrollId_ = scrollId_;
            }
        }

        private void setScrollIdBytes(ByteString scrollId_) {
            if (scrollId_ == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(scrollId_);
                this.scrollId_ = scrollId_.toStringUtf8();
            }
        }

        /**
         * Never returns null, so callers can read nested fields without a presence check.
         */
        public CommonRequest.CommonReq getCommon() {
            return common_ == null ? CommonRequest.CommonReq.getDefault() : common_;
        }

        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                common_ = value;
            }
        }

        /**
         * Stores the result of build(); builderForValue is dereferenced without a check, so it
         * must be non-null.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            common_ = builderForValue.build();
        }

        public static SearchReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // NEW_BUILDER in dynamicMethod creates the Builder, which starts from the all-default
            // fields.
            return (Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Goes through the GET_PARSER branch, which creates PARSER on first use.
         */
        public static Parser<SearchReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Static forwarders like this one let Builder reach the private instance setters; each
         * takes the message to change as $this.
         */
        public static void setUserId(SearchReq $this, long value) {
            $this.setUserId(value);
        }

        private void setUserId(long userId_) {
            this.userId_ = userId_;
        }

        public static void setKeyBytes(SearchReq $this, ByteString value) {
            $this.setKeyBytes(value);
        }

        public static void setScrollIdBytes(SearchReq $this, ByteString value) {
            $this.setScrollIdBytes(value);
        }

        public static void setScrollId(SearchReq $this, String value) {
            $this.setScrollId(value);
        }

        public static void setCommon(SearchReq $this, CommonRequest.CommonReq value) {
            $this.setCommon(value);
        }

        public static void setCommon(SearchReq $this, CommonRequest.CommonReq.Builder value) {
            $this.setCommon(value);
        }

        public static void setKey(SearchReq $this, String value) {
            $this.setKey(value);
        }

        public static void setFilter(SearchReq $this, int value) {
            $this.setFilter(value);
        }

        // Generated-message operations, dispatched on the requested method.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Read only by the MERGE_FROM_STREAM loop, which runs until it is set.
            boolean done;
            done = false;
            switch(method){
                case NEW_MUTABLE_INSTANCE:
                    // A fresh, mutable all-default message for the library to fill while building
                    // or parsing.
                    return new SearchReq();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SearchReq other = (SearchReq) arg1;
                    // The visitor chooses each scalar and string value from the two has-flags,
                    // which here mean nonzero or nonempty; common_ is combined with visitMessage.
                    this.userId_ = visitor.visitLong(this.userId_ != 0L, this.userId_, other.userId_ != 0L, other.userId_);
                    this.key_ = visitor.visitString(!this.key_.isEmpty(), this.key_, !other.key_.isEmpty(), other.key_);
                    this.filter_ = visitor.visitInt(this.filter_ != 0, this.filter_, other.filter_ != 0, other.filter_);
                    this.scrollId_ = visitor.visitString(!this.scrollId_.isEmpty(), this.scrollId_, !other.scrollId_.isEmpty(), other.scrollId_);
                    this.common_ = visitor.visitMessage(this.common_, other.common_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }

                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    // The registry must be non-null even though no field here reads extensions.
                    if (registry == null) {
                        throw new NullPointerException();
                    }
                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            switch(tag){
                                case 0:
                                    done = true;
                                    break;
                                // A tag is field number shifted left three bits, ORed with wire
                                // type: 8 is field 1 varint, 18 field 2 length-delimited, 24 field
                                // 3 varint, 34 field 4 and 42 field 5, both length-delimited.
                                case 8:
                                    this.userId_ = input.readInt64();
                                    break;
                                case 18:
                                    // Bytes that are not valid UTF-8 make readStringRequireUtf8
                                    // throw InvalidProtocolBufferException.
                                    this.key_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    this.filter_ = input.readInt32();
                                    break;
                                case 34:
                                    this.scrollId_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    // If field 5 was already read, the earlier value goes into a
                                    // builder and the new message is merged into it, so repeated
                                    // occurrences combine rather than replace.
                                    GeneratedMessageLite.Builder commonBuilder = null;
                                    if (this.common_ != null) {
                                        commonBuilder = (CommonRequest.CommonReq.Builder) this.common_.toBuilder();
                                    }

                                    this.common_ = input.readMessage(CommonRequest.CommonReq.parser(), registry);
                                    if (commonBuilder != null) {
                                        commonBuilder.mergeFrom(this.common_);
                                        this.common_ = (CommonRequest.CommonReq) commonBuilder.buildPartial();
                                    }
                                    break;
                                default:
                                    // Any other tag goes to parseUnknownField(tag, input). A false return
                                    // stops the loop.
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException protoException) {
                            // Attaches the partly filled message so a caller can see what was read
                            // before the failure.
                            protoException.setUnfinishedMessage(this);
                            throw new RuntimeException(protoException);
                        } catch (IOException ioException) {
                            // An IOException is turned into an InvalidProtocolBufferException carrying its message. Both
                            // failure paths then throw a RuntimeException that wraps an InvalidProtocolBufferException.
                            InvalidProtocolBufferException protoException = new InvalidProtocolBufferException(ioException.getMessage());
                            protoException.setUnfinishedMessage(this);
                            throw new RuntimeException(protoException);
                        }
                    }

                    return DEFAULT_INSTANCE;
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Double-checked locking: the local copy avoids extra volatile reads, and the
                    // second check inside the lock stops two threads from each creating a parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(SearchReq.class) {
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
                    // Any method value not handled above throws.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable wrapper around a SearchReq instance. The constructor is private, so instances
         * come from newBuilder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SearchReq, SearchReq.Builder> implements SearchReqOrBuilder {
            private Builder() {
                super(getDefaultInstance());
            }

            public SearchReq.Builder setUserId(long value) {
                // Every builder setter calls copyOnWrite() before changing the wrapped message. New
                // setters should keep that order.
                this.copyOnWrite();
                SearchReq.setUserId(this.instance, value);
                return this;
            }

            public SearchReq.Builder setKey(String value) {
                this.copyOnWrite();
                SearchReq.setKey(this.instance, value);
                return this;
            }

            public SearchReq.Builder setKeyBytes(ByteString value) {
                this.copyOnWrite();
                SearchReq.setKeyBytes(this.instance, value);
                return this;
            }

            public SearchReq.Builder setFilter(int value) {
                this.copyOnWrite();
                SearchReq.setFilter(this.instance, value);
                return this;
            }

            public SearchReq.Builder setScrollId(String value) {
                this.copyOnWrite();
                SearchReq.setScrollId(this.instance, value);
                return this;
            }

            public SearchReq.Builder setScrollIdBytes(ByteString value) {
                this.copyOnWrite();
                SearchReq.setScrollIdBytes(this.instance, value);
                return this;
            }

            /**
             * A null value throws NullPointerException from the message setter after copyOnWrite
             * has already run.
             */
            public SearchReq.Builder setCommon(CommonRequest.CommonReq value) {
                this.copyOnWrite();
                SearchReq.setCommon(this.instance, value);
                return this;
            }

            /**
             * The given builder is built at once; later changes to it go through that builder, not
             * through this one.
             */
            public SearchReq.Builder setCommon(CommonRequest.CommonReq.Builder builderForValue) {
                this.copyOnWrite();
                SearchReq.setCommon(this.instance, builderForValue);
                return this;
            }
        }
    }
}
