package com.teltavik.protobuf.jprotos.search;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.By;
import unnamed.Cz;
import unnamed.Ex;
import unnamed.Ey;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.My;
import unnamed.Oy;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;
import unnamed.yx;

public final class SearchResponse {
    public interface SearchRespOrBuilder extends Ry {
        SearchBook getBooks(int index);
    }

    public interface SearchBookOrBuilder extends Ry {
        list getExtOrThrow(String key);
    }

    public interface listOrBuilder extends Ry {
        String getData(int index);

        Ex getDataBytes(int index);
    }

    /**
     * Response with status, type, scrollId and books as fields 1 to 4. DEFAULT_INSTANCE is shared
     * by all callers, and parser() is the entry point for reading.
     */
    public static final class SearchResp extends By<SearchResp, SearchResp.Builder> implements SearchRespOrBuilder {
        public static final SearchResp DEFAULT_INSTANCE = new SearchResp();
        public static volatile Yy<SearchResp> PARSER;
        public Ey.O00000o0<SearchBook> books = By.O0000Ooo();
        public int bitField0;
        public String scrollId = "";
        public int status;
        public int type;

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
         * A null value throws NullPointerException, so scrollId is never null and the isEmpty()
         * checks need no null guard.
         */
        private void setScrollId(String value) {
            if (value != null) {
                this.scrollId = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setScrollIdBytes(Ex value) {
            if (value != null) {
                // yx.O000000o runs on the bytes before conversion. If it throws, scrollId keeps
                // its previous value.
                yx.O000000o(value);
                this.scrollId = value.O0000Oo();
                return;
            }
            throw new NullPointerException();
        }

        public String getScrollId() {
            return this.scrollId;
        }

        public List<SearchBook> getBooksList() {
            return this.books;
        }

        @Override
        public SearchBook getBooks(int index) {
            return this.books.get(index);
        }

        public SearchBookOrBuilder getBooksOrBuilder(int index) {
            return this.books.get(index);
        }

        public static SearchResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void O000000o(Ix output) throws IOException {
            // Fields are written in number order and skipped when 0 or empty, so a zero status
            // cannot be told apart from an unset one. Each book becomes its own field 4 record in
            // list order, and O000000o_4 is written last.
            int i = this.status;
            if (i != 0) {
                output.O0000O0o(1, i);
            }
            i = this.type;
            if (i != 0) {
                output.O0000O0o(2, i);
            }
            if (!this.scrollId.isEmpty()) {
                output.O00000Oo(3, getScrollId());
            }
            // The size method counts the books one by one in the same order.
            for (int i2 = 0; i2 < this.books.size(); i2++) {
                output.O00000oO(4, this.books.get(i2));
            }
            this.O000000o_4.O000000o(output);
        }

        /**
         * Byte count of what O000000o(Ix) writes. Every field test here must match the one in that
         * method, or the count and the written bytes disagree.
         */
        @Override
        public int O0000Oo0() {
            // O00000Oo caches the size, with -1 meaning not yet computed. The result is stored
            // back before returning, so later calls skip the recount.
            int size = this.O00000Oo;
            if (size != -1) {
                return size;
            }
            int i = 0;
            size = 0;
            int i2 = this.status;
            if (i2 != 0) {
                size = 0 + Ix.O00000o0(1, i2);
            }
            i2 = this.type;
            if (i2 != 0) {
                size += Ix.O00000o0(2, i2);
            }
            if (!this.scrollId.isEmpty()) {
                size += Ix.O000000o(3, getScrollId());
            }
            while (true) {
                int i3 = i;
                if (i3 >= this.books.size()) {
                    break;
                }
                size += Ix.O00000o0(4, this.books.get(i3));
                i = i3 + 1;
            }
            size += this.O000000o_4.O00000o();
            this.O00000Oo = size;
            return size;
        }

        public static Yy<SearchResp> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        // Dispatches the message operations requested by the runtime.
        @Override
        public final Object O000000o(By.O0000Oo0 method, Object arg0, Object arg1) {
            boolean z;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SearchResp();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.books.makeImmutable();
                    return null;
                case VISIT: {
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    SearchResp other = (SearchResp) arg1;
                    // Each scalar goes to the visitor with flags saying whether this and other
                    // hold a non-default value (non-zero or non-empty). The visitor picks the
                    // result from those flags.
                    boolean z2 = this.status != 0;
                    int i = this.status;
                    if (other.status != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.status = visitor.O000000o(z2, i, z, other.status);
                    z2 = this.type != 0;
                    i = this.type;
                    if (other.type != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.type = visitor.O000000o(z2, i, z, other.type);
                    z2 = !this.scrollId.isEmpty();
                    String str = this.scrollId;
                    if (!other.scrollId.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.scrollId = visitor.O000000o(z2, str, z, other.scrollId);
                    this.books = visitor.O000000o(this.books, other.books);
                    // bitField0 is OR-merged only when the visitor is By.O0000OOo.O000000o.
                    if (visitor == By.O0000OOo.O000000o) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    Gx input = (Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    // A null extensionRegistry throws NullPointerException before any input is
                    // read.
                    if (extensionRegistry != null) {
                        z = false;
                        while (!z) {
                            try {
                                int tag = input.O0000oO();
                                // A tag is (field << 3) | wire type. 8 and 16 are fields 1 and 2
                                // as varints, and 26 and 34 are fields 3 and 4 as
                                // length-delimited. 0 ends the loop.
                                switch (tag) {
                                    case 0:
                                        z = true;
                                        break;
                                    case 8:
                                        this.status = input.O0000Oo();
                                        break;
                                    case 16:
                                        this.type = input.O0000Oo();
                                        break;
                                    case 26:
                                        this.scrollId = input.O0000oO0();
                                        break;
                                    case 34:
                                        // books starts as the list from By.O0000Ooo() and is
                                        // frozen by MAKE_IMMUTABLE. When O00000o0() is false, the
                                        // list is replaced by By.O000000o(books) before the
                                        // append.
                                        if (!this.books.O00000o0()) {
                                            this.books = By.O000000o(this.books);
                                        }
                                        this.books.add(input.O000000o(SearchBook.parser(), extensionRegistry));
                                        break;
                                    default:
                                        // Any other tag goes to O000000o(tag, input), and a false
                                        // result ends the loop the same way tag 0 does.
                                        if (!O000000o(tag, input)) {
                                            z = true;
                                        }
                                        break;
                                }
                            } catch (Fy e) {
                                e.O000000o(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                Fy invalidProtoException = new Fy(e2.getMessage());
                                invalidProtoException.O000000o(this);
                                throw new RuntimeException(invalidProtoException);
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        // After the loop, control falls through to the final return of
                        // DEFAULT_INSTANCE.
                        break;
                    }
                    throw new NullPointerException();
                }
                // GET_DEFAULT_INSTANCE reaches the same final return.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER: {
                    // PARSER is volatile, so a parser published inside the lock is visible to
                    // threads that read it without locking. The second read inside the lock keeps
                    // two racing threads from both creating one.
                    Yy<SearchResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new By.O00000Oo<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Reports 1 for every instance, and SET_MEMOIZED_IS_INITIALIZED stores nothing.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends By.O000000o<SearchResp, Builder> implements SearchRespOrBuilder {
            @Override
            public SearchBook getBooks(int index) {
                return ((SearchResp) this.O00000Oo).getBooks(index);
            }

            private Builder() {
                super(SearchResp.getDefaultInstance());
            }

            /**
             * Every Builder setter calls O00000o() before changing the wrapped message O00000Oo.
             * Keep that order in any new setter.
             */
            public Builder setStatus(int value) {
                O00000o();
                ((SearchResp) this.O00000Oo).setStatus(value);
                return this;
            }

            public Builder setType(int value) {
                O00000o();
                ((SearchResp) this.O00000Oo).setType(value);
                return this;
            }

            public Builder setScrollId(String value) {
                O00000o();
                ((SearchResp) this.O00000Oo).setScrollId(value);
                return this;
            }

            public Builder setScrollIdBytes(Ex value) {
                O00000o();
                ((SearchResp) this.O00000Oo).setScrollIdBytes(value);
                return this;
            }
        }
    }

    /**
     * One book entry with id, name, cover, author and brief as fields 1 to 5, plus the ext map as
     * field 6.
     */
    public static final class SearchBook extends By<SearchBook, SearchBook.Builder> implements SearchBookOrBuilder {
        public static final SearchBook DEFAULT_INSTANCE = new SearchBook();
        public static volatile Yy<SearchBook> PARSER;
        public String author = "";
        public String brief = "";
        public int bitField0;
        public String cover = "";
        public Oy<String, list> ext = Oy.O0000o0();
        public int id;
        public String name = "";

        private static final class ExtDefaultEntryHolder {
            /**
             * The holder class is initialized only on first use, so the entry template is built
             * lazily. Its key "" and value list.getDefaultInstance() serve as the template for
             * both writing and parsing field 6.
             */
            public static final My<String, list> defaultEntry = My.O000000o(Cz.O000000o.STRING, "", Cz.O000000o.MESSAGE, list.getDefaultInstance());

            public ExtDefaultEntryHolder() {
            }
        }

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

        private void setNameBytes(Ex value) {
            if (value != null) {
                yx.O000000o(value);
                this.name = value.O0000Oo();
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

        private void setCoverBytes(Ex value) {
            if (value != null) {
                yx.O000000o(value);
                this.cover = value.O0000Oo();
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

        private void setAuthorBytes(Ex value) {
            if (value != null) {
                yx.O000000o(value);
                this.author = value.O0000Oo();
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

        private void setBriefBytes(Ex value) {
            if (value != null) {
                yx.O000000o(value);
                this.brief = value.O0000Oo();
                return;
            }
            throw new NullPointerException();
        }

        public final Oy<String, list> internalGetExt() {
            return this.ext;
        }

        /**
         * Returns a read-only view, so any write through it throws UnsupportedOperationException.
         */
        public Map<String, list> getExtMap() {
            return Collections.unmodifiableMap(internalGetExt());
        }

        @Override
        public list getExtOrThrow(String key) {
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
        public void O000000o(Ix output) throws IOException {
            int i = this.id;
            if (i != 0) {
                output.O0000O0o(1, i);
            }
            if (!this.name.isEmpty()) {
                output.O00000Oo(2, getName());
            }
            if (!this.cover.isEmpty()) {
                output.O00000Oo(3, getCover());
            }
            if (!this.author.isEmpty()) {
                output.O00000Oo(4, getAuthor());
            }
            if (!this.brief.isEmpty()) {
                output.O00000Oo(5, getBrief());
            }
            // Writes one field 6 record per map entry, in the map's iteration order.
            for (Map.Entry<String, list> entry : internalGetExt().entrySet()) {
                ((My) ExtDefaultEntryHolder.defaultEntry).O000000o(output, 6, entry.getKey(), entry.getValue());
            }
            this.O000000o_4.O000000o(output);
        }

        @Override
        public int O0000Oo0() {
            int size = this.O00000Oo;
            if (size != -1) {
                return size;
            }
            int i2 = this.id;
            // A zero id contributes no bytes, matching the skip in the write method.
            size = 0 + (i2 != 0 ? Ix.O00000o0(1, i2) : 0);
            if (!this.name.isEmpty()) {
                size += Ix.O000000o(2, getName());
            }
            if (!this.cover.isEmpty()) {
                size += Ix.O000000o(3, getCover());
            }
            if (!this.author.isEmpty()) {
                size += Ix.O000000o(4, getAuthor());
            }
            if (!this.brief.isEmpty()) {
                size += Ix.O000000o(5, getBrief());
            }
            // Each entry's size comes from the same template that writes it, so the two stay in
            // step.
            for (Map.Entry<String, list> entry : internalGetExt().entrySet()) {
                size += ((My) ExtDefaultEntryHolder.defaultEntry).O000000o(6, entry.getKey(), entry.getValue());
            }
            size += this.O000000o_4.O00000o();
            this.O00000Oo = size;
            return size;
        }

        public static Yy<SearchBook> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        // Dispatches the message operations requested by the runtime.
        @Override
        public final Object O000000o(By.O0000Oo0 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SearchBook();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.ext.O0000o();
                    return null;
                case VISIT: {
                    boolean z;
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    SearchBook other = (SearchBook) arg1;
                    boolean z2 = this.id != 0;
                    int i = this.id;
                    if (other.id != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.id = visitor.O000000o(z2, i, z, other.id);
                    z2 = !this.name.isEmpty();
                    String str = this.name;
                    if (!other.name.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.name = visitor.O000000o(z2, str, z, other.name);
                    z2 = !this.cover.isEmpty();
                    str = this.cover;
                    if (!other.cover.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.cover = visitor.O000000o(z2, str, z, other.cover);
                    z2 = !this.author.isEmpty();
                    str = this.author;
                    if (!other.author.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.author = visitor.O000000o(z2, str, z, other.author);
                    z2 = !this.brief.isEmpty();
                    str = this.brief;
                    if (!other.brief.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this.brief = visitor.O000000o(z2, str, z, other.brief);
                    this.ext = visitor.O000000o(this.ext, other.internalGetExt());
                    if (visitor == By.O0000OOo.O000000o) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    Gx input = (Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            int tag;
                            try {
                                tag = input.O0000oO();
                                if (tag != 0) {
                                    // 8 is field 1 as a varint. 18, 26, 34 and 42 are fields 2 to
                                    // 5 as length-delimited. 50 is field 6, which carries one ext
                                    // entry per occurrence. 0 ends the loop.
                                    if (tag == 8) {
                                        this.id = input.O0000Oo();
                                    } else if (tag == 18) {
                                        this.name = input.O0000oO0();
                                    } else if (tag == 26) {
                                        this.cover = input.O0000oO0();
                                    } else if (tag == 34) {
                                        this.author = input.O0000oO0();
                                    } else if (tag == 42) {
                                        this.brief = input.O0000oO0();
                                    } else if (tag == 50) {
                                        // When O0000o0o() is false, ext is replaced by O0000oO0()
                                        // before the entry is merged in. This mirrors the list
                                        // handling for books.
                                        if (!this.ext.O0000o0o()) {
                                            this.ext = this.ext.O0000oO0();
                                        }
                                        ExtDefaultEntryHolder.defaultEntry.O000000o(this.ext, input, extensionRegistry);
                                    } else if (!O000000o(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (Fy e) {
                                e.O000000o(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                Fy invalidProtoException = new Fy(e2.getMessage());
                                invalidProtoException.O000000o(this);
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
                    Yy<SearchBook> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchBook.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new By.O00000Oo<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends By.O000000o<SearchBook, Builder> implements SearchBookOrBuilder {
            @Override
            public list getExtOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                // Reads through the wrapped message's read-only view, so the map cannot be changed
                // from here.
                Map<String, list> map = ((SearchBook) this.O00000Oo).getExtMap();
                if (map.containsKey(key)) {
                    return (list) map.get(key);
                }
                throw new IllegalArgumentException();
            }

            private Builder() {
                super(SearchBook.getDefaultInstance());
            }

            public Builder setId(int value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setId(value);
                return this;
            }

            public Builder setName(String value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setName(value);
                return this;
            }

            public Builder setNameBytes(Ex value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setNameBytes(value);
                return this;
            }

            public Builder setCover(String value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setCover(value);
                return this;
            }

            public Builder setCoverBytes(Ex value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setCoverBytes(value);
                return this;
            }

            public Builder setAuthor(String value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setAuthor(value);
                return this;
            }

            public Builder setAuthorBytes(Ex value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setAuthorBytes(value);
                return this;
            }

            public Builder setBrief(String value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setBrief(value);
                return this;
            }

            public Builder setBriefBytes(Ex value) {
                O00000o();
                ((SearchBook) this.O00000Oo).setBriefBytes(value);
                return this;
            }
        }
    }

    /**
     * Holds one repeated string field, number 1. It is the value type of SearchBook.ext.
     */
    public static final class list extends By<list, list.Builder> implements listOrBuilder {
        public static final list DEFAULT_INSTANCE = new list();
        public static volatile Yy<list> PARSER;
        public Ey.O00000o0<String> data = By.O0000Ooo();

        public List<String> getDataList() {
            return this.data;
        }

        @Override
        public String getData(int index) {
            return this.data.get(index);
        }

        @Override
        public Ex getDataBytes(int index) {
            // Builds a new Ex from the stored string on every call.
            return Ex.O000000o(this.data.get(index));
        }

        public static list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void O000000o(Ix output) throws IOException {
            // Each string is written as its own field 1 record in list order, empty strings
            // included, since no isEmpty check applies here.
            for (int i = 0; i < this.data.size(); i++) {
                output.O00000Oo(1, this.data.get(i));
            }
            this.O000000o_4.O000000o(output);
        }

        @Override
        public int O0000Oo0() {
            int size = this.O00000Oo;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.data.size(); i++) {
                dataSize += Ix.O000000o(this.data.get(i));
            }
            // Each element adds one tag byte on top of dataSize, because tag 10 = (1 << 3) | 2
            // fits in one byte. For example, three strings add 3. If the field number grows past
            // 15 or the wire type changes, the per-element tag cost here must change with it.
            size = (0 + dataSize) + (getDataList().size() * 1);
            size += this.O000000o_4.O00000o();
            this.O00000Oo = size;
            return size;
        }

        public static Yy<list> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        // Dispatches the message operations requested by the runtime.
        @Override
        public final Object O000000o(By.O0000Oo0 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new list();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.data.makeImmutable();
                    return null;
                case VISIT: {
                    this.data = ((By.O0000OoO) arg0).O000000o(this.data, ((list) arg1).data);
                    By.O0000OOo mergeVisitor = By.O0000OOo.O000000o;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    Gx input = (Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.O0000oO();
                                if (tag != 0) {
                                    // 10 = (1 << 3) | 2. Each occurrence appends one string, so
                                    // repeated occurrences accumulate in input order.
                                    if (tag == 10) {
                                        String tmp = input.O0000oO0();
                                        if (!this.data.O00000o0()) {
                                            this.data = By.O000000o(this.data);
                                        }
                                        this.data.add(tmp);
                                    } else if (!O000000o(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (Fy e) {
                                e.O000000o(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                Fy invalidProtoException = new Fy(e2.getMessage());
                                invalidProtoException.O000000o(this);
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
                    Yy<list> parser = PARSER;
                    if (parser == null) {
                        synchronized (list.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new By.O00000Oo<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends By.O000000o<list, Builder> implements listOrBuilder {
            @Override
            public String getData(int index) {
                return ((list) this.O00000Oo).getData(index);
            }

            @Override
            public Ex getDataBytes(int index) {
                return ((list) this.O00000Oo).getDataBytes(index);
            }

            private Builder() {
                super(list.getDefaultInstance());
            }
        }
    }
}
