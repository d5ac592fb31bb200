/*
 * Defines a protobuf-lite message that carries a single int32 status as field 1, together with its
 * builder. The runtime reaches parsing, the default instance, the parser and builder creation
 * through dynamicMethod, which picks a case from the requested operation. writeTo and
 * getSerializedSize encode that same field and skip it when it is zero. Builder.setStatus copies
 * on write, then sets the value through the static setStatusOf, which calls the private setter.
 * DEFAULT_INSTANCE is shared, and PARSER is created once, on first request.
 */
package com.teltavik.protobuf.jprotos;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;


public final class GeneralResponse {

    public interface GeneralRespOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class GeneralResp extends
            GeneratedMessageLite<GeneralResp, GeneralResp.Builder> implements
            GeneralRespOrBuilder {

        /**
         * Stays null until the first GET_PARSER; volatile so the unlocked first read in GET_PARSER
         * sees a fully built parser.
         */
        public static volatile Parser<GeneralResp> PARSER;

        /**
         * Zero is the default and is never written to the wire.
         */
        public int status_;

        public static GeneralResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Private, so builder changes go through setStatusOf.
         */
        private void setStatus(int status) {
            status_ = status;
        }

        /**
         * Returned for GET_DEFAULT_INSTANCE, and used as the builder's starting instance and the
         * parser's prototype.
         */
        public static final GeneralResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GeneralResp();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Each case serves one runtime operation; any unmatched operation reaches the
            // UnsupportedOperationException at the end.
            switch (method) {
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GeneralResp other = (GeneralResp) arg1;
                    // The visitor gets both values plus presence flags, where nonzero counts as
                    // present, and decides the resulting status.
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    GeneratedMessageLite.MergeFromVisitor unknownFields_ = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry is rejected before any input is read.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags other than 8 go to parseUnknownField(tag, input); a false result
                                    // stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is (field 1 << 3) | wire type 0 (varint) = 8.
                                case 8: {
                                    // field 1 (status), varint
                                    status_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message goes with the exception; it is wrapped
                            // unchecked because dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // IOException is converted to InvalidProtocolBufferException, so callers see one exception type
                            // for both failures.
                            InvalidProtocolBufferException ioe = new InvalidProtocolBufferException(
                                    e.getMessage());
                            ioe.setUnfinishedMessage(this);
                            throw new RuntimeException(ioe);
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so after its loop ends it falls
                // through here and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily created, double-checked
                    Parser<GeneralResp> PARSER = GeneralResp.PARSER;
                    if (PARSER == null) {
                        synchronized (GeneralResp.class) {
                            // Re-read under the lock so that racing threads store only one parser.
                            PARSER = GeneralResp.PARSER;
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                GeneralResp.PARSER = PARSER;
                            }
                        }
                    }
                    return PARSER;
                }
                // A fresh message whose status is 0.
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
            }
            throw new UnsupportedOperationException();
        }

        public int getStatus() {
            return status_;
        }

        /**
         * Because zero is skipped, a message with status 0 writes only its unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (status_ != 0) {
                output.writeInt32(1, status_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. Example: status 1 gives a one-byte tag plus a
            // one-byte varint, so 2; a negative status takes a 10-byte varint, so 11.
            int size = super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (status_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, status_);
            }
            size += unknownFields.getSerializedSize();

            super.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Goes through getParserForType, which leads to the GET_PARSER case.
         */
        public static Parser<GeneralResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<GeneralResp, Builder> implements
                GeneralRespOrBuilder {

            /**
             * Private; builders come from the NEW_BUILDER case.
             */
            private Builder() {
                super(GeneralResp.getDefaultInstance());
            }

            public Builder setStatus(int status) {
                // Gives this builder its own copy before the change, so messages it has already
                // built keep their old status.
                copyOnWrite();
                GeneralResp.setStatusOf(instance, status);
                return this;
            }

        }

        /**
         * Static bridge that lets Builder reach the private setter; being public, it lets any
         * caller change any message.
         */
        public static void setStatusOf(GeneralResp _this, int status) {
            _this.setStatus(status);
        }

    }
}
