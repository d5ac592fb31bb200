/*
 * Models a book action request as a protobuf-lite message holding a user id, a book id, an action
 * code, a type id and an embedded CommonReq. Callers fill it through the nested Builder, whose
 * setters copy the instance on write and then pass through static assign helpers to private field
 * setters. The runtime drives stream parsing, merging, builder creation and the lazily shared
 * parser through dynamicMethod. writeTo and getSerializedSize emit and measure fields 1 to 5 in
 * the same order, skip zero or unset values, and cache the size in memoizedSerializedSize.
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


public final class BookActionRequest {

    /**
     * Declares no accessors of its own; the message and its Builder both implement it only to
     * share the MessageLiteOrBuilder type.
     */
    public interface BookActionReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds the wire fields directly; the field numbers are fixed both by the tags matched in
     * dynamicMethod and by the numbers passed in writeTo and getSerializedSize, so all three
     * places must change together.
     */
    public static final class BookActionReq extends GeneratedMessageLite<BookActionReq, BookActionReq.Builder> implements BookActionReqOrBuilder {
        /**
         * Null means field 5 is unset; writeTo tests this field rather than getCommon(), so an
         * unset value is omitted while an empty CommonReq set explicitly is still written.
         */
        public CommonRequest.CommonReq common_;
        /**
         * Shared empty prototype: the Builder starts from it, newBuilder and parser() go through
         * it, and the parser is created around it.
         */
        public static final BookActionReq DEFAULT_INSTANCE = new BookActionReq();
        /**
         * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
         * other threads.
         */
        public static volatile Parser<BookActionReq> PARSER = null;

        /**
         * action_ is field 3, bookId_ field 2, typeId_ field 4 and userId_ field 1; a value of 0
         * counts as unset and is neither written nor sized.
         */
        public int action_;
        public int bookId_;
        public int typeId_;
        public long userId_;

        /**
         * Mutates a private message instance and returns itself from each setter, so calls chain,
         * e.g. newBuilder().setUserId(1L).setBookId(2).build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BookActionReq, Builder> implements BookActionReqOrBuilder {
            /**
             * Private, so builders come only from the NEW_BUILDER case, which newBuilder reaches
             * through toBuilder on the default instance.
             */
            private Builder() {
                super(BookActionReq.DEFAULT_INSTANCE);
            }

            public final Builder setUserId(long j) {
                // copyOnWrite gives the builder its own instance before the change, so the shared
                // default and any message already returned by build() stay as they were.
                copyOnWrite();
                BookActionReq.assignUserId(this.instance, j);
                return this;
            }

            public final Builder setBookId(int i) {
                copyOnWrite();
                BookActionReq.assignBookId(this.instance, i);
                return this;
            }

            public final Builder setAction(int i) {
                copyOnWrite();
                BookActionReq.assignAction(this.instance, i);
                return this;
            }

            /**
             * Stores into typeId_, wire field 4, despite the shorter setter name.
             */
            public final Builder setType(int i) {
                copyOnWrite();
                BookActionReq.assignTypeId(this.instance, i);
                return this;
            }

            /**
             * The passed builder is built at once, so later changes to it do not reach this
             * request.
             */
            public final Builder setCommon(CommonRequest.CommonReq.Builder builder) {
                copyOnWrite();
                BookActionReq.assignCommon(this.instance, builder);
                return this;
            }

            /**
             * A null commonReq makes the private setter throw NullPointerException after
             * copyOnWrite has already run.
             */
            public final Builder setCommon(CommonRequest.CommonReq commonReq) {
                copyOnWrite();
                BookActionReq.assignCommonValue(this.instance, commonReq);
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case IS_INITIALIZED:
                    // Returns a non-null value whatever the fields hold, so every instance reports
                    // itself as initialized.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    BookActionReq bookActionReq = (BookActionReq) obj2;
                    // Each scalar counts as present only when non-zero; with the merge visitor a
                    // non-zero value on the other message replaces this one, so merging bookId_ 0
                    // into 7 keeps 7, while 9 replaces it.
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, bookActionReq.userId_ != 0, bookActionReq.userId_);
                    this.bookId_ = visitor.visitInt(this.bookId_ != 0, this.bookId_, bookActionReq.bookId_ != 0, bookActionReq.bookId_);
                    this.action_ = visitor.visitInt(this.action_ != 0, this.action_, bookActionReq.action_ != 0, bookActionReq.action_);
                    this.typeId_ = visitor.visitInt(this.typeId_ != 0, this.typeId_, bookActionReq.typeId_ != 0, bookActionReq.typeId_);
                    this.common_ = visitor.visitMessage(this.common_, bookActionReq.common_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    // A null registry skips the loop entirely and ends in the NullPointerException
                    // below.
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag is (field number << 3) | wire type; 0 marks the end of the input.
                                int readTag = input.readTag();
                                if (readTag != 0) {
                                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); likewise 16,
                                    // 24 and 32 are fields 2, 3 and 4 read as varints.
                                    if (readTag == 8) {
                                        this.userId_ = input.readInt64();
                                    } else if (readTag == 16) {
                                        this.bookId_ = input.readInt32();
                                    } else if (readTag == 24) {
                                        this.action_ = input.readInt32();
                                    } else if (readTag == 32) {
                                        this.typeId_ = input.readInt32();
                                    } else if (readTag == 42) {
                                        // Reached for tag 42, field 5 length-delimited (5 << 3 |
                                        // 2). If common_ was already filled, the new occurrence is
                                        // merged into a builder of the earlier one, so repeated
                                        // field-5 chunks combine instead of the last one winning.
                                        GeneratedMessageLite.Builder subBuilder = this.common_ != null ? (CommonRequest.CommonReq.Builder) this.common_.toBuilder() : null;
                                        this.common_ = input.readMessage(CommonRequest.CommonReq.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.common_);
                                            this.common_ = (CommonRequest.CommonReq) subBuilder.buildPartial();
                                        }
                                    } else if (!parseUnknownField(readTag, input)) {
                                        // Any other tag is kept as an unknown field;
                                        // parseUnknownField returns false on an end-group tag,
                                        // which also stops the loop.
                                        done = true;
                                    }
                                } else {
                                    // Tag 0 means the input is exhausted.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse errors leave unchecked, with this partly filled message
                                // attached; other IOExceptions are first wrapped into an
                                // InvalidProtocolBufferException carrying the same message text.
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
                        // The parsed data lives in this instance; the return value is only the
                        // shared default.
                        return DEFAULT_INSTANCE;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lazy creation: the unsynchronized read is cheap once set, and
                    // the second read inside the lock keeps two threads from each installing a
                    // parser.
                    Parser<BookActionReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (BookActionReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case MAKE_IMMUTABLE:
                    // Nothing is frozen here; the message holds no repeated or map fields that
                    // would need it.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new BookActionReq();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Goes through toBuilder on the shared default, so the builder starts with every scalar at
         * 0 and common_ null.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static BookActionReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BookActionReq> parser() {
            // Resolves through getParserForType, which lands in the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * No range check: any long is stored, and 0 drops field 1 from the output.
         */
        private void setUserId(long j) {
            this.userId_ = j;
        }

        /**
         * Static bridges that let the nested Builder reach the private setters on its instance.
         */
        public static void assignUserId(BookActionReq bookActionReq, long j) {
            bookActionReq.setUserId(j);
        }

        private void setBookId(int i) {
            this.bookId_ = i;
        }

        public static void assignBookId(BookActionReq bookActionReq, int i) {
            bookActionReq.setBookId(i);
        }

        private void setAction(int i) {
            this.action_ = i;
        }

        public static void assignAction(BookActionReq bookActionReq, int i) {
            bookActionReq.setAction(i);
        }

        private void setType(int i) {
            this.typeId_ = i;
        }

        public static void assignTypeId(BookActionReq bookActionReq, int i) {
            bookActionReq.setType(i);
        }

        /**
         * Null is rejected with NullPointerException rather than stored.
         */
        private void setCommon(CommonRequest.CommonReq commonReq) {
            if (commonReq != null) {
                this.common_ = commonReq;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Stores a built snapshot of the builder; a null builder fails on the build() call.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builder) {
            this.common_ = builder.build();
        }

        /**
         * An unset field 5 reads as CommonReq.getDefaultInstance() instead of null.
         */
        public final CommonRequest.CommonReq getCommon() {
            return this.common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : this.common_;
        }

        public static void assignCommon(BookActionReq bookActionReq, CommonRequest.CommonReq.Builder builder) {
            bookActionReq.setCommon(builder);
        }

        public static void assignCommonValue(BookActionReq bookActionReq, CommonRequest.CommonReq commonReq) {
            bookActionReq.setCommon(commonReq);
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields go out in ascending number order, each skipped at its zero or unset value;
            // userId_ 150 alone writes the bytes 08 96 01.
            long j = this.userId_;
            if (j != 0) {
                codedOutputStream.writeInt64(1, j);
            }
            int i = this.bookId_;
            if (i != 0) {
                codedOutputStream.writeInt32(2, i);
            }
            int i2 = this.action_;
            if (i2 != 0) {
                codedOutputStream.writeInt32(3, i2);
            }
            int i3 = this.typeId_;
            if (i3 != 0) {
                codedOutputStream.writeInt32(4, i3);
            }
            // Tests the field, not getCommon(), because the getter substitutes a default and would
            // force field 5 onto every message.
            if (this.common_ != null) {
                codedOutputStream.writeMessage(5, getCommon());
            }
            // Unknown fields kept from parsing go last so they survive a parse-then-write round
            // trip.
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed; after the first call the cached total is
            // returned without rescanning.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            long j = this.userId_;
            // userId_ 150 costs 1 tag byte plus 2 varint bytes, 3 in all; a negative int32 such as
            // bookId_ -1 costs 11, since it is sign-extended to a 10-byte varint.
            int size = j != 0 ? CodedOutputStream.computeInt64Size(1, j) + 0 : 0;
            int i2 = this.bookId_;
            if (i2 != 0) {
                size += CodedOutputStream.computeInt32Size(2, i2);
            }
            int i3 = this.action_;
            if (i3 != 0) {
                size += CodedOutputStream.computeInt32Size(3, i3);
            }
            int i4 = this.typeId_;
            if (i4 != 0) {
                size += CodedOutputStream.computeInt32Size(4, i4);
            }
            if (this.common_ != null) {
                // Counts tag, length prefix and CommonReq body, so an empty but set CommonReq
                // still adds 2 bytes.
                size += CodedOutputStream.computeMessageSize(5, getCommon());
            }
            int totalSize = size + this.unknownFields.getSerializedSize();
            // Cache the total for the early return above.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }
    }
}
