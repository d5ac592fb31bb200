/*
 * Defines BookBean, a protocol buffers lite message that holds a book's id, text fields, flags,
 * rating, timestamp and a nested category, together with its Builder and its wire-format code.
 * Values come in two ways. The Builder's setters call copyOnWrite and then the message's private
 * setters. The MERGE_FROM_STREAM case of dynamicMethod reads tagged fields from a
 * CodedInputStream. getSerializedSize and writeTo walk the same seventeen fields in the same order
 * and skip any field holding its zero, empty or false default, so the computed size and the
 * written bytes stay in step. One shared DEFAULT_INSTANCE, built in a static block, backs the
 * default getters, the Builder's starting state and the lazily created parser.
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


/**
 * Serves only as a holder for the nested message class and its interface; it has no members of its
 * own.
 */
public final class Book {

    /**
     * A message with seventeen fields. Presence is implicit: a field equal to 0, 0L, 0F, false, ""
     * or null counts as unset, is left off the wire, and reads back as that same default.
     */
    public static final class BookBean
            extends GeneratedMessageLite<BookBean, BookBean.Builder> implements BookBeanOrBuilder {
        /**
         * Fields are declared in wire order, from id_ as field 1 through bType_ as field 17. The
         * size, write, visit and parse code all use that numbering.
         */
        public int id_;
        public String name_;
        public String author_;
        public String publisher_;
        public long date_;
        public String country_;
        public String brief_;

        public boolean bFree_;
        public boolean bFinish_;

        public String cover_;
        public float stars_;
        public String introduce_;
        public int status_;
        public boolean bVip_;
        public String poster_;
        /**
         * Null means unset. In that case getCategory returns the CategoryBean default, and field
         * 16 is neither sized nor written.
         */
        public Category.CategoryBean category_;
        public int bType_;
        /**
         * Shared immutable prototype, assigned once in the static block at the end of the class.
         * Builders start from it, and GET_DEFAULT_INSTANCE and the parser hand it out.
         */
        public static final BookBean DEFAULT_INSTANCE;
        /**
         * Volatile, so the double-checked locking in GET_PARSER publishes a fully built parser to
         * other threads.
         */
        public static volatile Parser<BookBean> PARSER;
        /**
         * String fields start as "" rather than null because the size, write and visit code call
         * isEmpty on them with no null check. Numeric and boolean fields keep the Java defaults of
         * 0 and false.
         */
        public BookBean() {

            name_ = "";


            author_ = "";


            publisher_ = "";


            country_ = "";


            brief_ = "";


            cover_ = "";


            introduce_ = "";


            poster_ = "";

        }

        public static BookBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same shared instance as getDefaultInstance.
         */
        public static BookBean getDefaultBean() {
            return DEFAULT_INSTANCE;
        }


        /**
         * Goes through dynamicMethod's GET_PARSER case, so the parser is created on the first call
         * and reused after that.
         */
        public static Parser<BookBean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getId() {
            return id_;
        }

        /**
         * The private setters are reached only through the Builder, which has already copied the
         * instance, so the shared default is never changed.
         */
        private void setId(int value) {

            id_ = value;
        }

        public String getName() {
            return name_;
        }

        /**
         * Rejecting null keeps every string field non-null, which the isEmpty checks in
         * serialization depend on.
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }


        /**
         * The bytes are checked for valid UTF-8 before decoding, so a malformed ByteString is
         * refused instead of being stored with replacement characters.
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }


        public String getAuthor() {
            return author_;
        }

        private void setAuthor(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            author_ = value;
        }


        private void setAuthorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            author_ = value.toStringUtf8();
        }


        public String getPublisher() {
            return publisher_;
        }

        private void setPublisher(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            publisher_ = value;
        }


        private void setPublisherBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            publisher_ = value.toStringUtf8();
        }


        /**
         * Field 5 is a signed 64-bit value. A negative value is still written, because only 0L
         * counts as unset.
         */
        private void setDate(long value) {

            date_ = value;
        }


        public String getCountry() {
            return country_;
        }

        private void setCountry(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            country_ = value;
        }


        private void setCountryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            country_ = value.toStringUtf8();
        }


        public String getBrief() {
            return brief_;
        }

        private void setBrief(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            brief_ = value;
        }


