package com.teltavik.protobuf.jprotos;

import java.io.IOException;

import unnamed.By;
import unnamed.Fy;
import unnamed.Gx;
import unnamed.Ix;
import unnamed.Ry;
import unnamed.Yy;
import unnamed.wy;

/**
 * Holder class for the GeneralResp message type.
 */
public final class GeneralResponse {

    public interface GeneralRespOrBuilder extends Ry {
    }

    /**
     * Message with a single int field, status, stored as field 1; zero is its default.
     */
    public static final class GeneralResp extends
            By<GeneralResp, GeneralResp.Builder> implements
            GeneralRespOrBuilder {

        public static volatile Yy<GeneralResp> PARSER;

        public int status_;

        public static GeneralResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setStatus(int status) {
            status_ = status;
        }

        public static final GeneralResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GeneralResp();
        }

        @Override
        public final Object O000000o(
                By.O0000Oo0 method, Object arg0, Object arg1) {
            switch (method) {
                case VISIT: {
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    GeneralResp other = (GeneralResp) arg1;
                    // Each side's presence is judged by a nonzero status, so zero never counts as
                    // a set value when merging.
                    status_ = visitor.O000000o(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    By.O0000OOo unknownFields_ = By.O0000OOo.O000000o;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    Gx input = (Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    // A null registry is rejected before any input is read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.O0000oO();
                            switch (tag) {
                                // Tag 0 means the input has ended.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags other than 8 go to O000000o(tag, input); a false result
                                    // stops the loop.
                                    if (!O000000o(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = (field 1 << 3) | wire type 0.
                                case 8: {
                                    // field 1 (status), varint
                                    status_ = input.O0000Oo();
                                    break;
                                }
                            }
                        } catch (Fy e) {
                            // The message read so far is attached to the exception before it is
                            // rethrown unchecked.
                            e.O000000o(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // IOException is converted to Fy, so callers see one exception type
                            // for both failures.
                            Fy ioe = new Fy(
                                    e.getMessage());
                            ioe.O000000o(this);
                            throw new RuntimeException(ioe);
                        }
                    }
                }
                // MERGE_FROM_STREAM reaches this case once its loop ends, so it returns
                // DEFAULT_INSTANCE rather than this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily created, double-checked
                    Yy<GeneralResp> PARSER = GeneralResp.PARSER;
                    if (PARSER == null) {
                        synchronized (GeneralResp.class) {
                            // Re-read under the lock so only one parser is ever published.
                            PARSER = GeneralResp.PARSER;
                            if (PARSER == null) {
                                PARSER = new By.O00000Oo<>(DEFAULT_INSTANCE);
                                GeneralResp.PARSER = PARSER;
                            }
                        }
                    }
                    return PARSER;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new GeneralResp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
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

        public int getStatus() {
            return status_;
        }

        @Override
        public void O000000o(Ix output) throws IOException {
            if (status_ != 0) {
                output.O0000O0o(1, status_);
            }
            O000000o_4.O000000o(output);
        }

        @Override
        public int O0000Oo0() {
            // -1 means the size has not been computed yet.
            int size = super.O00000Oo;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (status_ != 0) {
                size += Ix.O00000o0(1, status_);
            }
            size += O000000o_4.O00000o();

            super.O00000Oo = size;
            return size;
        }

        public static Yy<GeneralResp> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        public static final class Builder extends
                By.O000000o<GeneralResp, Builder> implements
                GeneralRespOrBuilder {

            private Builder() {
                super(GeneralResp.getDefaultInstance());
            }

            public Builder setStatus(int status) {
                O00000o();
                GeneralResp.setStatusOf(O00000Oo, status);
                return this;
            }

        }

        /**
         * Lets Builder reach the private setter.
         */
        public static void setStatusOf(GeneralResp _this, int status) {
            _this.setStatus(status);
        }

    }
}
