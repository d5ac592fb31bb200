/*
 * Holds protobuf fields that a message did not recognise, as parallel arrays of wire tags and
 * decoded values, so they can be kept and written back out. mergeFrom reads tags from a
 * ProtoReader and mergeField decodes each one by wire type, recursing into a nested set for
 * groups. writeTo and getSerializedSize walk the same arrays with the same wire-type switch, and
 * their casts rely on the pairing mergeField sets up: Long for varint and fixed64, ByteString for
 * length-delimited, Integer for fixed32 and UnknownFieldSet for groups. Fields can be added only
 * while mutable is true.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
  /**
   * Shared immutable empty set with zero-length arrays, where any add throws in checkMutable
   * before an array could grow.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(
    0, new int[0], new Object[0], false);

  /**
   * Number of used slots, and entries past it are spare capacity that equals, hashCode, output and
   * printing ignore.
   */
  public int count;
  public int[] tags;
  public Object[] values;
  public boolean mutable;
  /**
   * -1 means not yet computed, and getSerializedSize stores its result here and returns it on
   * later calls.
   */
  public int memoizedSize = -1;

  public UnknownFieldSet() {
    // Starts mutable with room for eight fields.
    this(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  public static UnknownFieldSet getDefaultInstance() {
    return EMPTY;
  }

  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet();
  }

  public static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
    // For example counts 2 and 3 give 5 slots, where copyOf keeps first's two entries and second's
    // three land at 2 to 4, and the result is mutable with no cached size.
    final int newSize = first.count + second.count;
    final int[] newTags = Arrays.copyOf(first.tags, newSize);
    System.arraycopy(second.tags, 0, newTags, first.count, second.count);

    final Object[] newFields = Arrays.copyOf(first.values, newSize);
    System.arraycopy(second.values, 0, newFields, first.count, second.count);
    return new UnknownFieldSet(newSize, newTags, newFields, true);
  }

  public void addField(int tag, Object data) {
    // Throws before anything is written if the set is immutable, then grows the arrays when they
    // are full.
    checkMutable();
    ensureCapacity();
    tags[count] = tag;
    values[count] = data;
    ++count;
  }

  public boolean mergeField(int tag, ProtoReader in) throws IOException {
    checkMutable();
    final int fieldNumber = WireFormat.getTagFieldNumber(tag);
    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 4 end group, 5 fixed32
    switch (WireFormat.getTagWireType(tag)) {
      case 0:
        addField(tag, in.readInt64());
        return true;
      case 1:
        addField(tag, in.readFixed64());
        return true;
      case 2:
        addField(tag, in.readBytes());
        return true;
      case 3: {
        final UnknownFieldSet subFields = new UnknownFieldSet();
        subFields.mergeFrom(in);
        // The group must end with an end-group tag for the same field number, for example field 5
        // expects (5 << 3) | 4 = 44, which is the tag that stopped the nested mergeFrom.
        in.checkLastTagWas(
          (fieldNumber << 3) | 4);
        addField(tag, subFields);
        return true;
      }
      case 4:
        // An end-group tag is not stored, and false tells the enclosing mergeFrom loop to stop.
        return false;
      case 5:
        addField(tag, in.readFixed32());
        return true;
      default:
        // Wire types 6 and 7 are not valid.
        throw InvalidProtoException.invalidWireType();
    }
  }

  public void writeTo(CodedOutputStream out) throws IOException {
    for (int i = 0; i < count; ++i) {
      final int tag = tags[i];
      final int fieldNumber = WireFormat.getTagFieldNumber(tag);
      switch (WireFormat.getTagWireType(tag)) {
        case 0:
          // Values read with readInt64 are written as UInt64, and both use the same 64-bit varint
          // bytes.
          out.writeUInt64(fieldNumber, (Long) values[i]);
          break;
        case 1:
          out.writeFixed64(fieldNumber, (Long) values[i]);
          break;
        case 2:
          out.writeBytes(fieldNumber, (ByteString) values[i]);
          break;
        case 3:
          // A group is written as a start tag, its nested fields, then a matching end tag.
          out.writeTag(fieldNumber, 3);
          ((UnknownFieldSet) values[i]).writeTo(out);
          out.writeTag(fieldNumber, 4);
          break;
        case 5:
          out.writeFixed32(fieldNumber, (Integer) values[i]);
          break;
        default:
          throw InvalidProtoException.invalidWireType();
      }
    }
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < count; ++i) {
      final int tag = tags[i];
      final int fieldNumber = WireFormat.getTagFieldNumber(tag);
      switch (WireFormat.getTagWireType(tag)) {
        case 0:
          size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) values[i]);
          break;
        case 1:
          size += CodedOutputStream.computeFixed64Size(fieldNumber, (Long) values[i]);
          break;
        case 2:
          size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) values[i]);
          break;
        case 3:
          // A group costs a start tag and an end tag of equal size, plus its nested fields.
          size += 2 * CodedOutputStream.computeTagSize(fieldNumber);
          size += ((UnknownFieldSet) values[i]).getSerializedSize();
          break;
        case 5:
          size += CodedOutputStream.computeFixed32Size(fieldNumber, (Integer) values[i]);
          break;
        default:
          throw new IllegalStateException(InvalidProtoException.invalidWireType());
      }
    }
    return memoizedSize = size;
  }

  public void makeImmutable() {
    // One-way switch, since nothing in this class sets mutable back to true on an existing set.
    mutable = false;
  }

  public void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  public final UnknownFieldSet mergeFrom(ProtoReader in) throws IOException {
    int tag;
    do {
      tag = in.readTag();
    } while (tag != 0 && mergeField(tag, in));
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null) {
      return false;
    }

    if (!(o instanceof UnknownFieldSet)) {
      return false;
    }

    UnknownFieldSet that = (UnknownFieldSet) o;
    // Only the first count entries are compared, so spare capacity and the mutable flag never
    // affect equality, and nested groups compare through their own equals.
    return
      (this.count == that.count) &&
        intArrayEquals(this.tags, that.tags, this.count) &&
        objectArrayEquals(this.values, that.values, this.count);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Uses the same count-limited entries as equals, so equal sets hash alike.
    result = 31 * result + count;
    result = 31 * result + intArrayHashCode(tags, count);
    result = 31 * result + objectArrayHashCode(values, count);
    return result;
  }

  public static boolean intArrayEquals(int[] a, int[] b, int count) {
    for (int i = 0; i < count; ++i) {
      if (a[i] != b[i]) {
        return false;
      }
    }
    return true;
  }

  public static boolean objectArrayEquals(Object[] a, Object[] b, int count) {
    for (int i = 0; i < count; ++i) {
      // Relies on every slot below count holding a value.
      if (!a[i].equals(b[i])) {
        return false;
      }
    }
    return true;
  }

  public static int intArrayHashCode(int[] a, int count) {
    int result = 17;
    for (int i = 0; i < count; ++i) {
      result = 31 * result + a[i];
    }
    return result;
  }

  public static int objectArrayHashCode(Object[] a, int count) {
    int result = 17;
    for (int i = 0; i < count; ++i) {
      result = 31 * result + a[i].hashCode();
    }
    return result;
  }

  public final void printTo(StringBuilder buffer, int level) {
    for (int i = 0; i < count; ++i) {
      // Each field is printed under its field number alone, without its wire type.
      ProtoPrinter.printField(buffer, level, String.valueOf(WireFormat.getTagFieldNumber(tags[i])), values[i]);
    }
  }

  public final void ensureCapacity() {
    if (count == tags.length) {
      // Arrays with fewer than 4 used slots grow by 8 and larger ones by half, for example 0
      // becomes 8, 8 becomes 12 and 12 becomes 18.
      final int increment = count < 4 ? 8 : count >> 1;
      final int size = count + increment;
      tags = Arrays.copyOf(tags, size);
      values = Arrays.copyOf(values, size);
    }
  }
}
