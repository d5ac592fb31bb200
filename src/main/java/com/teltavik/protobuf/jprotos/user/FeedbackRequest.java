package com.teltavik.protobuf.jprotos.user;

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

public final class FeedbackRequest {
    /**
     * Feedback message with five fields: userId (1), email (2), message (3), common (4) and type
     * (5). These numbers match the tags that are written and parsed below.
     */
    public static final class FeedbackReq extends By<FeedbackReq, FeedbackReq.Builder> implements FeedbackReqOrBuilder {
        public static final FeedbackReq DEFAULT_INSTANCE = new FeedbackReq();
        public static volatile Yy<FeedbackReq> PARSER;
        public long userId;
        public CommonRequest.CommonReq common;
        public int type;
        public String email = "";
        public String message = "";

        public static void applyCommon(FeedbackReq feedbackReq, CommonRequest.CommonReq commonReq) {
            feedbackReq.setCommon(commonReq);
        }

        public static void applyCommonBuilder(FeedbackReq feedbackReq, CommonRequest.CommonReq.Builder builder) {
            feedbackReq.setCommon(builder);
        }

        public static void applyEmail(FeedbackReq feedbackReq, String str) {
            feedbackReq.setEmail(str);
        }

        public static void applyEmailBytes(FeedbackReq feedbackReq, Ex byteString) {
            feedbackReq.setEmailBytes(byteString);
        }

        public static void applyMessage(FeedbackReq feedbackReq, String str) {
            feedbackReq.setMessage(str);
        }

        public static void applyMessageBytes(FeedbackReq feedbackReq, Ex byteString) {
            feedbackReq.setMessageBytes(byteString);
        }

        public static void applyType(FeedbackReq feedbackReq, int i) {
            feedbackReq.setType(i);
        }

        public static void applyUserId(FeedbackReq feedbackReq, long j) {
            feedbackReq.setUserId(j);
        }

        private void setUserId(long j) {
            this.userId = j;
        }

        private void setEmail(String str) {
            // Null is rejected. To clear the field, use an empty string, which also leaves it
            // absent on the wire.
            if (str != null) {
                this.email = str;
                return;
            }
            throw new NullPointerException();
        }

        public String getEmail() {
            return this.email;
        }

        private void setEmailBytes(Ex byteString) {
            if (byteString != null) {
                // Rejects bytes that are not valid UTF-8
                yx.O000000o(byteString);
                this.email = byteString.O0000Oo();
                return;
            }
            throw new NullPointerException();
        }

