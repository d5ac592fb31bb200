/*
 * Defines BooksResp, a protobuf-lite response message holding a status, a type, a repeated list of
 * Book.BookBean entries and an int lastId. Serialization writes each scalar only when it is
 * non-zero and writes every book as its own field-3 entry, while the MERGE_FROM_STREAM case of
 * dynamicMethod reads the same fields back, appending books in input order. Builder sets the
 * scalar fields through copyOnWrite and static assign helpers that reach the private setters;
 * books are read through getBooks, getBooksList and getBooksOrBuilder and are filled by parsing or
 * merging. DEFAULT_INSTANCE seeds builders and the lazily created PARSER.
 */
package com.teltavik.protobuf.jprotos.book;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;


/**
 * Outer holder with no state; it groups the builder interface and the message class.
 */
public final class BooksResponse {
    /**
     * View shared by BooksResp and its Builder; only indexed book access is declared.
     */
    public interface BooksRespOrBuilder extends
            MessageLiteOrBuilder {

        Book.BookBean getBooks(int index);
    }
    public  static final class BooksResp extends
            GeneratedMessageLite<
                    BooksResp, BooksResp.Builder> implements
            BooksRespOrBuilder {
        public BooksResp() {
            // books_ starts as the shared empty protobuf list, which is not modifiable; parsing
            // and merging swap in a mutable copy before the first add.
            books_ = emptyProtobufList();
        }
        /**
         * Bits OR-ed in from the other message during a merging VISIT.
         */
        public int bitField0;
        /**
         * Field 1, int32 varint; 0 means unset and is not written.
         */
        public int status_;
        private void setStatus(int value) {

            status_ = value;
        }
        public int getStatus() {
            return status_;
        }
        /**
         * Field 2, int32 varint; 0 means unset.
         */
        public int type_;
        private void setType(int value) {

            type_ = value;
        }
        /**
         * Field 3, repeated; an empty list adds nothing to the output, and each element becomes a
         * separate length-delimited entry.
         */
        public Internal.ProtobufList<Book.BookBean> books_;

        public List<Book.BookBean> getBooksList() {
            // Returns the backing list itself, not a copy; after MAKE_IMMUTABLE it can no longer
            // be changed through this reference.
            return books_;
        }
        @Override
        public Book.BookBean getBooks(int index) {
            // An index outside 0 to size()-1 throws IndexOutOfBoundsException.
            return books_.get(index);
        }
        public Book.BookBeanOrBuilder getBooksOrBuilder(
                int index) {
            // Same element as getBooks, typed as its OrBuilder view.
            return books_.get(index);
        }

        /**
         * Field 4, an int32 varint here, unlike the string lastId of the request message.
         */
        public int lastId_;
        private void setLastId(int value) {

            lastId_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (status_ != 0) {
                output.writeInt32(1, status_);
            }
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
            // Books are written in list order, one tagged, length-prefixed entry per element,
            // since messages are never packed.
            for (int i = 0; i < books_.size(); i++) {
                output.writeMessage(3, books_.get(i));
            }
            if (lastId_ != 0) {
                output.writeInt32(4, lastId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = super.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, status_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            // Example: two books of 10 bytes each add 2 × (1 tag + 1 length + 10) = 24 bytes.
            for (int i = 0; i < books_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, books_.get(i));
            }
            if (lastId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, lastId_);
            }
            size += unknownFields.getSerializedSize();
            // Cached so later calls return at the check above without recounting.
            super.memoizedSerializedSize = size;
            return size;
        }

        public static BooksResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BooksResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BooksResp, Builder> implements
                BooksRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public Book.BookBean getBooks(int index) {
                // Reads the builder's current instance, so it reflects the fields as last set on
                // this builder.
                return instance.getBooks(index);
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                assignStatus(instance , value);
                return this;
            }


            public Builder setType(int value) {
                copyOnWrite();
                assignType(instance , value);
                return this;
            }

            public Builder setLastId(int value) {
                copyOnWrite();
                assignLastId(instance , value);
                return this;
            }

        }


        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BooksResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the books list so a built message cannot be changed through
                    // getBooksList; the scalar fields need no action.
                    books_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BooksResp other = (BooksResp) arg1;
                    status_ = visitor.visitInt(
                            status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    type_ = visitor.visitInt(
                            type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    // With a merging visitor, other's books are appended after this message's
                    // books, and a mutable copy is made first when needed.
                    books_ = visitor.visitList(books_, other.books_);
                    lastId_ = visitor.visitInt(
                            lastId_ != 0, lastId_,
                            other.lastId_ != 0, other.lastId_);
                    // Only a merging visit combines the presence bits.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
                // Same loop rules as the request: stops on tag 0 or when parseUnknownField(tag, input)
                // returns false, then falls into GET_DEFAULT_INSTANCE.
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

                                        status_ = input.readInt32();
                                        break;
                                    }
                                    case 16: {

                                        type_ = input.readInt32();
                                        break;
                                    }
                                    // 26 = 3 << 3 | 2. The isModifiable() check and possible
                                    // replacement must come before add(). Every occurrence
                                    // appends, so books accumulate in input order.
                                    case 26: {
                                        if (!books_.isModifiable()) {
                                            books_ =
                                                    GeneratedMessageLite.mutableCopy(books_);
                                        }
                                        // readMessage parses one BookBean from a length-prefixed
                                        // block; a bad block throws InvalidProtocolBufferException
                                        // and the books read so far stay in the unfinished
                                        // message.
                                        books_.add(
                                                input.readMessage(Book.BookBean.parser(), extensionRegistry));
                                        break;
                                    }
                                    // 32 = 4 << 3 | 0, field 4 as a varint.
                                    case 32: {

                                        lastId_ = input.readInt32();
                                        break;
                                    }
                                    // Anything else, such as tag 24 for field 3 sent as a varint,
                                    // is kept as an unknown field by parseUnknownField.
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
                    // Double-checked locking on the volatile PARSER, so racing threads create only
                    // one parser.
                    Parser<BooksResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (BooksResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<BooksResp>(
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
        public static final BooksResp DEFAULT_INSTANCE;
        static {
            BooksResp defaultInstance = new BooksResp();
            DEFAULT_INSTANCE = defaultInstance;

        }

        /**
         * Created lazily in GET_PARSER; volatile so other threads see a fully built parser.
         */
        public static volatile Parser<BooksResp> PARSER;


        /**
         * Static bridges that let Builder call the private setters on its instance.
         */
        static void assignStatus(BooksResp resp,int value){
            resp.setStatus(value);
        }
        static void assignLastId(BooksResp resp,int value){
            resp.setLastId(value);
        }
        static void assignType(BooksResp resp,int value){
            resp.setType(value);
        }

    }


}
