/*
 * Defines BooksReq, a protobuf-lite request message holding a 64-bit userId, type, id, a string
 * lastId, ver and an embedded CommonReq. Callers fill it through Builder, whose setters copy the
 * shared instance before writing and then reach the message's private setters through static
 * assign helpers. writeTo and getSerializedSize emit a field only when it differs from its default
 * of zero, empty string or null message. dynamicMethod supplies the runtime hooks for new
 * instances, builders, merging by visitor and parsing from a CodedInputStream. DEFAULT_INSTANCE is
 * built once in a static block and seeds every builder and the lazily created PARSER.
 */
package com.teltavik.protobuf.jprotos.book;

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
 * Outer holder with no state of its own; it only groups the builder interface and the message
 * class.
 */
public final class BooksRequest {
    /**
     * View shared by BooksReq and its Builder; it declares nothing beyond MessageLiteOrBuilder.
     */
    public interface BooksReqOrBuilder extends
            MessageLiteOrBuilder {

    }
    /**
     * Zero, empty and null field values count as unset, so they are neither written nor counted in
     * the size, and a parsed message cannot tell an explicit zero from an absent field.
     */
    public  static final class BooksReq extends
            GeneratedMessageLite<
                    BooksReq, BooksReq.Builder> implements
            BooksReqOrBuilder {
        public BooksReq() {
            // lastId_ starts as the empty string, not null, because writeTo, getSerializedSize and
            // VISIT call isEmpty() on it directly.
            lastId_ = "";
        }
        /**
         * Field 1, encoded as an int64 varint; 0 means unset.
         */
        public long userId_;
        private void setUserId(long value) {

            userId_ = value;
        }
        /**
         * Field 2, int32 varint; a negative value is sign-extended, so it costs 10 bytes plus the
         * 1-byte tag.
         */
        public int type_;
        private void setType(int value) {

            type_ = value;
        }
        /**
         * Field 3, int32 varint; 0 means unset.
         */
        public int id_;
        private void setId(int value) {

            id_ = value;
        }
        /**
         * Field 4, a length-delimited UTF-8 string; it is never null after construction because
         * both setters reject null.
         */
        public String lastId_;
        private void setLastId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastId_ = value;
        }
        public String getLastId() {
            return lastId_;
        }

