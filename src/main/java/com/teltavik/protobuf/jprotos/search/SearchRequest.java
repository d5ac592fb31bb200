package com.teltavik.protobuf.jprotos.search;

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

/**
 * Holder for the SearchReq message; it has no fields or methods of its own.
 */
public final class SearchRequest {
    public interface SearchReqOrBuilder extends Ry {}

    /**
     * Fields 1 to 5 are userId, key, filter, scrollId and common. A field equal to its default (0,
     * "" or null) is never written, so it reads back the same as one never set.
     */
    public static final class SearchReq extends By<SearchReq, SearchReq.Builder> implements SearchReqOrBuilder {
        public static final SearchReq DEFAULT_INSTANCE = new SearchReq();
        public int filter_;
        public CommonRequest.CommonReq common_;
        public long userId_;
        public static volatile Yy<SearchReq> PARSER;
        /**
         * The setters reject null, so key_ and scrollId_ stay non-null and the isEmpty() checks in
         * writing and sizing cannot throw.
         */
        public String key_ = "";
        public String scrollId_ = "";

        // Writes the non-default fields, then the unknown fields.
        @Override
        public void O000000o(Ix output) throws IOException {
            // Fields go out in ascending field number. Each condition here must match the one in
            // O0000Oo0, or the memoized size will disagree with the bytes written.
            long userId_ = this.userId_;
            if (userId_ != 0L) {
                output.O00000oO(1, userId_);
            }

            if (!key_.isEmpty()) {
                output.O00000Oo(2, getKey());
            }

            int filter_ = this.filter_;
            if (filter_ != 0) {
                output.O0000O0o(3, filter_);
            }

            if (!scrollId_.isEmpty()) {
                output.O00000Oo(4, getScrollId());
            }

            // Only reached when common_ is non-null, so getCommon returns common_ itself and not
            // the default instance.
            if (common_ != null) {
                output.O00000oO(5, getCommon());
            }

            O000000o_4.O000000o(output);
        }

        // Serialized size, memoized in the inherited size field.
        @Override
        public int O0000Oo0() {
            // The value -1 means the size has not been computed yet. Any other value is returned
            // as is.
            int size = super.O00000Oo;
            if (size != -1) {
                return size;
            } else {
                int total;
                total = 0;
                long userId_ = this.userId_;
                if (userId_ != 0L) {
                    total += Ix.O00000Oo(1, userId_);
                }

                if (!key_.isEmpty()) {
                    total += Ix.O000000o(2, getKey());
                }

                int filter_ = this.filter_;
                if (filter_ != 0) {
                    total += Ix.O00000o0(3, filter_);
                }

                if (!scrollId_.isEmpty()) {
                    total += Ix.O000000o(4, getScrollId());
                }

                if (common_ != null) {
                    total += Ix.O00000o0(5, getCommon());
                }

                total += O000000o_4.O00000o();
                super.O00000Oo = total;
                return total;
            }
        }

        public String getKey() {
            return key_;
        }

        private void setKey(String key_) {
            if (key_ == null) {
                throw new NullPointerException();
            } else {
                this.key_ = key_;
            }
        }

        private void setKeyBytes(Ex key_) {
            if (key_ == null) {
                throw new NullPointerException();
            } else {
                yx.O000000o(key_);
                this.key_ = key_.O0000Oo();
            }
        }

        private void setFilter(int filter_) {
            this.filter_ = filter_;
        }

        public String getScrollId() {
            return scrollId_;
        }

        private void setScrollId(String scrollId_) {
            if (scrollId_ == null) {
                throw new NullPointerException();
            } else {
                this.scrollId_ = scrollId_;
            }
        }

        private void setScrollIdBytes(Ex scrollId_) {
            if (scrollId_ == null) {
                throw new NullPointerException();
            } else {
                yx.O000000o(scrollId_);
                this.scrollId_ = scrollId_.O0000Oo();
            }
        }

        public CommonRequest.CommonReq getCommon() {
            // Never returns null. An unset common reads as the default CommonReq, but it is still
            // not written.
            return common_ == null ? CommonRequest.CommonReq.getDefault() : common_;
        }

        private void setCommon(CommonRequest.CommonReq value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                common_ = value;
            }
        }

        /**
         * A null builder throws NullPointerException from the build() call, not from an explicit
         * check.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builderForValue) {
            common_ = builderForValue.build();
        }

        public static SearchReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.O0000OoO();
        }

        public static Yy<SearchReq> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        /**
         * Builder reaches the private setters only through these static forwards.
         */
        public static void setUserId(SearchReq $this, long value) {
            $this.setUserId(value);
        }

        private void setUserId(long userId_) {
            this.userId_ = userId_;
        }

        public static void setKeyBytes(SearchReq $this, Ex value) {
            $this.setKeyBytes(value);
        }

        public static void setScrollIdBytes(SearchReq $this, Ex value) {
            $this.setScrollIdBytes(value);
        }

        public static void setScrollId(SearchReq $this, String value) {
            $this.setScrollId(value);
        }

        public static void setCommon(SearchReq $this, CommonRequest.CommonReq value) {
            $this.setCommon(value);
        }

