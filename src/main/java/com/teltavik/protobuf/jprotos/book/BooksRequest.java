package com.teltavik.protobuf.jprotos.book;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;

import unnamed.By;
import unnamed.Ex;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;
import unnamed.yx;

public final class BooksRequest {
    public interface BooksReqOrBuilder extends
            Ry {

    }
    /**
     * Request message with fields numbered 1 to 6. A field at its default (0, empty string or null
     * common_) is neither written nor counted in the size.
     */
    public  static final class BooksReq extends
            By<
                    BooksReq, BooksReq.Builder> implements
            BooksReqOrBuilder {
        public BooksReq() {
            // lastId_ starts as "" rather than null, so the isEmpty() checks in writing, sizing
            // and visiting work on a fresh instance.
            lastId_ = "";
        }
        public long userId_;
        private void setUserId(long value) {

            userId_ = value;
        }
        public int type_;
        private void setType(int value) {

            type_ = value;
        }
        public int id_;
        private void setId(int value) {

            id_ = value;
        }
        public String lastId_;
        /**
         * Rejecting null keeps lastId_ non-null, which every isEmpty() call on it relies on.
         */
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

        private void setLastIdBytes(
                Ex value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            yx.O000000o(value);
            lastId_ = value.O0000Oo();

        }

        public int ver_;
        private void setVer(int value) {

            ver_ = value;
        }
        /**
         * Null means field 6 is absent. getCommon() substitutes the default instance, so readers
         * never see null.
         */
        public CommonRequest.CommonReq common_;
        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            }