        /**
         * The String is built only after the UTF-8 check passes, so invalid bytes throw and leave
         * lastId_ unchanged.
         */
        private void setLastIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            lastId_ = value.toStringUtf8();

        }

        /**
         * Field 5, int32 varint; 0 means unset.
         */
        public int ver_;
        private void setVer(int value) {

            ver_ = value;
        }
        /**
         * Field 6; presence is tracked by null, not by content, so an explicitly set default
         * CommonReq is still written, as tag 50 plus a zero length, 2 bytes.
         */
        public CommonRequest.CommonReq common_;
        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            }

            common_ = value;

        }
        /**
         * Stores the result of build() on the passed builder, not the builder itself; a null
         * builder throws NullPointerException at that call.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {

            common_ = builderForValue.build();

        }
        public  CommonRequest.CommonReq getCommon() {
            // Never returns null: an absent message reads as CommonReq's default instance, so only
            // common_ itself shows whether field 6 was set.
            return common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : common_;
        }

        /**
         * Writes fields in ascending number order, then unknownFields. Each condition must match the
         * one in getSerializedSize(), or the computed size disagrees with the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (userId_ != 0L) {
                output.writeInt64(1, userId_);
            }
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
            if (id_ != 0) {
                output.writeInt32(3, id_);
            }
            if (!lastId_.isEmpty()) {
                output.writeString(4, getLastId());
            }
            if (ver_ != 0) {
                output.writeInt32(5, ver_);
            }
            if (common_ != null) {
                output.writeMessage(6, getCommon());
            }
            // Unknown fields kept during parsing are written after the known ones, so they survive
            // a parse and re-serialize round trip.
            unknownFields.writeTo(output);
        }

        /**
         * -1 in super.memoizedSerializedSize means not yet computed. Otherwise the stored value is returned
         * without recounting.
         */
        @Override
        public int getSerializedSize() {
            int size = super.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: userId 300 needs 2 varint bytes plus the 1-byte tag for field 1, adding 3
            // to size.
            if (userId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, userId_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, id_);
            }
            // computeStringSize counts the tag, a varint length and the UTF-8 bytes, so "abc" adds
            // 1 + 1 + 3 = 5.
            if (!lastId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getLastId());
            }
            if (ver_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, ver_);
            }
            if (common_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(6, getCommon());
            }
            size += unknownFields.getSerializedSize();
            // Cached so later calls return at the check above without recounting.
            super.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns the single instance created in the static block, with every field at its
         * default.
         */
        public static BooksReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so a new builder has every field unset.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Delegates to getParserForType, which is answered by the GET_PARSER case of
         * dynamicMethod.
         */
        public static Parser<BooksReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Every setter calls copyOnWrite() before it writes to instance. It then goes through a static
         * assign helper because the message's setters are private. New setters should keep that
         * order.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BooksReq, Builder> implements
                BooksReqOrBuilder {
            /**
             * Private, so builders come only from newBuilder() or the NEW_BUILDER case; the parent
             * is seeded with the default instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setUserId(long value) {
                copyOnWrite();
                assignUserId(instance , value);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                assignType(instance , value);
                return this;
            }

            public Builder setId(int value) {
                copyOnWrite();
                assignId(instance , value);
                return this;
            }

            /**
             * A null value throws NullPointerException from the message's setLastId after
             * copyOnWrite has already run.
             */
            public Builder setLastId(String value) {
                copyOnWrite();
                assignLastId(instance , value);
                return this;
            }

            /**
             * Invalid UTF-8 throws in the message's setLastIdBytes before lastId_ changes.
             */
            public Builder setLastIdBytes(
                    ByteString value) {
                copyOnWrite();
                assignLastIdBytes(instance , value);
                return this;
            }

            public Builder setVer(int value) {
                copyOnWrite();
                assignVer(instance , value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq value) {
                copyOnWrite();
                assignCommon(instance , value);
                return this;
            }


            public Builder setCommon(
                    CommonRequest.CommonReq.Builder builderForValue) {
                copyOnWrite();
                assignCommonBuilder(instance , builderForValue);
                return this;
            }

        }


        /**
         * Dispatches on GeneratedMessageLite.MethodToInvoke. A value not listed in the switch throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // A fresh message with default fields, used as the copy target by builders and
                // parsing.
                case NEW_MUTABLE_INSTANCE: {
                    return new BooksReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze here: the fields are scalars, a String and a message
                    // reference, with no list or map.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each visit call gets presence flags (non-default) for this message and other;
                // with a merging visitor a set value in other wins, so a zero, empty or null field
                // in other never overwrites this one.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BooksReq other = (BooksReq) arg1;
                    // Example: merging userId 0 into 42 keeps 42, while merging 7 into 42 gives 7.
                    userId_ = visitor.visitLong(
                            userId_ != 0L, userId_,
                            other.userId_ != 0L, other.userId_);
                    type_ = visitor.visitInt(
                            type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    id_ = visitor.visitInt(
                            id_ != 0, id_,
                            other.id_ != 0, other.id_);
                    lastId_ = visitor.visitString(
                            !lastId_.isEmpty(), lastId_,
                            !other.lastId_.isEmpty(), other.lastId_);
                    ver_ = visitor.visitInt(
                            ver_ != 0, ver_,
                            other.ver_ != 0, other.ver_);
                    // visitMessage keeps whichever CommonReq is present and combines the two when
                    // both are.
                    common_ = visitor.visitMessage(
                            common_, other.common_);
                    GeneratedMessageLite.MergeFromVisitor visitFlag = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Reads tags until tag 0 or until parseUnknownField(tag, input) returns false for an
                // unrecognised tag. There is no return after the loop, so control falls into
                // GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry is rejected before any byte is read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                                break;
                            } else {
                                // Tag is (field number << 3) | wire type.
                                switch (tag) {
                                    // 8 = 1 << 3 | 0, field 1 as a varint.
                                    case 8: {

                                        userId_ = input.readInt64();
                                        break;
                                    }
                                    case 16: {

                                        type_ = input.readInt32();
                                        break;
                                    }
                                    case 24: {

                                        id_ = input.readInt32();
                                        break;
                                    }
                                    // 34 = 4 << 3 | 2; readStringRequireUtf8 throws
                                    // InvalidProtocolBufferException on bad UTF-8, which the catch
                                    // below handles.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        lastId_ = s;
                                        break;
                                    }
                                    case 40: {

                                        ver_ = input.readInt32();
                                        break;
                                    }
                                    // 50 = 6 << 3 | 2, field 6 as a length-delimited message.
                                    case 50: {
                                        // Merge into an already present common message.
                                        CommonRequest.CommonReq.Builder subBuilder = null;
                                        if (common_ != null) {
                                            subBuilder = (CommonRequest.CommonReq.Builder) common_.toBuilder();
                                        }
                                        // The new occurrence is parsed on its own; when an earlier
                                        // one existed the two are merged through subBuilder, so
                                        // repeated field-6 entries combine rather than replace
                                        // each other.
                                        common_ = input.readMessage(
                                                CommonRequest.CommonReq.parser(), extensionRegistry)        ;
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(common_);
                                            common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Anything else, including a known field number with another
                                    // wire type such as tag 10 for field 1 as length-delimited,
                                    // goes to parseUnknownField and is kept in unknownFields.
                                    default: {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message, then wraps it in an unchecked
                            // RuntimeException because dynamicMethod declares no checked
                            // exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Other I/O errors become an InvalidProtocolBufferException with the
                            // same message before the same wrapping.
                            InvalidProtocolBufferException invalidProtoException =
                                    new InvalidProtocolBufferException(e.getMessage());
                            invalidProtoException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtoException);
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER is read once without the lock
                    // and re-read under the class lock, so racing threads create only one parser.
                    Parser<BooksReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (BooksReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<BooksReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }
        /**
         * Assigned once in the static block below and shared by getDefaultInstance, every builder
         * and the parser.
         */
        public static final BooksReq DEFAULT_INSTANCE;
        static {
            BooksReq defaultInstance = new BooksReq();
            DEFAULT_INSTANCE = defaultInstance;

        }

        /**
         * Created lazily in GET_PARSER; volatile so a parser published by one thread is seen fully
         * built by others.
         */
        public static volatile Parser<BooksReq> PARSER;

        /**
         * Static bridges let Builder reach the private setters on instance.
         */
        static void assignUserId(BooksReq req, long value){
            req.setUserId(value);
        }

        static void assignType(BooksReq req, int value){
            req.setType(value);
        }

        static void assignId(BooksReq req, int value){
            req.setId(value);
        }

        static void assignLastId(BooksReq req,
                                 String value){
            req.setLastId(value);
        }
        static void assignLastIdBytes(BooksReq req, ByteString bs){
            req.setLastIdBytes(bs);
        }
        static void assignVer(BooksReq req, int value){
            req.setVer(value);
        }

        static void assignCommon(BooksReq req, CommonRequest.CommonReq value){
            req.setCommon(value);
        }


        static void assignCommonBuilder(BooksReq req, CommonRequest.CommonReq.Builder builderForValue){
            req.setCommon(builderForValue);
        }

    }


}