        public static void setCommon(SearchReq $this, CommonRequest.CommonReq.Builder value) {
            $this.setCommon(value);
        }

        public static void setKey(SearchReq $this, String value) {
            $this.setKey(value);
        }

        public static void setFilter(SearchReq $this, int value) {
            $this.setFilter(value);
        }

        // Generated-message operations, dispatched on the requested method.
        @Override
        public final Object O000000o(By.O0000Oo0 method, Object arg0, Object arg1) {
            boolean done;
            done = false;
            switch(method){
                case NEW_MUTABLE_INSTANCE:
                    return new SearchReq();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT: {
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    SearchReq other = (SearchReq) arg1;
                    // Each field is passed together with a flag for whether it differs from its
                    // default, on both this and the other message.
                    this.userId_ = visitor.O000000o(this.userId_ != 0L, this.userId_, other.userId_ != 0L, other.userId_);
                    this.key_ = visitor.O000000o(!this.key_.isEmpty(), this.key_, !other.key_.isEmpty(), other.key_);
                    this.filter_ = visitor.O000000o(this.filter_ != 0, this.filter_, other.filter_ != 0, other.filter_);
                    this.scrollId_ = visitor.O000000o(!this.scrollId_.isEmpty(), this.scrollId_, !other.scrollId_.isEmpty(), other.scrollId_);
                    this.common_ = visitor.O000000o(this.common_, other.common_);
                    By.O0000OOo mergeVisitor = By.O0000OOo.O000000o;
                    return this;
                }

                case MERGE_FROM_STREAM: {
                    Gx input = (Gx) arg0;
                    wy registry = (wy) arg1;
                    // A null registry is rejected before any input is read.
                    if (registry == null) {
                        throw new NullPointerException();
                    }
                    while (!done) {
                        try {
                            int tag = input.O0000oO();
                            // Each tag is field number × 8 + wire type. For example, 42 = 5 × 8 +
                            // 2 is field 5, length-delimited, and 8 = 1 × 8 + 0 is field 1,
                            // varint. Tag 0 ends the input.
                            switch(tag){
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.userId_ = input.O0000OoO();
                                    break;
                                case 18:
                                    this.key_ = input.O0000oO0();
                                    break;
                                case 24:
                                    this.filter_ = input.O0000Oo();
                                    break;
                                case 34:
                                    this.scrollId_ = input.O0000oO0();
                                    break;
                                case 42:
                                    By.O000000o commonBuilder = null;
                                    // If common_ is already set, the newly parsed value is passed
                                    // through a builder taken from the previous value. The stored
                                    // result therefore depends on both, not only on the last
                                    // occurrence.
                                    if (this.common_ != null) {
                                        commonBuilder = (CommonRequest.CommonReq.Builder) this.common_.O00000oO();
                                    }

                                    this.common_ = input.O000000o(CommonRequest.CommonReq.parser(), registry);
                                    if (commonBuilder != null) {
                                        commonBuilder.O00000Oo(this.common_);
                                        this.common_ = (CommonRequest.CommonReq) commonBuilder.O0000O0o();
                                    }
                                    break;
                                default:
                                    // Any other tag goes to O000000o(tag, input). A false return
                                    // stops the loop.
                                    if (!this.O000000o(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (Fy protoException) {
                            protoException.O000000o(this);
                            throw new RuntimeException(protoException);
                        } catch (IOException ioException) {
                            // An IOException is turned into an Fy carrying its message. Both
                            // failure paths then throw a RuntimeException that wraps an Fy.
                            Fy protoException = new Fy(ioException.getMessage());
                            protoException.O000000o(this);
                            throw new RuntimeException(protoException);
                        }
                    }

                    return DEFAULT_INSTANCE;
                }

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Double-checked creation: PARSER is volatile and rechecked under the class
                    // lock, so only one parser is ever stored and other threads see it fully
                    // built.
                    Yy parser = PARSER;
                    if (parser == null) {
                        synchronized(SearchReq.class) {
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
                    return (byte) 1;

                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends By.O000000o<SearchReq, SearchReq.Builder> implements SearchReqOrBuilder {
            private Builder() {
                super(getDefaultInstance());
            }

            public SearchReq.Builder setUserId(long value) {
                // Every builder setter calls O00000o before changing the wrapped message. New
                // setters should keep that order.
                this.O00000o();
                SearchReq.setUserId(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setKey(String value) {
                this.O00000o();
                SearchReq.setKey(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setKeyBytes(Ex value) {
                this.O00000o();
                SearchReq.setKeyBytes(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setFilter(int value) {
                this.O00000o();
                SearchReq.setFilter(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setScrollId(String value) {
                this.O00000o();
                SearchReq.setScrollId(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setScrollIdBytes(Ex value) {
                this.O00000o();
                SearchReq.setScrollIdBytes(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setCommon(CommonRequest.CommonReq value) {
                this.O00000o();
                SearchReq.setCommon(this.O00000Oo, value);
                return this;
            }

            public SearchReq.Builder setCommon(CommonRequest.CommonReq.Builder builderForValue) {
                this.O00000o();
                SearchReq.setCommon(this.O00000Oo, builderForValue);
                return this;
            }
        }
    }
}
