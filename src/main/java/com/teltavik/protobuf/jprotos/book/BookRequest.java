/*
 * Carries a user id, a book id and an embedded CommonReq as a protobuf-lite message. Values enter
 * through the nested Builder, which copies its instance on write and routes each setter through a
 * static assign helper into a private field setter. dynamicMethod answers the runtime's requests
 * for parsing from a stream, merging, new builders and instances, and the lazily built shared
 * parser. writeTo and getSerializedSize walk fields 1 to 3 in the same order, skip zero or unset
 * values, and share the memoizedSerializedSize cache.
 */
package com.teltavik.protobuf.jprotos.book;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;


public final class BookRequest {

    /**
     * Carries no accessors; it only gives the message and its Builder a common
     * MessageLiteOrBuilder type.
     */
    public interface BookReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Field numbers live in three places that must stay in step: the tags in MERGE_FROM_STREAM and
     * the numbers passed in writeTo and getSerializedSize.
     */
    public static final class BookReq extends GeneratedMessageLite<BookReq, BookReq.Builder> implements BookReqOrBuilder {
        /**
         * Null means field 3 is unset and is left out on write; getCommon hides the null from
         * readers.
         */
        public CommonRequest.CommonReq common_;
        /**
         * Empty prototype shared by the Builder constructor, parser() and the parser created in
         * GET_PARSER.
         */
        public static final BookReq DEFAULT_INSTANCE = new BookReq();
        /**
         * Volatile so that the lazily created parser is seen fully built by every thread that
         * reads it outside the lock.
         */
        public static volatile Parser<BookReq> PARSER = null;

        /**
         * bookId_ is field 2 and userId_ field 1; 0 counts as unset and costs nothing on the wire.
         */
        public int bookId_;
        public long userId_;

        /**
         * Each setter returns the builder, so calls chain before build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BookReq, Builder> implements BookReqOrBuilder {
            /**
             * Only the NEW_BUILDER case of dynamicMethod creates builders.
             */
            private Builder() {
                super(BookReq.DEFAULT_INSTANCE);
            }

            public final Builder setUserId(long j) {
                // Detaches the builder's instance from the shared default or a built message
                // before writing to it.
                copyOnWrite();
                BookReq.assignUserId(this.instance, j);
                return this;
            }

            public final Builder setBookId(int i) {
                copyOnWrite();
                BookReq.assignBookId(this.instance, i);
                return this;
            }

            /**
             * Builds the passed builder immediately; later edits to it are not seen here.
             */
            public final Builder setCommon(CommonRequest.CommonReq.Builder builder) {
                copyOnWrite();
                BookReq.assignCommon(this.instance, builder);
                return this;
            }

