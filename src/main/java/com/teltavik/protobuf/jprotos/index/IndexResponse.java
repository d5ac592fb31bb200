/*
 * Defines three protobuf-lite messages for an index response. One is a group of books with a type.
 * One is a category with an id and a name. The top-level message holds a status, repeated
 * categories and repeated book groups. Each message counts its bytes in getSerializedSize and
 * writes them in writeTo, using the same field numbers and the same rule of skipping default
 * values, so the two methods must stay in step. GeneratedMessageLite sends parsing, merging,
 * building and freezing through dynamicMethod, and builders copy their instance before calling its
 * private setters.
 */
package com.teltavik.protobuf.jprotos.index;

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

import com.teltavik.protobuf.jprotos.book.Book;

import java.io.IOException;


/**
 * Has no state of its own; it only groups the nested messages and their OrBuilder interfaces.
 */
public final class IndexResponse {

    //书籍
    public static final class IndexBooks extends GeneratedMessageLite<IndexBooks, IndexBooks.Builder>
            implements IndexBooksOrBuilder {
        /**
         * During a visit, it is combined by OR with the other message's value, but only when the
         * visitor is MergeFromVisitor.INSTANCE.
         */
        public int bitField0;
        /**
         * Field 1, an int32. Zero is the default and is never written, so a type of 0 and a
         * missing type encode the same way.
         */
        public int type_;

        /**
         * Private, so outside code changes the type through Builder.setType, which copies the
         * instance first.
         */
        private void setType(int value) {
            type_ = value;
        }

        /**
         * Field 2, repeated BookBean. It starts as the shared empty list, which cannot be changed,
         * so parsing swaps in a changeable copy before the first add.
         */
        public Internal.ProtobufList<Book.BookBean> books_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Shared prototype with type_ 0 and no books. Builders start from it and the parser is
         * built around it, so it must not be changed.
         */
        public static final IndexBooks DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IndexBooks();
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize caches the size, and -1 means not yet computed. Once stored, it is returned
            // unchanged, so fields must not change after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            int dataSize = 0;
            // Example: type_ 5 costs one tag byte plus one varint byte, so 2 bytes. A negative
            // int32 is sign-extended to ten varint bytes, so it costs 11.
            if (type_ != 0) {
                dataSize += CodedOutputStream
                        .computeInt32Size(1, type_);
            }
            // Each book adds a tag byte, a varint length prefix and the book's own serialized
            // size. An empty list adds nothing.
            for (int i = 0; i < books_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeMessageSize(2, books_.get(i));
            }
            // The total also counts unknownFields, which the writer appends last.
            size = memoizedSerializedSize = dataSize + unknownFields.getSerializedSize();
            return size;
        }

        @Override
        public com.teltavik.protobuf.jprotos.book.Book.BookBean getBooks(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
            return books_.get(index);
        }

