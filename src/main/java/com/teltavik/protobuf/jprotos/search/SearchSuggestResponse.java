package com.teltavik.protobuf.jprotos.search;

import java.io.IOException;
import java.util.List;

import unnamed.By;
import unnamed.Ex;
import unnamed.Ey;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;

public final class SearchSuggestResponse {

    public interface SearchSuggestRespOrBuilder extends Ry {

        String getItems(int i);

        Ex getItemsBytes(int i);

    }

    /**
     * java protobuf wrapping
     */
    public static final class SearchSuggestResp extends By<SearchSuggestResp,SearchSuggestResp.Builder> implements SearchSuggestRespOrBuilder {

        /**
         * Only touched in VISIT, where it takes the bits of other for one visitor.
         */
        public int bitField;

        /**
         * Field 1, varint, tag 8. A value of 0 is never written and reads back as 0.
         */
        public int status_;

        private void setStatus(int value) {
            status_ = value;
        }

        /**
         * Field 2, repeated string, tag 18. Each occurrence on the wire adds one element, in wire
         * order.
         */
        public Ey.O00000o0<String> items_ = By.O0000Ooo();

        /**
         * Returns items_ itself, not a copy.
         */
        public List<String> getItemsList() {
            return items_;
        }

        @Override
        public String getItems(int i) {
            // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
            return items_.get(i);
        }

        @Override
        public Ex getItemsBytes(int i) {
            return Ex.O000000o(items_.get(i));
        }

        public static void assignStatus(SearchSuggestResp seat, int value) {
            seat.setStatus(value);
        }


        public static SearchSuggestResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final SearchSuggestResp DEFAULT_INSTANCE = new SearchSuggestResp();
        public static volatile Yy<SearchSuggestResp> PARSER;

        public static Yy<SearchSuggestResp> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        @Override
        public final Object O000000o(O0000Oo0 method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SearchSuggestResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Because items_ is frozen here, the parse loop below checks the list and
                    // copies it before adding.
                    items_.makeImmutable();
                    return null;
                }
                case VISIT: {
                    O0000OoO visitor= (O0000OoO) arg0;
                    SearchSuggestResp other = (SearchSuggestResp) arg1;
                    status_ = visitor.O000000o(status_ != 0, status_, other.status_ != 0, other.status_);
                    items_=visitor.O000000o(items_,other.items_);
                    // bitField is combined only for that one visitor. items_ goes through the
                    // visitor call above in every case.
                    if (visitor == O0000OOo.O000000o) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    Gx input=(Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done=false;
                    while (!done) {
                        try {
                            int tag = input.O0000oO();
                            if (tag != 0) {
                                // Tag 8 is field 1 varint and 18 is field 2 length-delimited. Each
                                // 18 appends, whereas a later 8 overwrites status_.
                                if (tag == 8) {
                                    status_ = input.O0000Oo();
                                } else if (tag == 18) {
                                    String s = input.O0000oO0();
                                    // copy the list before adding if it is immutable
                                    if (!items_.O00000o0()) {
                                        items_ = By.O000000o(items_);
                                    }
                                    items_.add(s);
                                } else if (!O000000o(tag, input)) {
                                    done=true;
                                }
                            } else {
                                // tag 0 marks the end of the input
                                done=true;
                            }
                        } catch (Fy e) {
                            // Both failure kinds leave as RuntimeException. An IOException is
                            // first wrapped in Fy, so the cause is always an Fy.
                            e.O000000o(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            Fy ex = new Fy(e.getMessage());
                            ex.O000000o(this);
                            throw new RuntimeException(ex);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked: the second read inside the lock stops two racing threads
                    // from each creating a parser.
                    Yy<SearchSuggestResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchSuggestResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new By.O00000Oo<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Always 1: no field here is required, so there is nothing to check.
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Getters read from the message being built, so they reflect setStatus calls made so far.
         */
        public static final class Builder extends By.O000000o<SearchSuggestResp,Builder> implements SearchSuggestRespOrBuilder {
            private Builder() { super(SearchSuggestResp.getDefaultInstance());}

            @Override
            public String getItems(int i) {
                return ((SearchSuggestResp)this.O00000Oo).getItems(i);
            }

            @Override
            public Ex getItemsBytes(int i) {
                return ((SearchSuggestResp)this.O00000Oo).getItemsBytes(i);
            }

            public Builder setStatus(int value) {
                O00000o();
                SearchSuggestResp.assignStatus((SearchSuggestResp) O00000Oo,value);
                return this;
            }

        }

        @Override
        public int O0000Oo0() {
            // -1 means not computed yet. A stored value is reused, so it only holds while the
            // fields stay unchanged.
            int size=super.O00000Oo;
            if (size != -1) {
                return size;
            }

            size=0;
            if (this.status_ != 0) {
                size+=Ix.O00000o0(1,this.status_);
            }

            int dataSize =0;
            // Counts each string's length prefix and bytes only; tags are added below.
            for (int i=0;i < items_.size();i++) {
                dataSize+=Ix.O000000o(items_.get(i));

            }

            // Tag 18 fits one varint byte since it is below 128. Example: items "a" and "bc" give
            // 2 + 3 data bytes plus 2 tag bytes = 7.
            size+=dataSize;
            // one tag byte per list element
            size+=(1*this.getItemsList().size());
            size+=O000000o_4.O00000o();
            // the computed size is memoized
            super.O00000Oo = size;
            return size;
        }

        @Override
        public void O000000o(Ix output) throws IOException {
            // Written in the same order and with the same skip rules as the size sum in O0000Oo0.
            if (this.status_ != 0) {
                output.O0000O0o(1,this.status_);
            }

            for (int i=0;i < items_.size();i++) {
                output.O00000Oo(2,items_.get(i));
            }

            this.O000000o_4.O000000o(output);
        }


        /**
         * Returns 0 when field 1 was absent or zero on the wire.
         */
        public int getStatus() {
            return this.status_;
        }


    }
}
