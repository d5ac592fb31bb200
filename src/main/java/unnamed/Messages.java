/*
 * Three protobuf message types that keep whatever they parse by leaving the decoding to
 * SchemalessMessage. Each one supplies newInstance and constructors that pass the stream and
 * registry up to the superclass. Entry also carries an enum that has no constants.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages read by ConstructorAdapter, LazyObjectCreator, MessageParser and ResponseMessageParser; their
 * fields are not in the repo, so each keeps what it reads (see SchemalessMessage).
 */
public final class Messages {

    public static final class Entry extends SchemalessMessage<Entry> {
        Entry() {
        }

        Entry(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            super(input, registry);
        }

        /**
         * The third argument is ignored, so this parses exactly like the two-argument constructor.
         */
        Entry(CodedInputStream input, ExtensionRegistryLite registry, Object unused) throws InvalidProtocolBufferException {
            super(input, registry);
        }

        @Override
        protected Entry newInstance() {
            return new Entry();
        }

        /** The kind of an entry; its values are not in the repo, so no number maps to one. */
        public enum Kind implements Internal.EnumLite {
            ;

            @Override
            public int getNumber() {
                // The enum declares no constants, so there is never an instance on which this
                // could be called.
                return ordinal();
            }

            public static Kind forNumber(int number) {
                // Returns null for every number, so any kind number read from the wire maps to no
                // constant.
                return null;
            }
        }
    }

    public static final class Holder {
        /**
         * Holder only groups its nested message type.
         */
        public static final class Message extends SchemalessMessage<Message> {
            Message() {
            }

            Message(CodedInputStream input, ExtensionRegistryLite registry, Object unused) throws InvalidProtocolBufferException {
                super(input, registry);
            }

            @Override
            protected Message newInstance() {
                return new Message();
            }
        }
    }

    public static final class ResponseMessage extends SchemalessMessage<ResponseMessage> {
        ResponseMessage() {
        }

        ResponseMessage(CodedInputStream input, ExtensionRegistryLite registry, Object unused) throws InvalidProtocolBufferException {
            super(input, registry);
        }

        @Override
        protected ResponseMessage newInstance() {
            return new ResponseMessage();
        }
    }
}
