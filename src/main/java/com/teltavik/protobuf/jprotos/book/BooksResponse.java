package com.teltavik.protobuf.jprotos.book;

import java.io.IOException;
import java.util.List;

import unnamed.By;
import unnamed.Ey;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;

public final class BooksResponse {
    public interface BooksRespOrBuilder extends
            Ry {

        Book.BookBean getBooks(int index);
    }
    /**
     * Response message: status (1), type (2), books repeated as field 3, and lastId (4). Here
     * lastId is an int.
     */
    public  static final class BooksResp extends
            By<
                    BooksResp, BooksResp.Builder> implements
            BooksRespOrBuilder {
        public BooksResp() {
            books_ = O0000Ooo();
        }
        /**
         * Read and written only in VISIT, where a merging visit ORs in the other message's bits.
         */
        public int bitField0;
        public int status_;
        private void setStatus(int value) {

            status_ = value;
        }
        public int getStatus() {
            return status_;
        }
        public int type_;
        private void setType(int value) {

            type_ = value;
        }
        /**
         * getBooksList() returns this same list object, not a copy. Builder has no setter for it.
         */
        public Ey.O00000o0<Book.BookBean> books_;

        public List<Book.BookBean> getBooksList() {
            return books_;
        }
        @Override
        public Book.BookBean getBooks(int index) {
            return books_.get(index);
        }
        public Book.BookBeanOrBuilder getBooksOrBuilder(
                int index) {
            return books_.get(index);
        }

        public int lastId_;
        private void setLastId(int value) {

            lastId_ = value;
        }

        @Override
        public void O000000o(Ix output)
                throws IOException {
            if (status_ != 0) {
                output.O0000O0o(1, status_);
            }
            if (type_ != 0) {
                output.O0000O0o(2, type_);
            }
            // Each book is written as its own field 3 entry, in list order. An empty list writes
            // nothing.
            for (int i = 0; i < books_.size(); i++) {
                output.O00000oO(3, books_.get(i));
            }
            if (lastId_ != 0) {
                output.O0000O0o(4, lastId_);
            }
            O000000o_4.O000000o(output);
        }

        @Override
        public int O0000Oo0() {
            int size = super.O00000Oo;
            if (size != -1) return size;

            size = 0;
            if (status_ != 0) {
                size += Ix
                        .O00000o0(1, status_);
            }
            if (type_ != 0) {
                size += Ix
                        .O00000o0(2, type_);
            }
            for (int i = 0; i < books_.size(); i++) {
                size += Ix
                        .O00000o0(3, books_.get(i));
            }
            if (lastId_ != 0) {
                size += Ix
                        .O00000o0(4, lastId_);
            }
            size += O000000o_4.O00000o();
            super.O00000Oo = size;
            return size;
        }

        public static BooksResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Yy<BooksResp> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        public static final class Builder extends
                By.O000000o<
                        BooksResp, Builder> implements
                BooksRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public Book.BookBean getBooks(int index) {
                return O00000Oo.getBooks(index);
            }

            public Builder setStatus(int value) {
                O00000o();
                assignStatus(O00000Oo , value);
                return this;
            }


            public Builder setType(int value) {
                O00000o();
                assignType(O00000Oo , value);
                return this;
            }

            public Builder setLastId(int value) {
                O00000o();
                assignLastId(O00000Oo , value);
                return this;
            }

        }


        @Override
        @SuppressWarnings("unchecked")
        public final Object O000000o(
                By.O0000Oo0 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BooksResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // books_ is the only field that needs freezing.
                    books_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    BooksResp other = (BooksResp) arg1;
                    status_ = visitor.O000000o(
                            status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    type_ = visitor.O000000o(
                            type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    books_ = visitor.O000000o(books_, other.books_);
                    lastId_ = visitor.O000000o(
                            lastId_ != 0, lastId_,
                            other.lastId_ != 0, other.lastId_);
                    // Only a merging visit combines the presence bits.
                    if (visitor == By.O0000OOo.O000000o) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
                // Same loop rules as the request: stops on tag 0 or when O000000o(tag, input)
                // returns false, then falls into GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    Gx input = (Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.O0000oO();
                            if (tag == 0) {
                                done = true;
                                break;
                            } else {
                                // Tag is (field number << 3) | wire type.
                                switch (tag) {
                                    // 8, 16 and 32 are fields 1, 2 and 4 as varints (n << 3 | 0).
                                    case 8: {

                                        status_ = input.O0000Oo();
                                        break;
                                    }
                                    case 16: {

                                        type_ = input.O0000Oo();
                                        break;
                                    }
                                    // 26 = 3 << 3 | 2. The O00000o0() check and possible
                                    // replacement must come before add(). Every occurrence
                                    // appends, so books accumulate in input order.
                                    case 26: {
                                        if (!books_.O00000o0()) {
                                            books_ =
                                                    By.O000000o(books_);
                                        }
                                        books_.add(
                                                input.O000000o(Book.BookBean.parser(), extensionRegistry));
                                        break;
                                    }
                                    case 32: {

                                        lastId_ = input.O0000Oo();
                                        break;
                                    }
                                    default: {
                                        if (!O000000o(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Fy e) {
                            e.O000000o(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            Fy invalidProtoException =
                                    new Fy(e.getMessage());
                            invalidProtoException.O000000o(this);
                            throw new RuntimeException(invalidProtoException);
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking on the volatile PARSER creates the parser at most once.
                case GET_PARSER: {
                    Yy<BooksResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (BooksResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new By.O00000Oo<BooksResp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        public static final BooksResp DEFAULT_INSTANCE;
        static {
            BooksResp defaultInstance = new BooksResp();
            DEFAULT_INSTANCE = defaultInstance;

        }

        public static volatile Yy<BooksResp> PARSER;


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
