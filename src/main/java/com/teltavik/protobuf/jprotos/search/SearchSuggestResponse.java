/*
 * Holds a search-suggestion response as a protobuf-lite message with an int32 status (field 1) and
 * a repeated list of item strings (field 2). Builder can only set the status; it reads items
 * through the instance it wraps. Items are filled by stream parsing in dynamicMethod, which
 * appends one string for each field-2 entry in order and copies the list first if MAKE_IMMUTABLE
 * has frozen it. getSerializedSize and writeTo emit the status only when it is nonzero, then every
 * item with its own tag, then any unknown fields.
 */
package com.teltavik.protobuf.jprotos.search;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;


public final class SearchSuggestResponse {

    /**
     * Index-based item access shared by the message and its Builder; an index outside the list
     * throws, as List.get does.
     */
    public interface SearchSuggestRespOrBuilder extends MessageLiteOrBuilder {

        String getItems(int i);

        ByteString getItemsBytes(int i);

    }

    /**
     * java protobuf wrapping
     */
    public static final class SearchSuggestResp extends GeneratedMessageLite<SearchSuggestResp,SearchSuggestResp.Builder> implements SearchSuggestRespOrBuilder {

        /**
         * Other's bits are ORed in only when VISIT runs with MergeFromVisitor.
         */
        public int bitField;

        /**
         * Field 1; a value of 0 counts as unset and is never written.
         */
        public int status_;

        private void setStatus(int value) {
            status_ = value;
        }

        /**
         * Starts as the list from emptyProtobufList(); the parse path checks isModifiable() and
         * swaps in a mutable copy before its first add.
         */
        public Internal.ProtobufList<String> items_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Returns the backing list itself rather than a copy.
         */
        public List<String> getItemsList() {
            return items_;
        }

        @Override
        public String getItems(int i) {
            return items_.get(i);
        }

        @Override
        public ByteString getItemsBytes(int i) {
            // Encodes the stored String as UTF-8 on every call, making a new ByteString each time.
            return ByteString.copyFromUtf8(items_.get(i));
        }

        public static void assignStatus(SearchSuggestResp seat, int value) {
            seat.setStatus(value);
        }


        public static SearchSuggestResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final SearchSuggestResp DEFAULT_INSTANCE = new SearchSuggestResp();
        public static volatile Parser<SearchSuggestResp> PARSER;

        public static Parser<SearchSuggestResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
                    // After this freeze, adding to the list must first replace it with a mutable
                    // copy, as the parse path does.
                    items_.makeImmutable();
                    return null;
                }
                case VISIT: {
                    Visitor visitor= (Visitor) arg0;
                    SearchSuggestResp other = (SearchSuggestResp) arg1;
                    // status_ counts as present only when it is nonzero; items_ and other.items_
                    // are passed to visitList as they are.
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    items_=visitor.visitList(items_,other.items_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input=(CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done=false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint and tag 18 is field 2
                                // length-delimited; each tag-18 entry appends one string, so
                                // ["a","b"] arrives as two separate entries.
                                if (tag == 8) {
                                    status_ = input.readInt32();
                                } else if (tag == 18) {
                                    String s = input.readStringRequireUtf8();
                                    // copy the list before adding if it is immutable
                                    if (!items_.isModifiable()) {
                                        items_ = GeneratedMessageLite.mutableCopy(items_);
                                    }
                                    items_.add(s);
                                } else if (!parseUnknownField(tag, input)) {
                                    // A false return from parseUnknownField ends the loop the same
                                    // way tag 0 does.
                                    done=true;
                                }
                            } else {
                                // tag 0 marks the end of the input
                                done=true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both failure kinds leave as RuntimeException. An IOException is
                            // first wrapped in InvalidProtocolBufferException, so the cause is always an InvalidProtocolBufferException.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Only the IOException's message is carried into the new
                            // InvalidProtocolBufferException, which then holds the partly filled
                            // message.
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so concurrent first calls
                    // create one parser.
                    Parser<SearchSuggestResp> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchSuggestResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SearchSuggestResp,Builder> implements SearchSuggestRespOrBuilder {
            private Builder() { super(SearchSuggestResp.getDefaultInstance());}

            @Override
            public String getItems(int i) {
                // Reads straight from the wrapped instance with no copyOnWrite(), since nothing is
                // changed.
                return ((SearchSuggestResp)this.instance).getItems(i);
            }

            @Override
            public ByteString getItemsBytes(int i) {
                return ((SearchSuggestResp)this.instance).getItemsBytes(i);
            }

            public Builder setStatus(int value) {
                // copyOnWrite() comes first so that the write goes into the builder's own
                // instance.
                copyOnWrite();
                SearchSuggestResp.assignStatus((SearchSuggestResp) instance,value);
                return this;
            }

        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet; any other value is returned as cached.
            int size=super.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size=0;
            if (this.status_ != 0) {
                // Example: status_ = 1 costs 1 tag byte plus 1 varint byte, 2 in all; a negative
                // status is sign-extended to 10 varint bytes, 11 in all.
                size+=CodedOutputStream.computeInt32Size(1,this.status_);
            }

            int dataSize =0;
            // Counts each item's length prefix and UTF-8 bytes, with tags added below; items
            // ["a","bc"] give 2 + 3 = 5, plus 2 tag bytes makes 7, or 9 with status_ = 1.
            for (int i=0;i < items_.size();i++) {
                dataSize+=CodedOutputStream.computeStringSizeNoTag(items_.get(i));

            }

            size+=dataSize;
            // one tag byte per list element
            size+=(1*this.getItemsList().size());
            size+=unknownFields.getSerializedSize();
            // the computed size is memoized
            super.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in the same order and with the same skip rules as the size sum in getSerializedSize().
            if (this.status_ != 0) {
                output.writeInt32(1,this.status_);
            }

            for (int i=0;i < items_.size();i++) {
                // Each item gets its own tag 18 and length, and an empty string is still written,
                // matching the one tag byte per element counted in getSerializedSize().
                output.writeString(2,items_.get(i));
            }

            this.unknownFields.writeTo(output);
        }


        public int getStatus() {
            return this.status_;
        }


    }
}