        private void setCommon(CommonRequest.CommonReq commonReq) {
            if (commonReq != null) {
                this.common = commonReq;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * A null builder throws NullPointerException from the build call, the same outcome as the
         * null check in the other overload.
         */
        private void setCommon(CommonRequest.CommonReq.Builder builder) {
            this.common = builder.build();
        }

        public CommonRequest.CommonReq getCommon() {
            CommonRequest.CommonReq commonReq = this.common;
            // A null field reads as the default CommonReq, so this never returns null. Presence
            // must be tested on the field directly.
            return commonReq == null ? CommonRequest.CommonReq.getDefault() : commonReq;
        }

        /**
         * Same null rule as email: an empty string is the only way to clear the field.
         */
        private void setMessage(String str) {
            if (str != null) {
                this.message = str;
                return;
            }
            throw new NullPointerException();
        }

        public String getMessage() {
            return this.message;
        }

        private void setMessageBytes(Ex byteString) {
            if (byteString != null) {
                // Rejects bytes that are not valid UTF-8
                yx.O000000o(byteString);
                this.message = byteString.O0000Oo();
                return;
            }
            throw new NullPointerException();
        }

        private void setType(int i) {
            this.type = i;
        }

        // Writes the non-default fields, then the unknown fields
        @Override
        public void O000000o(Ix output) throws IOException {
            // Fields equal to their default (0, empty string, null message) are left out. An
            // explicit zero or empty value therefore cannot be told apart from an unset one after
            // a round trip.
            if (this.userId != 0) {
                output.O00000oO(1, this.userId);
            }
            if (!this.email.isEmpty()) {
                output.O00000Oo(2, getEmail());
            }
            if (!this.message.isEmpty()) {
                output.O00000Oo(3, getMessage());
            }
            // This tests the field itself, not the getter, so common is written whenever it was
            // set, even to the default instance.
            if (this.common != null) {
                output.O00000oO(4, getCommon());
            }
            if (this.type != 0) {
                output.O0000O0o(5, this.type);
            }
            this.O000000o_4.O000000o(output);
        }

        // Serialized size, memoized in the inherited size field (-1 while not computed)
        @Override
        public int O0000Oo0() {
            int size = super.O00000Oo;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each check here must mirror the write method exactly, or the computed size will not
            // match the bytes written.
            if (this.userId != 0) {
                size = 0 + Ix.O00000Oo(1, this.userId);
            }
            if (!this.email.isEmpty()) {
                size += Ix.O000000o(2, getEmail());
            }
            if (!this.message.isEmpty()) {
                size += Ix.O000000o(3, getMessage());
            }
            if (this.common != null) {
                size += Ix.O00000o0(4, getCommon());
            }
            if (this.type != 0) {
                size += Ix.O00000o0(5, this.type);
            }
            size += this.O000000o_4.O00000o();
            super.O00000Oo = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.O0000OoO();
        }

        public static FeedbackReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Yy<FeedbackReq> parser() {
            return DEFAULT_INSTANCE.O0000Oo();
        }

        // Dispatches the generic message operations requested by the runtime
        @Override
        public final Object O000000o(By.O0000Oo0 method, Object arg0, Object arg1) {
            By.O0000OOo mergeInfo;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeedbackReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    By.O0000OoO visitor = (By.O0000OoO) arg0;
                    FeedbackReq feedbackReq = (FeedbackReq) arg1;
                    // For scalars and strings, presence is judged by a non-default value, so zero
                    // or empty in either message counts as absent.
                    this.userId = visitor.O000000o(this.userId != 0, this.userId, feedbackReq.userId != 0, feedbackReq.userId);
                    this.email = visitor.O000000o(!this.email.isEmpty(), this.email, !feedbackReq.email.isEmpty(), feedbackReq.email);
                    this.message = visitor.O000000o(!this.message.isEmpty(), this.message, !feedbackReq.message.isEmpty(), feedbackReq.message);
                    this.common = visitor.O000000o(this.common, feedbackReq.common);
                    this.type = visitor.O000000o(this.type != 0, this.type, feedbackReq.type != 0, feedbackReq.type);
                    mergeInfo = By.O0000OOo.O000000o;
                    return this;
                case MERGE_FROM_STREAM:
                    Gx input = (Gx) arg0;
                    wy extensionRegistry = (wy) arg1;
                    // A null registry reads nothing and ends in NullPointerException.
                    if (extensionRegistry != null) {
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tag = field number << 3 | wire type; 0 marks the end of input
                                int readTag = input.O0000oO();
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 8) {
                                    this.userId = input.O0000OoO();
                                } else if (readTag == 18) {
                                    this.email = input.O0000oO0();
                                } else if (readTag == 26) {
                                    this.message = input.O0000oO0();
                                } else if (readTag == 34) {
                                    // If field 4 was already read, the new occurrence is merged
                                    // into the existing value instead of replacing it, so repeated
                                    // occurrences combine.
                                    By.O000000o subBuilder = null;
                                    if (this.common != null) {
                                        subBuilder = (CommonRequest.CommonReq.Builder) this.common.O00000oO();
                                    }
                                    this.common = input.O000000o(CommonRequest.CommonReq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.O00000Oo(this.common);
                                        this.common = (CommonRequest.CommonReq) subBuilder.O0000O0o();
                                    }
                                } else if (readTag == 40) {
                                    this.type = input.O0000Oo();
                                } else if (!O000000o(readTag, input)) {
                                    done = true;
                                }
                            } catch (Fy e) {
                                e.O000000o(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                Fy invalid = new Fy(e.getMessage());
                                invalid.O000000o(this);
                                throw new RuntimeException(invalid);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so other threads see the lazily
                    // built instance fully constructed, and only one is ever created.
                    if (PARSER == null) {
                        synchronized (FeedbackReq.class) {
                            if (PARSER == null) {
                                PARSER = new By.O00000Oo<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports 1 (initialized), and the matching set request below does
                    // nothing.
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Each setter goes through the static apply helpers because the message's own setters are
         * private.
         */
        public static final class Builder extends By.O000000o<FeedbackReq, Builder> implements FeedbackReqOrBuilder {
            private Builder() {
                super(FeedbackReq.DEFAULT_INSTANCE);
            }

            public Builder setEmail(String email) {
                O00000o();
                FeedbackReq.applyEmail(this.O00000Oo, email);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq common) {
                O00000o();
                FeedbackReq.applyCommon(this.O00000Oo, common);
                return this;
            }

            public Builder setCommon(CommonRequest.CommonReq.Builder builder) {
                O00000o();
                FeedbackReq.applyCommonBuilder(this.O00000Oo, builder);
                return this;
            }

            public Builder setEmailBytes(Ex value) {
                O00000o();
                FeedbackReq.applyEmailBytes(this.O00000Oo, value);
                return this;
            }

            public Builder setType(int type) {
                O00000o();
                FeedbackReq.applyType(this.O00000Oo, type);
                return this;
            }

            public Builder setUserId(long userId) {
                O00000o();
                FeedbackReq.applyUserId(this.O00000Oo, userId);
                return this;
            }

            public Builder setMessage(String message) {
                O00000o();
                FeedbackReq.applyMessage(this.O00000Oo, message);
                return this;
            }

            public Builder setMessageBytes(Ex value) {
                O00000o();
                FeedbackReq.applyMessageBytes(this.O00000Oo, value);
                return this;
            }
        }
    }


    public interface FeedbackReqOrBuilder extends Ry {

    }
}
