/*
 * Defines protocol buffer lite message classes for a search reply. SearchResp carries a status, a
 * type, a scroll id string and a repeated list of SearchBook records. Each SearchBook holds an id,
 * four text fields and a string-keyed map of list messages, and each list holds repeated strings.
 * Every message writes itself through writeTo, counts and caches its size in getSerializedSize,
 * and parses in the MERGE_FROM_STREAM branch of dynamicMethod, which the shared parser built in
 * GET_PARSER drives. Builders change a message by calling copyOnWrite and then the private
 * setters, while MAKE_IMMUTABLE freezes repeated and map fields, so a later parse copies them
 * before adding to them.
 */
package com.teltavik.protobuf.jprotos.search;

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
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * Groups the three message types with the read interfaces that each message and its Builder both
 * implement, so callers can read fields from either one.
 */
public final class SearchResponse {
    /**
     * Read side shared by SearchResp and its Builder; getBooks looks up the list by position, so
     * an index outside zero to size minus one throws IndexOutOfBoundsException.
     */
    public interface SearchRespOrBuilder extends MessageLiteOrBuilder {
        SearchBook getBooks(int index);
    }

    /**
     * Read side shared by SearchBook and its Builder; getExtOrThrow fails on a null or absent key
     * instead of returning a default value.
     */
    public interface SearchBookOrBuilder extends MessageLiteOrBuilder {
        list getExtOrThrow(String key);
    }

    /**
     * Read side shared by list and its Builder, giving each stored string either as a String or as
     * its UTF-8 bytes.
     */
    public interface listOrBuilder extends MessageLiteOrBuilder {
        String getData(int index);

        ByteString getDataBytes(int index);
    }

    /**
     * Top-level reply message with wire fields 1 to 4: status, type, scrollId and the repeated
     * books, each book a nested SearchBook record.
     */
    public static final class SearchResp extends GeneratedMessageLite<SearchResp, SearchResp.Builder> implements SearchRespOrBuilder {
        /**
         * The parser and every new Builder start from this one shared instance, so changing it in
         * place would change what every later parse and build starts from.
         */
        public static final SearchResp DEFAULT_INSTANCE = new SearchResp();
        /**
         * Built lazily in GET_PARSER under a lock on SearchResp.class; being volatile, a thread
         * that reads it as non-null also sees a fully built parser.
         */
        public static volatile Parser<SearchResp> PARSER;
        /**
         * Starts as the shared empty list; MERGE_FROM_STREAM swaps in a mutable copy before the
         * first append, and MAKE_IMMUTABLE freezes whatever list is current.
         */
        public Internal.ProtobufList<SearchBook> books = GeneratedMessageLite.emptyProtobufList();
        /**
         * Only the merge branch of VISIT touches this, ORing in the other message's bits; nothing
         * else in this class reads or sets it.
         */
        public int bitField0;
        /**
         * The empty string means unset, so writeTo and getSerializedSize skip it and VISIT treats
         * it as absent; both setters reject null, so the field is never null.
         */
        public String scrollId = "";
        /**
         * Zero means unset, for both status and type: writeTo and getSerializedSize skip a zero,
         * and VISIT treats it as absent.
         */
        public int status;
        public int type;

        /**
         * Private and unchecked; reached only through Builder.setStatus, which has already called
         * copyOnWrite, and the same holds for setType.
         */
        private void setStatus(int value) {
            this.status = value;
        }

        private void setType(int value) {
            this.type = value;
        }

        public int getStatus() {
            return this.status;
        }