        /**
         * Returns the same object as getBooks, typed as the read-only view.
         */
        public Book.BookBeanOrBuilder getBooksOrBuilder(int index) {
            return books_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order, followed by unknownFields. Any change here needs
            // the same change in the sizing method.
            if (type_ != 0) {
                // Tag 8 is field 1 with the varint wire type, which matches case 8 when parsing.
                output.writeInt32(1, type_);
            }
            for (int i = 0; i < books_.size(); i++) {
                // Each book goes out as tag 18 (field 2, length-delimited), then its length, then
                // its bytes, in list order.
                output.writeMessage(2, books_.get(i));
            }
            unknownFields.writeTo(output);
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // GeneratedMessageLite calls this for its generic operations. The meaning of arg0 and
            // arg1 depends on the case, and any operation not listed throws.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh empty message that parsing or merging then fills in.
                    return new IndexBooks();
                }
                case NEW_BUILDER: {
                    // The new builder starts from DEFAULT_INSTANCE; see the Builder constructor.
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy set-up. The volatile PARSER is read once without a lock,
                    // then read again under the class lock, so that first calls running at the
                    // same time create only one parser.
                    Parser<IndexBooks> parser = PARSER;
                    if (parser == null) {
                        synchronized (IndexBooks.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<IndexBooks>(
                                                        DEFAULT_INSTANCE
                                                );
                            }
                        }
                    }
                    return parser;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so that later adds throw. type_ is a primitive and needs no
                    // freezing.
                    books_.makeImmutable();
                    return null;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    IndexBooks other = (IndexBooks) arg1;
                    // In a merge, the other value wins only when it is non-zero. Example: this 3
                    // and other 0 keeps 3; this 3 and other 7 gives 7.
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    // In a merge, the other message's books are added after this message's books,
                    // so order is kept.
                    books_ = visitor.visitList(books_, other.books_);
                    // bitField0 is combined only for GeneratedMessageLite.MergeFromVisitor.INSTANCE. Any other visitor
                    // leaves it as it was.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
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
                            switch (tag) {
                                // readTag returns 0 at the end of input, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // If field 1 appears more than once, each read overwrites the
                                    // last, so the final value wins.
                                    this.type_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // The list is swapped via GeneratedMessageLite.mutableCopy whenever isModifiable()
                                    // reports false. This check must stay before the add on the
                                    // same list.
                                    if (!books_.isModifiable()) {
                                        books_ = GeneratedMessageLite.mutableCopy(books_);
                                    }
                                    // readMessage reads the length prefix and then parses exactly
                                    // that many bytes as one BookBean, which is then added at the
                                    // end.
                                    books_.add(
                                            input.readMessage(Book.BookBean.parser(), extensionRegistry)
                                    );
                                    break;
                                }
                                // Any other tag is handed to parseUnknownField(tag, input). A false result
                                // stops reading at that point.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, and the
                            // exception is then wrapped in RuntimeException, because dynamicMethod
                            // declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Any other I/O failure becomes an InvalidProtocolBufferException that
                            // keeps the original message text, so callers only need to handle one
                            // parse exception type.
                            InvalidProtocolBufferException ex =
                                    new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                    // The parsed fields are already in this instance, so the value returned here
                    // does not carry the result.
                    return DEFAULT_INSTANCE;
                }
                default: {
                    // Reached for any MethodToInvoke value that has no case above.
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static IndexBooks getDefaultInstance() {
            // Returns the shared empty prototype, with type_ 0 and no books.
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndexBooks> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case, so the first call
            // creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /** Builder for Books. */
        public static final class Builder
                extends GeneratedMessageLite.Builder<IndexBooks, Builder> implements IndexBooksOrBuilder {
            private Builder() {
                // Starts from DEFAULT_INSTANCE. The first copyOnWrite gives the builder its own
                // copy, so the shared default stays unchanged.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public com.teltavik.protobuf.jprotos.book.Book.BookBean getBooks(int index) {
                // Reads from the builder's current instance and makes no copy.
                return instance.getBooks(index);
            }

            public Builder setType(int value) {
                // copyOnWrite() runs before each write to instance. New setters should keep that
                // order.
                copyOnWrite();
                instance.setType(value);
                return this;
            }
        }

        /**
         * Volatile, so that once one thread's double-checked set-up has built the parser, other
         * threads see it complete.
         */
        public static volatile Parser<IndexBooks> PARSER;
    }

    /**
     * Read-only view shared by IndexBooks and its Builder, so callers can read books from either
     * one.
     */
    public interface IndexBooksOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 书籍列表
         * </pre>
         */
        com.teltavik.protobuf.jprotos.book.Book.BookBean getBooks(int index);
    }


    //分类
    public static final class IndexCategory extends GeneratedMessageLite<IndexCategory, IndexCategory.Builder>
            implements IndexCategoryOrBuilder {
        /**
         * Field 1, an int32 id. Zero is never written, so it cannot be told apart from a missing
         * id.
         */
        public int id_;

        /**
         * Private; changes go through Builder.setId after copyOnWrite.
         */
        private void setId(int value) {
            id_ = value;
        }

        /**
         * Field 2, a string. It starts empty rather than null, and an empty name is never written.
         */
        public String name_ = "";

        /**
         * Never returns null: name_ starts empty and both setters reject null.
         */
        public String getName() {
            return name_;
        }
        /**
         * Rejects null so that name_ stays non-null, which the isEmpty checks in sizing, writing
         * and merging rely on.
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        /**
         * Takes raw bytes and stores them decoded as a String, and only if they are valid UTF-8.
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // AbstractMessageLite.checkByteStringIsUtf8 runs before name_ is assigned, so if it throws, name_ keeps its old
            // value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        /**
         * Shared prototype with id 0 and an empty name; builders and the parser start from it.
         */
        public static final IndexCategory DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IndexCategory();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            int dataSize = 0;
            if (id_ != 0) {
                dataSize += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            // Example: the name "ab" costs one tag byte, one length byte and two data bytes, so 4
            // bytes.
            if (!name_.isEmpty()) {
                dataSize += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            size = memoizedSerializedSize = dataSize + unknownFields.getSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (!name_.isEmpty()) {
                // Written with tag 18 (field 2, length-delimited), which case 18 reads back.
                output.writeString(2, getName());
            }
            unknownFields.writeTo(output);
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IndexCategory();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IndexCategory> parser = PARSER;
                    if (parser == null) {
                        synchronized (IndexCategory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<IndexCategory>(
                                                        DEFAULT_INSTANCE
                                                );
                            }
                        }
                    }
                    return parser;
                }
                case MAKE_IMMUTABLE: {
                    // The only fields are an int and a String, and a String cannot be changed
                    // anyway, so there is nothing to freeze.
                    return null;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    IndexCategory other = (IndexCategory) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    // In a merge, a non-empty name from the other message replaces this one, and
                    // an empty one leaves this name as it is.
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                case 8: {
                                    this.id_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException, the
                                    // same rule setNameBytes applies to input from a builder.
                                    this.name_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex =
                                    new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Returns the shared prototype with id 0 and an empty name.
         */
        public static IndexCategory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndexCategory> parser() {
            // The first call creates the shared parser through the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /** Builder for Category. */
        public static final class Builder
                extends GeneratedMessageLite.Builder<IndexCategory, Builder> implements IndexCategoryOrBuilder {
            private Builder() {
                // Shares DEFAULT_INSTANCE until the first setter copies it.
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each setter copies the instance first and returns the builder, so calls can be
             * chained.
             */
            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            /**
             * If the UTF-8 check throws, copyOnWrite has already run, and the copied instance
             * keeps its old name.
             */
            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
        }

        /**
         * Volatile for the same double-checked set-up as in the other messages.
         */
        public static volatile Parser<IndexCategory> PARSER;
    }

    /**
     * Adds no accessors beyond MessageLiteOrBuilder.
     */
    public interface IndexCategoryOrBuilder extends MessageLiteOrBuilder {}

    public static final class IndexResp extends GeneratedMessageLite<IndexResp, IndexResp.Builder>
            implements IndexRespOrBuilder{

        /**
         * During a visit, it is combined by OR with the other message's value, but only when the
         * visitor is MergeFromVisitor.INSTANCE.
         */
        public int bitField0;
        /**
         * Field 1, an int32 status. Zero is not written, so a status of 0 and a missing status
         * decode the same way.
         */
        public int status_;

        /**
         * Private; Builder.setStatus calls it after copyOnWrite.
         */
        private void setStatus(int value) {
            status_ = value;
        }

        /**
         * Field 2, repeated IndexCategory. It starts as the shared empty list, which cannot be
         * changed, and parsing copies it before the first add.
         */
        public Internal.ProtobufList<IndexCategory> categories_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Field 3, repeated IndexBooks. Each element is a whole group of books with its own type,
         * not a single book.
         */
        public Internal.ProtobufList<IndexBooks> books_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Shared prototype with status 0 and both lists empty.
         */
        public static final IndexResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IndexResp();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            int dataSize = 0;

            if (status_ != 0) {
                dataSize += CodedOutputStream
                        .computeInt32Size(1, status_);
            }
            // Example: a category whose own size is 5 adds one tag byte, one length byte and 5
            // bytes, so 7.
            for (int i = 0; i < categories_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeMessageSize(2, categories_.get(i));
            }
            // Book groups are counted under field 3, after the categories, matching the order
            // writeTo uses.
            for (int i = 0; i < books_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeMessageSize(3, books_.get(i));
            }
            size = memoizedSerializedSize = dataSize + unknownFields.getSerializedSize();
            return size;
        }

        @Override
        public IndexBooks getBooks(int index) {
            return books_.get(index);
        }

        /**
         * Same object as getBooks, typed as the read-only view.
         */
        public IndexBooksOrBuilder getBooksOrBuilder(int index) {
            return books_.get(index);
        }

        @Override
        public IndexCategory getCategories(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list.
            return categories_.get(index);
        }

        public IndexCategoryOrBuilder getCategoriesOrBuilder(int index) {
            return categories_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {

            // Status first, then all categories, then all book groups, then unknown fields.
            // getSerializedSize counts these in the same order.
            if (status_ != 0) {
                output.writeInt32(1, status_);
            }
            for (int i = 0; i < categories_.size(); i++) {
                output.writeMessage(2, categories_.get(i));
            }
            for (int i = 0; i < books_.size(); i++) {
                output.writeMessage(3, books_.get(i));
            }
            unknownFields.writeTo(output);
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IndexResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IndexResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (IndexResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // One parser is shared by all callers once it is set up; it is
                                // built around DEFAULT_INSTANCE.
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<IndexResp>(
                                                        DEFAULT_INSTANCE
                                                );
                            }
                        }
                    }
                    return parser;
                }
                case MAKE_IMMUTABLE: {
                    // Both lists are frozen so that later adds throw.
                    categories_.makeImmutable();
                    books_.makeImmutable();
                    return null;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    IndexResp other = (IndexResp) arg1;
                    // In a merge, a non-zero status from the other message replaces this one.
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    // In a merge, the other message's categories and book groups are added after
                    // this message's own, each list separately.
                    categories_ = visitor.visitList(categories_, other.categories_);
                    books_ = visitor.visitList(books_, other.books_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                case 8: {
                                    // If field 1 appears more than once, the last value read wins.
                                    this.status_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Tag 18 is field 2, length-delimited: one IndexCategory for
                                    // each time it appears, added in wire order.
                                    if (!categories_.isModifiable()) {
                                        categories_ = GeneratedMessageLite.mutableCopy(categories_);
                                    }
                                    categories_.add(
                                            input.readMessage(IndexCategory.parser(), extensionRegistry)
                                    );
                                    break;
                                }
                                case 26: {
                                    // Tag 26 is field 3 (3 shifted left by 3, plus wire type 2):
                                    // one IndexBooks group each time it appears.
                                    if (!books_.isModifiable()) {
                                        books_ = GeneratedMessageLite.mutableCopy(books_);
                                    }
                                    books_.add(
                                            input.readMessage(IndexBooks.parser(), extensionRegistry)
                                    );
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message is attached before wrapping, as in the other
                            // messages.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex =
                                    new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                    // The fields were filled into this instance; the value returned here is not
                    // the result.
                    return DEFAULT_INSTANCE;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static IndexResp getDefaultInstance() {
            // Returns the shared prototype with status 0 and no categories or book groups.
            return DEFAULT_INSTANCE;
        }

        public static Parser<IndexResp> parser() {
            // The first call creates the shared parser through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /** Builder for IndexResp. */
        public static final class Builder
                extends GeneratedMessageLite.Builder<IndexResp, Builder> implements IndexRespOrBuilder {
            private Builder() {
                // Shares DEFAULT_INSTANCE until setStatus copies it.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public IndexBooks getBooks(int index) {
                // Reads from the builder's current instance and makes no copy.
                return instance.getBooks(index);
            }

            @Override
            public IndexCategory getCategories(
                    int index) {
                return instance.getCategories(index);
            }

            /**
             * Copies the instance before the write and returns the builder for chaining.
             */
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
        }

        /**
         * Volatile so that the parser built in GET_PARSER is seen complete by every thread.
         */
        public static volatile Parser<IndexResp> PARSER;
    }

    /**
     * Read-only view shared by IndexResp and its Builder, so callers can read groups and
     * categories from either one.
     */
    public interface IndexRespOrBuilder extends MessageLiteOrBuilder {
        IndexBooks getBooks(int index);

        IndexCategory getCategories(int index);
    }
}