            /**
             * A null commonReq ends in NullPointerException from the private setter.
             */
            public final Builder setCommon(CommonRequest.CommonReq commonReq) {
                copyOnWrite();
                BookReq.assignCommonValue(this.instance, commonReq);
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case IS_INITIALIZED:
                    // Any non-null result means initialized, and this one is returned regardless
                    // of field values.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    BookReq bookReq = (BookReq) obj2;
                    // A scalar is present only when non-zero, so a merge copies userId_ from the
                    // other message only if it is non-zero; merging userId_ 0 into 42 leaves 42.
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, bookReq.userId_ != 0, bookReq.userId_);
                    this.bookId_ = visitor.visitInt(this.bookId_ != 0, this.bookId_, bookReq.bookId_ != 0, bookReq.bookId_);
                    this.common_ = visitor.visitMessage(this.common_, bookReq.common_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    // Without a registry nothing is read and the NullPointerException below is
                    // thrown.
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag is (field number << 3) | wire type; 0 marks the end of the input.
                                int readTag = input.readTag();
                                if (readTag != 0) {
                                    // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 16 is field 2
                                    // the same way.
                                    if (readTag == 8) {
                                        this.userId_ = input.readInt64();
                                    } else if (readTag == 16) {
                                        this.bookId_ = input.readInt32();
                                    } else if (readTag == 26) {
                                        // Tag 26 is field 3 length-delimited (3 << 3 | 2). A
                                        // second occurrence is merged into the existing common_
                                        // through its builder rather than replacing it.
                                        GeneratedMessageLite.Builder subBuilder = this.common_ != null ? (CommonRequest.CommonReq.Builder) this.common_.toBuilder() : null;
                                        this.common_ = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.common_);
                                            this.common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                                        }
                                    } else if (!parseUnknownField(readTag, input)) {
                                        // Unrecognised tags are stored as unknown fields; a false
                                        // result, as on an end-group tag, stops the loop.
                                        done = true;
                                    }
                                } else {
                                    // A zero tag marks the end of the input.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Errors escape as RuntimeException around an
                                // InvalidProtocolBufferException that carries this partial
                                // message; a plain IOException is converted first, keeping its
                                // message text.
                                InvalidProtocolBufferException invalidProtocolBufferException = e;
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(e2.getMessage());
                                invalidProtocolBufferException2.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException2);
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        // Results were written into this instance; the shared default returned
                        // here is not the parsed message.
                        return DEFAULT_INSTANCE;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Checked once without the lock and again inside it, so only one parser is
                    // ever stored.
                    Parser<BookReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (BookReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case MAKE_IMMUTABLE:
                    // No repeated or map fields exist, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new BookReq();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static BookReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType and so through the GET_PARSER case.
         */
        public static Parser<BookReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any long is accepted; 0 means field 1 is omitted on write.
         */
        private void setUserId(long j) {
            this.userId_ = j;
        }

        /**
         * Static bridges from the Builder to the private setters of its instance.
         */
        public static void assignUserId(BookReq bookReq, long j) {
            bookReq.setUserId(j);
        }

        private void setBookId(int i) {
            this.bookId_ = i;
        }

        public static void assignBookId(BookReq bookReq, int i) {
            bookReq.setBookId(i);
        }

        /**
         * Refuses null with NullPointerException instead of storing it.
         */
        private void setCommon(CommonRequest.CommonReq commonReq) {
            if (commonReq != null) {
                this.common_ = commonReq;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Snapshots the builder through build(); a null builder fails right there.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builder) {
            this.common_ = builder.build();
        }

        /**
         * Returns CommonReq.getDefaultInstance() in place of an unset field.
         */
        public final CommonRequest.CommonReq getCommon() {
            return this.common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : this.common_;
        }

        public static void assignCommon(BookReq bookReq, CommonRequest.CommonReq.Builder builder) {
            bookReq.setCommon(builder);
        }

        public static void assignCommonValue(BookReq bookReq, CommonRequest.CommonReq commonReq) {
            bookReq.setCommon(commonReq);
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // userId_ 1 and bookId_ 2 with no common write 08 01 10 02: tag, value, tag, value.
            long j = this.userId_;
            if (j != 0) {
                codedOutputStream.writeInt64(1, j);
            }
            int i = this.bookId_;
            if (i != 0) {
                codedOutputStream.writeInt32(2, i);
            }
            // Tests the raw field so an unset common stays off the wire, while an explicitly set
            // empty one writes the 2 bytes 1A 00.
            if (this.common_ != null) {
                codedOutputStream.writeMessage(3, getCommon());
            }
            // Appends fields kept from parsing that this message does not know, so they
            // round-trip.
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            // Returns the cached total once computed; -1 means no size is cached yet.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            long j = this.userId_;
            // Example: userId_ 300 costs 1 tag byte and 2 varint bytes, 3 in all.
            int size = j != 0 ? CodedOutputStream.computeInt64Size(1, j) + 0 : 0;
            int i2 = this.bookId_;
            if (i2 != 0) {
                size += CodedOutputStream.computeInt32Size(2, i2);
            }
            if (this.common_ != null) {
                // Includes the tag, the length varint and the CommonReq body size.
                size += CodedOutputStream.computeMessageSize(3, getCommon());
            }
            int totalSize = size + this.unknownFields.getSerializedSize();
            // Cache the result for the early return above.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }
    }
}