        /**
         * Null fails with NullPointerException before the field is touched, so scrollId keeps its
         * old value and stays non-null.
         */
        private void setScrollId(String value) {
            if (value != null) {
                this.scrollId = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Null fails with NullPointerException before any UTF-8 check runs.
         */
        private void setScrollIdBytes(ByteString value) {
            if (value != null) {
                // AbstractMessageLite.checkByteStringIsUtf8 runs on the bytes before conversion. If it throws, scrollId keeps
                // its previous value.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.scrollId = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getScrollId() {
            return this.scrollId;
        }

        /**
         * Returns the live list, not a copy; once MAKE_IMMUTABLE has run, attempts to change it
         * throw UnsupportedOperationException.
         */
        public List<SearchBook> getBooksList() {
            return this.books;
        }

        @Override
        public SearchBook getBooks(int index) {
            return this.books.get(index);
        }

        /**
         * Returns the same element as getBooks, typed as the read interface.
         */
        public SearchBookOrBuilder getBooksOrBuilder(int index) {
            return this.books.get(index);
        }

        public static SearchResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order and skipped when 0 or empty, so a zero status
            // cannot be told apart from an unset one. Each book becomes its own field 4 record in
            // list order, and unknownFields is written last.
            int i = this.status;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            i = this.type;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            if (!this.scrollId.isEmpty()) {
                output.writeString(3, getScrollId());
            }
            // The loop has no emptiness test, so even an empty book is written; writeMessage puts
            // the tag and a length prefix taken from the book's own getSerializedSize before its
            // bytes.
            for (int i2 = 0; i2 < this.books.size(); i2++) {
                output.writeMessage(4, this.books.get(i2));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Byte count of what writeTo(CodedOutputStream) writes. Every field test here must match the one in that
         * method, or the count and the written bytes disagree.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize caches the size, with -1 meaning not yet computed. The result is stored
            // back before returning, so later calls skip the recount.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: status 1, type 0, scrollId "ab", no books gives 2 bytes for field 1 (tag 8
            // and value 1), nothing for field 2, and 4 bytes for field 3 (tag 26, length 2, two
            // characters), so size is 6 plus any unknown fields.
            int i = 0;
            size = 0;
            int i2 = this.status;
            if (i2 != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, i2);
            }
            i2 = this.type;
            if (i2 != 0) {
                size += CodedOutputStream.computeInt32Size(2, i2);
            }
            if (!this.scrollId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getScrollId());
            }
            // Walks books by index; each term covers the book's tag, length prefix and body, and
            // computeMessageSize gets the body size from the book's own memoized
            // getSerializedSize.
            while (true) {
                int i3 = i;
                if (i3 >= this.books.size()) {
                    break;
                }
                size += CodedOutputStream.computeMessageSize(4, this.books.get(i3));
                i = i3 + 1;
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns the same parser instance that GET_PARSER builds on first use.
         */
        public static Parser<SearchResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the message operations requested by the runtime.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean z;
            switch (method) {
                // Hands the runtime a fresh empty message to fill, as the parser does before
                // MERGE_FROM_STREAM.
                case NEW_MUTABLE_INSTANCE:
                    return new SearchResp();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes only the books list; the int and String fields need no freezing, and
                    // this line does not walk into the book messages.
                    this.books.makeImmutable();
                    return null;
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SearchResp other = (SearchResp) arg1;
                    // These fields have no has-bits, so presence is judged as nonzero or nonempty;
                    // with the merge visitor a nonzero other.status replaces this.status and a
                    // zero one leaves it, and type and scrollId follow the same rule.
                    boolean z2 = this.status != 0;
                    int i = this.status;
                    if (other.status != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.status = visitor.visitInt(z2, i, z, other.status);
                    z2 = this.type != 0;
                    i = this.type;
                    if (other.type != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.type = visitor.visitInt(z2, i, z, other.type);
                    z2 = !this.scrollId.isEmpty();
                    String str = this.scrollId;
                    if (!other.scrollId.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.scrollId = visitor.visitString(z2, str, z, other.scrollId);
                    // With the merge visitor, other's books are added after this message's own,
                    // and the result keeps that order.
                    this.books = visitor.visitList(this.books, other.books);
                    // bitField0 is OR-merged only when the visitor is GeneratedMessageLite.MergeFromVisitor.INSTANCE.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input stream and arg1 the extension registry; a null registry
                    // skips the loop and reaches the NullPointerException below without reading
                    // anything.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry != null) {
                        z = false;
                        // Reads tags until readTag returns 0 at end of input, or until
                        // parseUnknownField reports that the message has ended.
                        while (!z) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        z = true;
                                        break;
                                    // A tag is the field number times 8 plus the wire type: 8 is
                                    // field 1 as a varint, 16 is field 2 as a varint and 26 is
                                    // field 3 length-delimited; a repeated scalar tag overwrites
                                    // the earlier value, so the last one wins.
                                    case 8:
                                        this.status = input.readInt32();
                                        break;
                                    case 16:
                                        this.type = input.readInt32();
                                        break;
                                    case 26:
                                        // Throws InvalidProtocolBufferException when the bytes are
                                        // not valid UTF-8, and the catch below wraps it.
                                        this.scrollId = input.readStringRequireUtf8();
                                        break;
                                    case 34:
                                        // books starts as the list from GeneratedMessageLite.emptyProtobufList() and is
                                        // frozen by MAKE_IMMUTABLE. When isModifiable() is false, the
                                        // list is replaced by GeneratedMessageLite.mutableCopy(books) before the
                                        // append.
                                        if (!this.books.isModifiable()) {
                                            this.books = GeneratedMessageLite.mutableCopy(this.books);
                                        }
                                        // Each tag 34 record is parsed by the SearchBook parser
                                        // and appended, so books keep their wire order across any
                                        // number of records.
                                        this.books.add(input.readMessage(SearchBook.parser(), extensionRegistry));
                                        break;
                                    default:
                                        // Any other tag goes to parseUnknownField(tag, input), and a false
                                        // result ends the loop the same way tag 0 does.
                                        if (!parseUnknownField(tag, input)) {
                                            z = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message is attached before wrapping, so a
                                // caller that unwraps the cause can see the fields read before the
                                // failure.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                // Other I/O errors become InvalidProtocolBufferException with the
                                // same message, so callers always find that one type as the cause.
                                InvalidProtocolBufferException invalidProtoException = new InvalidProtocolBufferException(e2.getMessage());
                                invalidProtoException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtoException);
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        // Leaves the switch, and the method then returns DEFAULT_INSTANCE; the
                        // parsed data lives in this instance, not in the return value.
                        break;
                    }
                    throw new NullPointerException();
                }
                // Falls through to the break and the final return, which gives the same result as
                // returning DEFAULT_INSTANCE here.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER: {
                    // Double-checked creation: the unlocked read serves the common case, and the
                    // second read under the lock keeps two threads from each storing a parser.
                    Parser<SearchResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser creates each result from DEFAULT_INSTANCE through
                                // NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Any operation without its own branch above fails here with
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Wraps a SearchResp in this.instance; getters read it directly, and setters copy it
         * first, so a message already returned by build() is not changed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SearchResp, Builder> implements SearchRespOrBuilder {
            @Override
            public SearchBook getBooks(int index) {
                // Reads from the wrapped instance without copying, so it sees every setter call
                // made so far.
                return ((SearchResp) this.instance).getBooks(index);
            }

            /**
             * Private; builders come from NEW_BUILDER and start from the shared default instance,
             * which the first setter copies before changing anything.
             */
            private Builder() {
                super(SearchResp.getDefaultInstance());
            }

            /**
             * Every Builder setter calls copyOnWrite() before changing the wrapped message instance.
             * Keep that order in any new setter.
             */
            public Builder setStatus(int value) {
                copyOnWrite();
                ((SearchResp) this.instance).setStatus(value);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((SearchResp) this.instance).setType(value);
                return this;
            }

            /**
             * A null value throws inside the private setter after copyOnWrite has run, so the
             * builder holds a fresh copy with scrollId unchanged.
             */
            public Builder setScrollId(String value) {
                copyOnWrite();
                ((SearchResp) this.instance).setScrollId(value);
                return this;
            }

            /**
             * Invalid UTF-8 throws from checkByteStringIsUtf8 after copyOnWrite, leaving scrollId
             * as it was in the copy.
             */
            public Builder setScrollIdBytes(ByteString value) {
                copyOnWrite();
                ((SearchResp) this.instance).setScrollIdBytes(value);
                return this;
            }
        }
    }

    /**
     * One search hit with wire fields 1 to 6: id, name, cover, author, brief and the ext map from
     * string keys to list messages.
     */
    public static final class SearchBook extends GeneratedMessageLite<SearchBook, SearchBook.Builder> implements SearchBookOrBuilder {
        public static final SearchBook DEFAULT_INSTANCE = new SearchBook();
        public static volatile Parser<SearchBook> PARSER;
        public String author = "";
        public String brief = "";
        public int bitField0;
        public String cover = "";
        /**
         * Starts as the shared empty map; the tag 50 branch of MERGE_FROM_STREAM swaps in a
         * mutable copy before the first entry, and MAKE_IMMUTABLE freezes it.
         */
        public MapFieldLite<String, list> ext = MapFieldLite.emptyMapField();
        public int id;
        public String name = "";

        /**
         * Keeps the entry prototype in its own class, so Java builds it only when map code first
         * reads defaultEntry.
         */
        private static final class ExtDefaultEntryHolder {
            /**
             * Describes each ext entry as a string key, defaulting to the empty string, and a
             * message value, defaulting to list's default instance; serializeTo,
             * computeMessageSize and parseInto all use it for wire field 6.
             */
            public static final MapEntryLite<String, list> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, list.getDefaultInstance());

            public ExtDefaultEntryHolder() {
            }
        }

        /**
         * Private like every setter in this message; reached only through the matching Builder
         * method after copyOnWrite.
         */
        private void setId(int value) {
            this.id = value;
        }

        private void setName(String value) {
            if (value != null) {
                this.name = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Checks UTF-8 before assigning, so invalid bytes throw and name keeps its earlier value;
         * cover, author and brief follow the same pattern.
         */
        private void setNameBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setCover(String value) {
            if (value != null) {
                this.cover = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setCoverBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.cover = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setAuthor(String value) {
            if (value != null) {
                this.author = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAuthorBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.author = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setBrief(String value) {
            if (value != null) {
                this.brief = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setBriefBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.brief = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * writeTo, getSerializedSize and VISIT use this live map, while outside readers get the
         * read-only view from getExtMap.
         */
        public final MapFieldLite<String, list> internalGetExt() {
            return this.ext;
        }

        /**
         * Returns a view that throws on writes; it wraps the map object that ext points to at the
         * time of the call.
         */
        public Map<String, list> getExtMap() {
            return Collections.unmodifiableMap(internalGetExt());
        }

        @Override
        public list getExtOrThrow(String key) {
            // A null key fails with NullPointerException, and a key absent from ext fails with
            // IllegalArgumentException; a present key returns its list value.
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, list> map = internalGetExt();
            if (map.containsKey(key)) {
                return (list) map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getCover() {
            return this.cover;
        }

        public String getAuthor() {
            return this.author;
        }

        public String getBrief() {
            return this.brief;
        }

        public static SearchBook getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.id;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!this.name.isEmpty()) {
                output.writeString(2, getName());
            }
            if (!this.cover.isEmpty()) {
                output.writeString(3, getCover());
            }
            if (!this.author.isEmpty()) {
                output.writeString(4, getAuthor());
            }
            if (!this.brief.isEmpty()) {
                output.writeString(5, getBrief());
            }
            // Writes one field 6 record per map entry, each a nested message of key and value
            // written by serializeTo; an empty map writes nothing.
            for (Map.Entry<String, list> entry : internalGetExt().entrySet()) {
                ExtDefaultEntryHolder.defaultEntry.serializeTo(output, 6, entry.getKey(), entry.getValue());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i2 = this.id;
            // id counts only when nonzero, matching writeTo; for example, id 5 adds 2 bytes, one
            // for tag 8 and one for the value.
            size = 0 + (i2 != 0 ? CodedOutputStream.computeInt32Size(1, i2) : 0);
            if (!this.name.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getName());
            }
            if (!this.cover.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getCover());
            }
            if (!this.author.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getAuthor());
            }
            if (!this.brief.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getBrief());
            }
            // Each entry's cost covers its field 6 tag, its length prefix and the encoded key and
            // value, matching the serializeTo call in writeTo.
            for (Map.Entry<String, list> entry : internalGetExt().entrySet()) {
                size += ExtDefaultEntryHolder.defaultEntry.computeMessageSize(6, entry.getKey(), entry.getValue());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Parser<SearchBook> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the message operations requested by the runtime.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SearchBook();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes ext; a later parse into this instance copies the map first, in the
                    // tag 50 branch.
                    this.ext.makeImmutable();
                    return null;
                case VISIT: {
                    boolean z;
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SearchBook other = (SearchBook) arg1;
                    // Same presence rule as SearchResp: a nonzero id and nonempty strings count as
                    // set, so with the merge visitor only set values in other overwrite these.
                    boolean z2 = this.id != 0;
                    int i = this.id;
                    if (other.id != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.id = visitor.visitInt(z2, i, z, other.id);
                    z2 = !this.name.isEmpty();
                    String str = this.name;
                    if (!other.name.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.name = visitor.visitString(z2, str, z, other.name);
                    z2 = !this.cover.isEmpty();
                    str = this.cover;
                    if (!other.cover.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.cover = visitor.visitString(z2, str, z, other.cover);
                    z2 = !this.author.isEmpty();
                    str = this.author;
                    if (!other.author.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.author = visitor.visitString(z2, str, z, other.author);
                    z2 = !this.brief.isEmpty();
                    str = this.brief;
                    if (!other.brief.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.brief = visitor.visitString(z2, str, z, other.brief);
                    // With the merge visitor, entries from other are put into this map, and any
                    // entry with the same key takes other's value.
                    this.ext = visitor.visitMap(this.ext, other.internalGetExt());
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            int tag;
                            try {
                                // Tag 8 is id as a varint; 18, 26, 34 and 42 are the four
                                // length-delimited strings, fields 2 to 5; 50 is one ext entry on
                                // field 6.
                                tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        this.id = input.readInt32();
                                    } else if (tag == 18) {
                                        this.name = input.readStringRequireUtf8();
                                    } else if (tag == 26) {
                                        this.cover = input.readStringRequireUtf8();
                                    } else if (tag == 34) {
                                        this.author = input.readStringRequireUtf8();
                                    } else if (tag == 42) {
                                        this.brief = input.readStringRequireUtf8();
                                    } else if (tag == 50) {
                                        // When isMutable() is false, ext is replaced by mutableCopy()
                                        // before the entry is merged in. This mirrors the list
                                        // handling for books.
                                        if (!this.ext.isMutable()) {
                                            this.ext = this.ext.mutableCopy();
                                        }
                                        // parseInto reads one key and value pair and puts it into
                                        // ext, so a key seen twice keeps the later value.
                                        ExtDefaultEntryHolder.defaultEntry.parseInto(this.ext, input, extensionRegistry);
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException invalidProtoException = new InvalidProtocolBufferException(e2.getMessage());
                                invalidProtoException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtoException);
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        break;
                    }
                    throw new NullPointerException();
                }
                case GET_DEFAULT_INSTANCE:
                    // Returns DEFAULT_INSTANCE directly, while SearchResp reaches the same value
                    // through its final return.
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SearchBook> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchBook.class) {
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
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Wraps a SearchBook; its getExtOrThrow reads through the wrapped instance's read-only
         * view with the same null-key and missing-key rules as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SearchBook, Builder> implements SearchBookOrBuilder {
            @Override
            public list getExtOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, list> map = ((SearchBook) this.instance).getExtMap();
                if (map.containsKey(key)) {
                    return (list) map.get(key);
                }
                throw new IllegalArgumentException();
            }

            /**
             * Private; starts from the shared default instance, which the first setter copies.
             */
            private Builder() {
                super(SearchBook.getDefaultInstance());
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((SearchBook) this.instance).setId(value);
                return this;
            }

            /**
             * As in SearchResp.Builder, a null value throws after copyOnWrite, so the field keeps
             * its value; every other String and ByteString setter below works the same way.
             */
            public Builder setName(String value) {
                copyOnWrite();
                ((SearchBook) this.instance).setName(value);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((SearchBook) this.instance).setNameBytes(value);
                return this;
            }

            public Builder setCover(String value) {
                copyOnWrite();
                ((SearchBook) this.instance).setCover(value);
                return this;
            }

            public Builder setCoverBytes(ByteString value) {
                copyOnWrite();
                ((SearchBook) this.instance).setCoverBytes(value);
                return this;
            }

            public Builder setAuthor(String value) {
                copyOnWrite();
                ((SearchBook) this.instance).setAuthor(value);
                return this;
            }

            public Builder setAuthorBytes(ByteString value) {
                copyOnWrite();
                ((SearchBook) this.instance).setAuthorBytes(value);
                return this;
            }

            public Builder setBrief(String value) {
                copyOnWrite();
                ((SearchBook) this.instance).setBrief(value);
                return this;
            }

            public Builder setBriefBytes(ByteString value) {
                copyOnWrite();
                ((SearchBook) this.instance).setBriefBytes(value);
                return this;
            }
        }
    }

    /**
     * Message with one repeated string field, field 1 on the wire, used as the value type of
     * SearchBook.ext.
     */
    public static final class list extends GeneratedMessageLite<list, list.Builder> implements listOrBuilder {
        public static final list DEFAULT_INSTANCE = new list();
        public static volatile Parser<list> PARSER;
        /**
         * Starts as the shared empty list; parsing copies it before the first append, and
         * MAKE_IMMUTABLE freezes it.
         */
        public Internal.ProtobufList<String> data = GeneratedMessageLite.emptyProtobufList();

        /**
         * Returns the live list, not a copy; after MAKE_IMMUTABLE, attempts to change it throw.
         */
        public List<String> getDataList() {
            return this.data;
        }

        @Override
        public String getData(int index) {
            // Throws IndexOutOfBoundsException for an index outside zero to size minus one, and
            // getDataBytes does the same.
            return this.data.get(index);
        }

        @Override
        public ByteString getDataBytes(int index) {
            // Builds a new ByteString from the stored string on every call.
            return ByteString.copyFromUtf8(this.data.get(index));
        }

        public static list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes every string, empty ones included, as its own field 1 record in list order;
            // unlike the singular strings in the other messages, there is no emptiness test.
            for (int i = 0; i < this.data.size(); i++) {
                output.writeString(1, this.data.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: data ["ab", "c"] gives 3 bytes for "ab" (one length byte and two
            // characters) and 2 for "c", so dataSize is 5, and the two one-byte tags bring size to
            // 7 plus any unknown fields.
            int dataSize = 0;
            for (int i = 0; i < this.data.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.data.get(i));
            }
            // Each element's tag is 10, field 1 length-delimited, which fits in one byte, hence
            // one byte per element.
            size = (0 + dataSize) + (getDataList().size() * 1);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Parser<list> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the message operations requested by the runtime.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new list();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes data, so later changes through getDataList throw and any later parse
                    // copies it first.
                    this.data.makeImmutable();
                    return null;
                case VISIT: {
                    // Only data is visited; with the merge visitor, other's strings are added
                    // after this list's own.
                    this.data = ((GeneratedMessageLite.Visitor) arg0).visitList(this.data, ((list) arg1).data);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        // Reads and UTF-8 checks the string before the list is
                                        // made modifiable, so a bad string throws without copying
                                        // the list.
                                        String tmp = input.readStringRequireUtf8();
                                        if (!this.data.isModifiable()) {
                                            this.data = GeneratedMessageLite.mutableCopy(this.data);
                                        }
                                        this.data.add(tmp);
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException invalidProtoException = new InvalidProtocolBufferException(e2.getMessage());
                                invalidProtoException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtoException);
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        break;
                    }
                    throw new NullPointerException();
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<list> parser = PARSER;
                    if (parser == null) {
                        synchronized (list.class) {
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
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Declares only read methods, each forwarding to the wrapped list instance without
         * copying.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<list, Builder> implements listOrBuilder {
            @Override
            public String getData(int index) {
                return ((list) this.instance).getData(index);
            }

            @Override
            public ByteString getDataBytes(int index) {
                return ((list) this.instance).getDataBytes(index);
            }

            /**
             * Private; starts from the shared default instance of list.
             */
            private Builder() {
                super(list.getDefaultInstance());
            }
        }
    }
}
