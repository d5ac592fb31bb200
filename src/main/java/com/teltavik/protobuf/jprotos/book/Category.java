/*
 * Defines a protobuf-lite message with an unsigned integer id and three UTF-8 text fields, carried
 * on the wire as fields 1 to 4. Callers fill it through Builder, whose setters call copyOnWrite
 * and then reach the private setters through the static write methods at the end of the class. The
 * runtime drives parsing, merging, builder creation and parser lookup through dynamicMethod.
 * writeTo and getSerializedSize produce the wire form and skip any field still at its default
 * value, so a message with every field at its default adds only its unknown fields.
 */
package com.teltavik.protobuf.jprotos.book;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;


public final class Category {
  public interface CategoryBeanOrBuilder extends MessageLiteOrBuilder {
  }
  public static final class CategoryBean extends
      GeneratedMessageLite<
      CategoryBean, CategoryBean.Builder> implements
      CategoryBeanOrBuilder {
    /**
     * Held as a Java int but written and read as uint32, so a negative value is treated as
     * unsigned: -1 takes five bytes on the wire and reads back as -1.
     */
    public int id_;
    public java.lang.String name_ = "";
    public java.lang.String cover_ = "";
    public java.lang.String brief_ = "";
    public static CategoryBean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<CategoryBean> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static CategoryBean defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Rejects null so that writeTo and getSerializedSize, which call isEmpty on the field, never
     * meet a null value.
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
    }
    /**
     * Checks the bytes as UTF-8 before decoding them, so malformed input throws
     * IllegalArgumentException and is never stored.
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    private void setCover(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cover_ = value;
    }
    private void setCoverBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      cover_ = value.toStringUtf8();
    }

    private void setBrief(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      brief_ = value;
    }
    private void setBriefBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      brief_ = value.toStringUtf8();
    }

    public int getIdValue() {
      return id_;
    }

    private void setId(int value) {
      id_ = value;
    }

    public java.lang.String getName() {
      return name_;
    }

    public java.lang.String getCover() {
      return cover_;
    }

    public java.lang.String getBrief() {
      return brief_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Zero is the default for id and is not written, so a parsed message with no field 1 keeps
      // id_ at 0 and round-trips unchanged.
      if (id_ != 0) {
        output.writeUInt32(1, id_);
      }
      // Each string field is written only when non-empty, the same condition getSerializedSize
      // uses; the two methods must stay in step or a parent's length prefix would not match the
      // bytes.
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!cover_.isEmpty()) {
        output.writeString(3, getCover());
      }
      if (!brief_.isEmpty()) {
        output.writeString(4, getBrief());
      }
      // Fields that parseUnknownField kept during parsing are written after the known ones, so
      // they survive a parse-and-write cycle.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; the
      // instance must not change after the first call, or the cached value no longer matches what
      // writeTo emits.
      int size = super.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked example: id 5 costs 2 bytes (one tag byte plus a one-byte varint), and a name of
      // "ab" costs 4 (tag, length, two bytes), giving 6.
      if (id_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!cover_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getCover());
      }
      if (!brief_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getBrief());
      }
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Builder wraps an instance that starts from DEFAULT_INSTANCE; every setter calls copyOnWrite
     * first, so it changes a private copy and never the shared default or a message already
     * returned by build.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CategoryBean, Builder> implements
        CategoryBeanOrBuilder {
      private Builder() {
        super(CategoryBean.getDefaultInstance());
      }

      public Builder setId(int value) {
        copyOnWrite();
        writeId(
            this.instance,
            value);
        return this;
      }

      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        writeName(
            this.instance,
            value);
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        writeNameBytes(
            this.instance,
            value);
        return this;
      }

      public Builder setCover(
          java.lang.String value) {
        copyOnWrite();
        writeCover(
            this.instance,
            value);
        return this;
      }
      public Builder setCoverBytes(
          ByteString value) {
        copyOnWrite();
        writeCoverBytes(
            this.instance,
            value);
        return this;
      }

      public Builder setBrief(
          java.lang.String value) {
        copyOnWrite();
        writeBrief(
            this.instance,
            value);
        return this;
      }
      public Builder setBriefBytes(
          ByteString value) {
        copyOnWrite();
        writeBriefBytes(
            this.instance,
            value);
        return this;
      }

    }

    /**
     * Single hook through which the GeneratedMessageLite runtime creates instances and builders,
     * merges, parses and looks up the parser; arg0 and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CategoryBean();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Each visit call is told whether this and other hold non-default values, so under a
          // merge visitor id_ keeps its own value when other.id_ is 0 and takes other's value
          // otherwise.
          Visitor visitor = (Visitor) arg0;
          CategoryBean other = (CategoryBean) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          name_ = visitor.visitString(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          cover_ = visitor.visitString(
              !cover_.isEmpty(), cover_,
              !other.cover_.isEmpty(), other.cover_);
          brief_ = visitor.visitString(
              !brief_.isEmpty(), brief_,
              !other.brief_.isEmpty(), other.brief_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // A null registry is rejected before reading, even though none of this message's fields
          // uses it.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at end of input, which ends the loop. A tag is field number
              // times 8 plus wire type: 8 is field 1 as a varint, and 18, 26 and 34 are fields 2,
              // 3 and 4 length-delimited.
              int tag = input.readTag();
              if (tag != 0) {
                if (tag == 8) {
                  id_ = input.readUInt32();
                  continue;
                } else if (tag == 18) {
                  // When a field number repeats, the later value overwrites the earlier one, so
                  // the last occurrence wins.
                  name_ = input.readStringRequireUtf8();
                  continue;
                } else if (tag == 26) {
                  cover_ = input.readStringRequireUtf8();
                  continue;
                } else if (tag == 34) {
                  brief_ = input.readStringRequireUtf8();
                  continue;
                }
                // Unrecognized tags are kept as unknown fields; parseUnknownField returns false on
                // an end-group tag, which also ends the loop.
                if (parseUnknownField(tag, input)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception =
                  new InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so once its loop ends control continues here
        // and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile PARSER is read once without the lock and again inside it, so concurrent
          // first callers create only one DefaultInstanceBasedParser.
          Parser<CategoryBean> PARSER = CategoryBean.PARSER;
          if (PARSER == null) {
            synchronized (CategoryBean.class) {
              PARSER = CategoryBean.PARSER;
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<CategoryBean>(DEFAULT_INSTANCE);
                CategoryBean.PARSER = PARSER;
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Shared default message: getDefaultInstance returns it, Builder starts from it, and the
     * parser uses it to create new instances.
     */
    public static final CategoryBean DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CategoryBean();
    }

    public static volatile Parser<CategoryBean> PARSER;

    // Static setters through which the Builder modifies its instance.
    public static void writeId(
      CategoryBean instance, int value) {
      instance.setId(value);
    }
    public static void writeName(
      CategoryBean instance,
      java.lang.String value) {
      instance.setName(value);
    }
    public static void writeNameBytes(
      CategoryBean instance,
      ByteString value) {
      instance.setNameBytes(value);
    }
    public static void writeCover(
      CategoryBean instance,
      java.lang.String value) {
      instance.setCover(value);
    }
    public static void writeCoverBytes(
      CategoryBean instance,
      ByteString value) {
      instance.setCoverBytes(value);
    }
    public static void writeBrief(
      CategoryBean instance,
      java.lang.String value) {
      instance.setBrief(value);
    }
    public static void writeBriefBytes(
      CategoryBean instance,
      ByteString value) {
      instance.setBriefBytes(value);
    }

  }

}
