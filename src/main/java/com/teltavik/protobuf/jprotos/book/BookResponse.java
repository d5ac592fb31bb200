/*
 * Carries a status code, an embedded Book.BookBean and a book URL string as a protobuf-lite
 * message. Values come in through the nested Builder, which copies its instance on write and
 * routes each setter via a static assign helper to a private setter that guards against null and,
 * for bytes, invalid UTF-8. dynamicMethod serves the runtime for stream parsing, merging, builder
 * and instance creation and the lazily shared parser. writeTo and getSerializedSize cover fields 1
 * to 3 in the same order, skip zero, unset or empty values, and cache the size in
 * memoizedSerializedSize.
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

import java.io.IOException;


public final class BookResponse {

    /**
     * No accessors are declared; the message and its Builder share it only as a
     * MessageLiteOrBuilder type.
     */
    public interface BookRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * The numbers used in writeTo, getSerializedSize and the parse tags must change together:
     * status_ is 1, book_ 2 and bookUrl_ 3.
     */
    public static final class BookResp extends GeneratedMessageLite<BookResp, BookResp.Builder> implements BookRespOrBuilder {
        /**
         * Null means field 2 is unset and is left off the wire; getBook substitutes
         * Book.BookBean.getDefaultBean() for readers.
         */
        public Book.BookBean book_;
        /**
         * Empty prototype the Builder starts from and the parser is created around.
         */
        public static final BookResp DEFAULT_INSTANCE = new BookResp();
        /**
         * Volatile so the parser created under the lock in GET_PARSER is published safely to
         * unlocked readers.
         */
        public static volatile Parser<BookResp> PARSER = null;
        /**
         * Starts as an empty string, which counts as unset: it is neither written nor sized.
         */
        public String bookUrl_ = "";
        /**
         * A status of 0 is treated as unset and not written.
         */
        public int status_;

        /**
         * Setters return the builder so calls chain before build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BookResp, Builder> implements BookRespOrBuilder {
            /**
             * Only reachable through the NEW_BUILDER case of dynamicMethod.
             */
            private Builder() {
                super(BookResp.DEFAULT_INSTANCE);
            }

            public final Builder setStatus(int i) {
                // copyOnWrite detaches the instance from the shared default or an already built
                // message before the change.
                copyOnWrite();
                BookResp.assignStatus(this.instance, i);
                return this;
            }

            /**
             * The passed builder is built immediately, so later edits to it do not affect this
             * response.
             */
            public final Builder setBook(Book.BookBean.Builder builder) {
                copyOnWrite();
                BookResp.assignBook(this.instance, builder);
                return this;
            }

            /**
             * A null bookBean is rejected with NullPointerException.
             */
            public final Builder setBook(Book.BookBean bookBean) {
                copyOnWrite();
                BookResp.assignBookValue(this.instance, bookBean);
                return this;
            }

            /**
             * A null str is rejected with NullPointerException; an empty one clears field 3 on the
             * wire.
             */
            public final Builder setBookUrl(String str) {
                copyOnWrite();
                BookResp.assignBookUrl(this.instance, str);
                return this;
            }

            /**
             * The bytes must be valid UTF-8 and are stored decoded as a String.
             */
            public final Builder setBookUrlBytes(ByteString byteString) {
                copyOnWrite();
                BookResp.assignBookUrlBytes(this.instance, byteString);
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case IS_INITIALIZED:
                    // Returned whatever the fields hold, so every instance reports itself as
                    // initialized.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    BookResp bookResp = (BookResp) obj2;
                    // With the merge visitor, status_ is replaced only by a non-zero value and
                    // bookUrl_ only by a non-empty one; merging "" into "x" keeps "x".
                    this.status_ = visitor.visitInt(this.status_ != 0, this.status_, bookResp.status_ != 0, bookResp.status_);
                    this.book_ = visitor.visitMessage(this.book_, bookResp.book_);
                    this.bookUrl_ = visitor.visitString(!this.bookUrl_.isEmpty(), this.bookUrl_, !bookResp.bookUrl_.isEmpty(), bookResp.bookUrl_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    // A null registry skips reading and throws the NullPointerException below.
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag is (field number << 3) | wire type; 0 marks the end of the input.
                                int readTag = input.readTag();
                                if (readTag != 0) {
                                    if (readTag == 8) {
                                        // Reached for tag 8, field 1 as a varint (1 << 3 | 0).
                                        this.status_ = input.readInt32();
                                    } else if (readTag == 18) {
                                        // Tag 18 is field 2 length-delimited (2 << 3 | 2). An
                                        // existing book_ is turned into a builder and the new
                                        // occurrence merged into it, so repeated chunks combine.
                                        GeneratedMessageLite.Builder subBuilder = this.book_ != null ? (Book.BookBean.Builder) this.book_.toBuilder() : null;
                                        this.book_ = input.readMessage(Book.BookBean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.book_);
                                            this.book_ = (Book.BookBean) subBuilder.buildPartial();
                                        }
                                    } else if (readTag == 26) {
                                        // Tag 26 is field 3 length-delimited; bytes that are not
                                        // valid UTF-8 make this read throw
                                        // InvalidProtocolBufferException.
                                        this.bookUrl_ = input.readStringRequireUtf8();
                                    } else if (!parseUnknownField(readTag, input)) {
                                        // Other tags are kept as unknown fields; a false result,
                                        // as on an end-group tag, ends the loop.
                                        done = true;
                                    }
                                } else {
                                    // A zero tag means no input is left.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse failures are rethrown unchecked around an
                                // InvalidProtocolBufferException holding this partial message;
                                // other IOExceptions are converted first, keeping their message
                                // text.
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
                        // The data was read into this instance; the shared default returned here
                        // is not the parsed result.
                        return DEFAULT_INSTANCE;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked: a cheap read once the parser exists, and a second read under
                    // the lock so only one parser is ever installed.
                    Parser<BookResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (BookResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case MAKE_IMMUTABLE:
                    // No repeated or map fields exist, so nothing needs freezing.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new BookResp();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static BookResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BookResp> parser() {
            // Resolves via getParserForType into the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int is stored; 0 means field 1 is omitted on write.
         */
        private void setStatus(int i) {
            this.status_ = i;
        }

        /**
         * Static bridges that let the nested Builder call the private setters on its instance.
         */
        public static void assignStatus(BookResp bookResp, int i) {
            bookResp.setStatus(i);
        }

        private void setBook(Book.BookBean bookBean) {
            if (bookBean != null) {
                this.book_ = bookBean;
                return;
            }
            throw new NullPointerException();
        }

        private void setBook(Book.BookBean.Builder builder) {
            // Stores a built snapshot; a null builder fails on build().
            this.book_ = builder.build();
        }

        public final Book.BookBean getBook() {
            // Readers never see null: an unset book_ is replaced by
            // Book.BookBean.getDefaultBean().
            return this.book_ == null ? Book.BookBean.getDefaultBean() : this.book_;
        }

        public static void assignBook(BookResp bookResp, Book.BookBean.Builder builder) {
            bookResp.setBook(builder);
        }

        public static void assignBookValue(BookResp bookResp, Book.BookBean bookBean) {
            bookResp.setBook(bookBean);
        }

        private void setBookUrl(String str) {
            if (str != null) {
                this.bookUrl_ = str;
                return;
            }
            throw new NullPointerException();
        }

        public static void assignBookUrl(BookResp bookResp, String str) {
            bookResp.setBookUrl(str);
        }

        private void setBookUrlBytes(ByteString byteString) {
            if (byteString != null) {
                // checkByteStringIsUtf8 throws IllegalArgumentException on malformed bytes, so
                // bookUrl_ is changed only when the bytes decode cleanly.
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.bookUrl_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public static void assignBookUrlBytes(BookResp bookResp, ByteString byteString) {
            bookResp.setBookUrlBytes(byteString);
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // status_ 1 alone writes the bytes 08 01.
            int i = this.status_;
            if (i != 0) {
                codedOutputStream.writeInt32(1, i);
            }
            // Tests the raw field because getBook would substitute a default and push field 2 onto
            // every message.
            if (this.book_ != null) {
                codedOutputStream.writeMessage(2, getBook());
            }
            // An empty URL is skipped, matching the empty check in getSerializedSize.
            if (!this.bookUrl_.isEmpty()) {
                codedOutputStream.writeString(3, getBookUrl());
            }
            // Unknown fields from parsing are appended last so they round-trip.
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            // -1 means not yet computed; afterwards the cached total is returned.
            if (i != -1) {
                return i;
            }
            int i2 = this.status_;
            int size = i2 != 0 ? CodedOutputStream.computeInt32Size(1, i2) + 0 : 0;
            if (this.book_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getBook());
            }
            if (!this.bookUrl_.isEmpty()) {
                // Example: bookUrl_ "abc" costs 1 tag byte, 1 length byte and 3 content bytes, 5
                // in all.
                size += CodedOutputStream.computeStringSize(3, getBookUrl());
            }
            int totalSize = size + this.unknownFields.getSerializedSize();
            // Cache the total for the early return above.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Returns the stored string as is; it starts as "" and both setters reject null.
         */
        public final String getBookUrl() {
            return this.bookUrl_;
        }
    }
}