        private void setBriefBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            brief_ = value.toStringUtf8();
        }


        /**
         * The flag value doubles as its presence marker, so false is never written and cannot be
         * told apart from unset.
         */
        private void setBFree(boolean value) {

            bFree_ = value;
        }


        private void setBFinish(boolean value) {

            bFinish_ = value;
        }


        public String getCover() {
            return cover_;
        }

        private void setCover(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            cover_ = value;
        }


        private void setCoverBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            cover_ = value.toStringUtf8();
        }


        public float getStars() {
            return stars_;
        }

        /**
         * Field 11 is stored as a 32-bit float. Setting it to 0F or -0.0F makes it count as unset.
         */
        private void setStars(float value) {

            stars_ = value;
        }


        public String getIntroduce() {
            return introduce_;
        }

        private void setIntroduce(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            introduce_ = value;
        }


        private void setIntroduceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            introduce_ = value.toStringUtf8();
        }


        /**
         * Field 13. Any nonzero value, including a negative one, is written.
         */
        private void setStatus(int value) {

            status_ = value;
        }


        private void setBVip(boolean value) {

            bVip_ = value;
        }


        public String getPoster() {
            return poster_;
        }

        private void setPoster(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            poster_ = value;
        }


        private void setPosterBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            poster_ = value.toStringUtf8();
        }


        /**
         * Never returns null, so callers can read fields of the category even when none was set.
         */
        public Category.CategoryBean getCategory() {
            return category_ == null ? Category.CategoryBean.getDefaultInstance() : category_;
        }

        /**
         * Once set, category_ stays non-null, so field 16 is written even if the value is an empty
         * CategoryBean.
         */
        private void setCategory(Category.CategoryBean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            category_ = value;

        }

        /**
         * The builder is built right away, so later changes to that builder do not reach this
         * message.
         */
        private void setCategory(
                Category.CategoryBean.Builder builderForValue) {
            category_ = builderForValue.build();

        }


        private void setBType(int value) {

            bType_ = value;
        }

        @Override
        public int getSerializedSize() {
            // The result is cached in memoizedSerializedSize, where -1 means not yet computed. Any
            // other value is returned as is, so the fields must not change after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each term counts the tag plus the encoded value. For example, id_ = 150 gives one
            // tag byte and a two-byte varint (0x96 0x01), which adds 3.
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (!author_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getAuthor());
            }
            if (!publisher_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getPublisher());
            }
            if (date_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, date_);
            }
            if (!country_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getCountry());
            }
            if (!brief_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(7, getBrief());
            }
            if (bFree_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, bFree_);
            }
            if (bFinish_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(9, bFinish_);
            }
            if (!cover_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(10, getCover());
            }
            // -0.0F compares equal to 0F and is skipped, while NaN compares unequal and is written
            // as four bytes after the tag.
            if (stars_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(11, stars_);
            }
            if (!introduce_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(12, getIntroduce());
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, status_);
            }
            if (bVip_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(14, bVip_);
            }
            if (!poster_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(15, getPoster());
            }
            // Field numbers from 16 upward need a two-byte tag, because 16 << 3 = 128 no longer
            // fits in one varint byte. The message size also includes a length prefix before the
            // nested bytes.
            if (category_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(16, getCategory());
            }
            if (bType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(17, bType_);
            }
            // Fields with unknown numbers that were kept during parsing are counted here and
            // written back by writeTo, so they survive a round trip.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Must use the same conditions and order as getSerializedSize. If the two drift apart, the
         * precomputed length of an enclosing message will no longer match the bytes actually
         * written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (!author_.isEmpty()) {
                output.writeString(3, getAuthor());
            }
            if (!publisher_.isEmpty()) {
                output.writeString(4, getPublisher());
            }
            if (date_ != 0L) {
                output.writeInt64(5, date_);
            }
            if (!country_.isEmpty()) {
                output.writeString(6, getCountry());
            }
            if (!brief_.isEmpty()) {
                output.writeString(7, getBrief());
            }
            if (bFree_ != false) {
                output.writeBool(8, bFree_);
            }
            if (bFinish_ != false) {
                output.writeBool(9, bFinish_);
            }
            if (!cover_.isEmpty()) {
                output.writeString(10, getCover());
            }
            if (stars_ != 0F) {
                output.writeFloat(11, stars_);
            }
            if (!introduce_.isEmpty()) {
                output.writeString(12, getIntroduce());
            }
            if (status_ != 0) {
                output.writeInt32(13, status_);
            }
            if (bVip_ != false) {
                output.writeBool(14, bVip_);
            }
            if (!poster_.isEmpty()) {
                output.writeString(15, getPoster());
            }
            if (category_ != null) {
                output.writeMessage(16, getCategory());
            }
            if (bType_ != 0) {
                output.writeInt32(17, bType_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Single entry point through which the lite runtime asks the message to create instances,
         * merge, parse, or return its default and its parser. The cases are selected by
         * MethodToInvoke.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BookBean();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There is nothing to freeze, because the message has no repeated or map
                    // fields.
                    return null;
                }
                // For each field, the visitor gets the presence flag and value of this message and
                // of other, and returns the value to keep. When merging, a set value in other
                // replaces the one here. For booleans the value also serves as the presence flag,
                // so a false in other never clears a true here. category_ is handed to
                // visitMessage so that the two sub-messages can be combined.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BookBean other = (BookBean) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_,
                            other.id_ != 0, other.id_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    author_ = visitor.visitString(!author_.isEmpty(), author_,
                            !other.author_.isEmpty(), other.author_);
                    publisher_ = visitor.visitString(!publisher_.isEmpty(), publisher_,
                            !other.publisher_.isEmpty(), other.publisher_);
                    date_ = visitor.visitLong(date_ != 0L, date_,
                            other.date_ != 0L, other.date_);
                    country_ = visitor.visitString(!country_.isEmpty(), country_,
                            !other.country_.isEmpty(), other.country_);
                    brief_ = visitor.visitString(!brief_.isEmpty(), brief_,
                            !other.brief_.isEmpty(), other.brief_);
                    bFree_ = visitor.visitBoolean(bFree_, bFree_,
                            other.bFree_, other.bFree_);
                    bFinish_ = visitor.visitBoolean(bFinish_, bFinish_,
                            other.bFinish_, other.bFinish_);
                    cover_ = visitor.visitString(!cover_.isEmpty(), cover_,
                            !other.cover_.isEmpty(), other.cover_);
                    stars_ = visitor.visitFloat(stars_ != 0F, stars_,
                            other.stars_ != 0F, other.stars_);
                    introduce_ = visitor.visitString(!introduce_.isEmpty(), introduce_,
                            !other.introduce_.isEmpty(), other.introduce_);
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    bVip_ = visitor.visitBoolean(bVip_, bVip_,
                            other.bVip_, other.bVip_);
                    poster_ = visitor.visitString(!poster_.isEmpty(), poster_,
                            !other.poster_.isEmpty(), other.poster_);
                    category_ = visitor.visitMessage(category_, other.category_);
                    bType_ = visitor.visitInt(bType_ != 0, bType_,
                            other.bType_ != 0, other.bType_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads fields into this mutable instance until the input ends. A field that
                // occurs twice ends up with its last value, except category, which is merged.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // The registry is passed on to nested message parsing, so a null one is
                    // refused at the start rather than partway through the input.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. For example, 18 is
                            // field 2 with wire type 2 (length-delimited), and 8 is field 1 with
                            // wire type 0 (varint).
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                case 8: {

                                    // A varint read as a 32-bit value. A later occurrence of field
                                    // 1 overwrites an earlier one.
                                    id_ = input.readUInt32();
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 makes this throw
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    String s = input.readStringRequireUtf8();

                                    name_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    author_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    publisher_ = s;
                                    break;
                                }
                                case 40: {

                                    date_ = input.readInt64();
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    country_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    brief_ = s;
                                    break;
                                }
                                case 64: {

                                    bFree_ = input.readBool();
                                    break;
                                }
                                case 72: {

                                    bFinish_ = input.readBool();
                                    break;
                                }
                                case 82: {
                                    String s = input.readStringRequireUtf8();

                                    cover_ = s;
                                    break;
                                }
                                // 93 is field 11 with wire type 5, a fixed four-byte value, which
                                // matches the writeFloat used in writeTo.
                                case 93: {

                                    stars_ = input.readFloat();
                                    break;
                                }
                                case 98: {
                                    String s = input.readStringRequireUtf8();

                                    introduce_ = s;
                                    break;
                                }
                                case 104: {

                                    status_ = input.readUInt32();
                                    break;
                                }
                                case 112: {

                                    bVip_ = input.readBool();
                                    break;
                                }
                                case 122: {
                                    String s = input.readStringRequireUtf8();

                                    poster_ = s;
                                    break;
                                }
                                // 130 is field 16 with wire type 2. If a category was already
                                // present, the newly read one is merged into a builder copy of it
                                // instead of replacing it. So two occurrences of field 16 combine,
                                // with scalar fields from the later one winning.
                                case 130: {
                                    Category.CategoryBean.Builder subBuilder = null;
                                    if (category_ != null) {
                                        subBuilder = category_.toBuilder();
                                    }
                                    category_ = input.readMessage(Category.CategoryBean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(category_);
                                        category_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 136: {

                                    bType_ = input.readUInt32();
                                    break;
                                }
                                // Unrecognized tags are handed to parseUnknownField, which stores
                                // them in unknownFields. A false return, such as for an end-group
                                // tag, stops the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before wrapping, so callers
                            // that unwrap the exception can inspect what had been read.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException,
                            // so both kinds of failure reach the caller in the same wrapped form.
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                    e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                            try {
                            } finally {
                            }
                        }
                    }
                }
                // After the merge loop finishes, control falls through into this case, so a stream
                // merge returns DEFAULT_INSTANCE rather than this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the first check skips the lock once the parser
                    // exists, and the second stops two racing threads from each creating one.
                    if (PARSER == null) {
                        synchronized (BookBean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that the switch does not handle.
            throw new UnsupportedOperationException();
        }

        /**
         * Each setter calls copyOnWrite first, so the instance it changes belongs to this builder
         * and is never the shared default or a message already handed out. It then forwards to the
         * matching private setter on that instance and returns this, so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<BookBean, Builder> implements BookBeanOrBuilder {
            private Builder() {
                // Starts from the shared default. No copy is made until the first setter runs.
                super(BookBean.getDefaultInstance());
            }

            public Builder setId(int value) {
                // Must come before the change. Without it, the first setter would write into
                // DEFAULT_INSTANCE and alter every message that shares it.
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
             * Takes on the UTF-8 check of the instance method, so invalid bytes fail here and
             * leave the field unchanged.
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }


            public Builder setAuthor(String value) {
                copyOnWrite();
                instance.setAuthor(value);
                return this;
            }


            public Builder setAuthorBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAuthorBytes(value);
                return this;
            }


            public Builder setPublisher(String value) {
                copyOnWrite();
                instance.setPublisher(value);
                return this;
            }


            public Builder setPublisherBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPublisherBytes(value);
                return this;
            }


            public Builder setDate(long value) {
                copyOnWrite();
                instance.setDate(value);
                return this;
            }


            public Builder setCountry(String value) {
                copyOnWrite();
                instance.setCountry(value);
                return this;
            }


            public Builder setCountryBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCountryBytes(value);
                return this;
            }


            public Builder setBrief(String value) {
                copyOnWrite();
                instance.setBrief(value);
                return this;
            }


            public Builder setBriefBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBriefBytes(value);
                return this;
            }


            public Builder setBFree(boolean value) {
                copyOnWrite();
                instance.setBFree(value);
                return this;
            }


            public Builder setBFinish(boolean value) {
                copyOnWrite();
                instance.setBFinish(value);
                return this;
            }


            public Builder setCover(String value) {
                copyOnWrite();
                instance.setCover(value);
                return this;
            }


            public Builder setCoverBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCoverBytes(value);
                return this;
            }

            public Builder setStars(float value) {
                copyOnWrite();
                instance.setStars(value);
                return this;
            }

            public Builder setIntroduce(String value) {
                copyOnWrite();
                instance.setIntroduce(value);
                return this;
            }

            public Builder setIntroduceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIntroduceBytes(value);
                return this;
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder setBVip(boolean value) {
                copyOnWrite();
                instance.setBVip(value);
                return this;
            }


            public Builder setPoster(String value) {
                copyOnWrite();
                instance.setPoster(value);
                return this;
            }


            public Builder setPosterBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPosterBytes(value);
                return this;
            }


            /**
             * A null value is refused by the instance setter after copyOnWrite has already run.
             * The copied instance is left as it was.
             */
            public Builder setCategory(Category.CategoryBean value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }

            /**
             * The argument is built at call time. Changing builderForValue afterwards does not
             * affect this builder.
             */
            public Builder setCategory(
                    Category.CategoryBean.Builder builderForValue) {
                copyOnWrite();
                instance.setCategory(builderForValue);
                return this;
            }

            public Builder setBType(int value) {
                copyOnWrite();
                instance.setBType(value);
                return this;
            }

        }

        static {
            // Runs once when the class is initialized, before getDefaultInstance, parser or any
            // Builder can read the field.
            DEFAULT_INSTANCE = new BookBean();
        }

    }

    /**
     * Has no members of its own. It gives BookBean and its Builder a shared type under
     * MessageLiteOrBuilder.
     */
    public interface BookBeanOrBuilder extends
            MessageLiteOrBuilder {
    }


}
