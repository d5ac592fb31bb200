/*
 * Defines a protobuf-lite response message that pairs an unsigned status code (field 1) with a
 * repeated list of Category.CategoryBean messages (field 2). Builder can set only the status,
 * through writeStatus, and it reads categories from its wrapped instance; the list is filled by
 * parsing or by merging through VISIT. dynamicMethod answers the runtime's requests. writeTo and
 * getSerializedSize emit the status when it is non-zero, followed by one length-delimited entry
 * per list element.
 */
package com.teltavik.protobuf.jprotos.book;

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


public final class CategoryResponse {
  public interface CategoryRespOrBuilder extends MessageLiteOrBuilder {

    Category.CategoryBean getCategories(int index);
  }
  public static final class CategoryResp extends
      GeneratedMessageLite<
      CategoryResp, CategoryResp.Builder> implements
      CategoryRespOrBuilder {
    /**
     * Within this file it is changed only by the merge branch of VISIT, which ORs in other's bits.
     */
    public int bitField0;
    public int status_;
    /**
     * Starts as the shared empty list; MERGE_FROM_STREAM takes a mutable copy before its first
     * add.
     */
    public Internal.ProtobufList<Category.CategoryBean> categories_ = GeneratedMessageLite.emptyProtobufList();
    public static CategoryResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<CategoryResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(int value) {
      status_ = value;
    }

    public int getStatus() {
      return status_;
    }

    /**
     * Returns the stored list itself rather than a copy, so after MAKE_IMMUTABLE callers cannot
     * modify it.
     */
    public List<Category.CategoryBean> getCategoriesList() {
      return categories_;
    }
    @Override
    public Category.CategoryBean getCategories(int index) {
      // Plain list lookup, so an index outside 0 to size-1 throws.
      return categories_.get(index);
    }
    public Category.CategoryBeanOrBuilder getCategoriesOrBuilder(
        int index) {
      return categories_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (status_ != 0) {
        output.writeUInt32(1, status_);
      }
      // Elements are written in list order, each as tag 2 with a length prefix; an empty list
      // writes nothing for field 2.
      for (int i = 0; i < categories_.size(); ++i) {
        output.writeMessage(2, categories_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = super.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (status_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, status_);
      }
      // Each element adds a tag byte, a length varint and its own size; a category holding only id
      // 5 is 2 bytes, so its entry costs 1 + 1 + 2 = 4.
      for (int i = 0; i < categories_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, categories_.get(i));
      }
      size += unknownFields.getSerializedSize();
      super.memoizedSerializedSize = size;
      return size;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CategoryResp, Builder> implements
        CategoryRespOrBuilder {
      private Builder() {
        super(CategoryResp.getDefaultInstance());
      }

      public Builder setStatus(int value) {
        copyOnWrite();
        writeStatus(
            this.instance,
            value);
        return this;
      }

      /**
       * Reads straight from the wrapped instance without copyOnWrite, since reading changes
       * nothing.
       */
      @Override
      public Category.CategoryBean getCategories(int index) {
        return this.instance.getCategories(index);
      }

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CategoryResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a finished message cannot gain or lose categories afterwards.
          categories_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CategoryResp other = (CategoryResp) arg1;
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          // Unlike the int field, the list is combined from both messages rather than one value
          // being chosen.
          categories_= visitor.visitList(
              categories_, other.categories_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0 |= other.bitField0;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag != 0) {
                if (tag == 8) {
                  status_ = input.readUInt32();
                  continue;
                } else if (tag == 18) {
                  // The list may still be the shared empty list or a frozen one, so a mutable copy
                  // is taken before adding.
                  if (!categories_.isModifiable()) {
                    categories_ = GeneratedMessageLite.mutableCopy(categories_);
                  }
                  // Each tag-18 occurrence parses one nested CategoryBean from its
                  // length-delimited bytes and appends it, so repeated entries accumulate instead
                  // of replacing one another.
                  categories_.add(
                      input.readMessage(Category.CategoryBean.parser(), extensionRegistry));
                  continue;
                }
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
        // The stream case falls through to here once parsing ends and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as in Category, locking on CategoryResp.class.
          Parser<CategoryResp> PARSER = CategoryResp.PARSER;
          if (PARSER == null) {
            synchronized (CategoryResp.class) {
              PARSER = CategoryResp.PARSER;
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<CategoryResp>(DEFAULT_INSTANCE);
                CategoryResp.PARSER = PARSER;
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final CategoryResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CategoryResp();
    }

    public static volatile Parser<CategoryResp> PARSER;

    // Static setter through which the Builder modifies its instance.
    public static void writeStatus(
      CategoryResp instance, int value) {
      instance.setStatus(value);
    }

  }

}