            common_ = value;

        }
        /**
         * No null check here. A null builderForValue fails with NullPointerException at build().
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {

            common_ = builderForValue.build();

        }
        public  CommonRequest.CommonReq getCommon() {
            return common_ == null ? CommonRequest.CommonReq.getDefaultInstance() : common_;
        }

        /**
         * Writes fields in ascending number order, then O000000o_4. Each condition must match the
         * one in O0000Oo0(), or the computed size disagrees with the bytes written.
         */
        @Override
        public void O000000o(Ix output)
                throws IOException {
            if (userId_ != 0L) {
                output.O00000oO(1, userId_);
            }
            if (type_ != 0) {
                output.O0000O0o(2, type_);
            }
            if (id_ != 0) {
                output.O0000O0o(3, id_);
            }
            // An empty lastId_ is not written, so "" and never-set look the same on the wire.
            if (!lastId_.isEmpty()) {
                output.O00000Oo(4, getLastId());
            }
            if (ver_ != 0) {
                output.O0000O0o(5, ver_);
            }
            if (common_ != null) {
                output.O00000oO(6, getCommon());
            }
            O000000o_4.O000000o(output);
        }

        /**
         * -1 in super.O00000Oo means not yet computed. Otherwise the stored value is returned
         * without recounting.
         */
        @Override
        public int O0000Oo0() {
            int size = super.O00000Oo;
            if (size != -1) return size;

            size = 0;
            if (userId_ != 0L) {
                size += Ix
                        .O00000Oo(1, userId_);
            }
            if (type_ != 0) {
                size += Ix
                        .O00000o0(2, type_);
            }
            if (id_ != 0) {
                size += Ix
                        .O00000o0(3, id_);
            }
            if (!lastId_.isEmpty()) {
                size += Ix
                        .O000000o(4, getLastId());
            }
            if (ver_ != 0) {
                size += Ix
                        .O00000o0(5, ver_);
            }
            if (common_ != null) {
                size += Ix
                        .O00000o0(6, getCommon());
            }
            size += O000000o_4.O00000o();
            super.O00000Oo = size;
            return size;
        }

        public static BooksReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.O0000OoO();
        }

        public static Yy<BooksReq> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        /**
         * Every setter calls O00000o() before it writes to O00000Oo. It then goes through a static
         * assign helper because the message's setters are private. New setters should keep that
         * order.
         */
        public static final class Builder extends
                By.O000000o<
                        BooksReq, Builder> implements
                BooksReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setUserId(long value) {
                O00000o();
                assignUserId(O00000Oo , value);
                return this;
            }

            public Builder setType(int value) {
                O00000o();
                assignType(O00000Oo , value);
                return this;
            }

            public Builder setId(int value) {
                O00000o();
                assignId(O00000Oo , value);
                return this;
            }

            public Builder setLastId(String value) {
                O00000o();
                assignLastId(O00000Oo , value);
                return this;
            }

            public Builder setLastIdBytes(
                    Ex value) {
                O00000o();
                assignLastIdBytes(O00000Oo , value);
                return this;
            }

            public Builder setVer(int value) {
                O00000o();
                assignVer(O00000Oo , value);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq value) {
                O00000o();
                assignCommon(O00000Oo , value);
                return this;
            }


            public Builder setCommon(
                    CommonRequest.CommonReq.Builder builderForValue) {
                O00000o();
                assignCommonBuilder(O00000Oo , builderForValue);
                return this;
            }

        }


        /**
         * Dispatches on By.O0000Oo0. A value not listed in the switch throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object O000000o(
                By.O0000Oo0 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BooksReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing is frozen here because this message has no list fields.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each scalar's presence is judged as "differs from its default" on both sides.
                // common_ is passed as plain references.
                case VISIT: {
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    BooksReq other = (BooksReq) arg1;
                    userId_ = visitor.O000000o(
                            userId_ != 0L, userId_,
                            other.userId_ != 0L, other.userId_);
                    type_ = visitor.O000000o(
                            type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    id_ = visitor.O000000o(
                            id_ != 0, id_,
                            other.id_ != 0, other.id_);
                    lastId_ = visitor.O000000o(
                            !lastId_.isEmpty(), lastId_,
                            !other.lastId_.isEmpty(), other.lastId_);
                    ver_ = visitor.O000000o(
                            ver_ != 0, ver_,
                            other.ver_ != 0, other.ver_);
                    common_ = visitor.O000000o(
                            common_, other.common_);
                    By.O0000OOo visitFlag = By.O0000OOo.O000000o;
                    return this;
                }
                // Reads tags until tag 0 or until O000000o(tag, input) returns false for an
                // unrecognised tag. There is no return after the loop, so control falls into
                // GET_DEFAULT_INSTANCE.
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
                                    // 8 = 1 << 3 | 0, so field 1 as a varint. Any other wire type
                                    // for a known field misses every case and goes to default. A
                                    // repeated scalar field keeps the last value read.
                                    case 8: {

                                        userId_ = input.O0000OoO();
                                        break;
                                    }
                                    case 16: {

                                        type_ = input.O0000Oo();
                                        break;
                                    }
                                    case 24: {

                                        id_ = input.O0000Oo();
                                        break;
                                    }
                                    // 34 = 4 << 3 | 2, so field 4 as length-delimited.
                                    case 34: {
                                        String s = input.O0000oO0();

                                        lastId_ = s;
                                        break;
                                    }
                                    case 40: {

                                        ver_ = input.O0000Oo();
                                        break;
                                    }
                                    // 50 = 6 << 3 | 2. The old common_ must be captured in
                                    // subBuilder before it is overwritten, or the earlier value is
                                    // lost instead of merged.
                                    case 50: {
                                        // Merge into an already present common message.
                                        CommonRequest.CommonReq.Builder subBuilder = null;
                                        if (common_ != null) {
                                            subBuilder = (CommonRequest.CommonReq.Builder) common_.O00000oO();
                                        }
                                        common_ = input.O000000o(
                                                CommonRequest.CommonReq.parser(), extensionRegistry)        ;
                                        if (subBuilder != null) {
                                            subBuilder.O00000Oo(common_);
                                            common_ = (CommonRequest.CommonReq) subBuilder.O0000O0o();
                                        }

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
                // Double-checked locking creates the parser at most once. PARSER being volatile
                // lets other threads see the fully built parser.
                case GET_PARSER: {
                    Yy<BooksReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (BooksReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new By.O00000Oo<BooksReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Always reports initialized.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        public static final BooksReq DEFAULT_INSTANCE;
        static {
            BooksReq defaultInstance = new BooksReq();
            DEFAULT_INSTANCE = defaultInstance;

        }

        public static volatile Yy<BooksReq> PARSER;

        /**
         * Static bridges let Builder reach the private setters on O00000Oo.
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
        static void assignLastIdBytes(BooksReq req, Ex bs){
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
