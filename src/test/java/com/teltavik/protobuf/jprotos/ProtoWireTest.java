/*
 * Checks protobuf-lite wire rules the generated messages rely on: bytes written by hand with
 * CodedOutputStream are parsed into the messages and mostly written back and compared byte for
 * byte. The cases cover repeated nested messages, map fields, default-value omission, UTF-8 checks
 * on string fields and unknown fields.
 */
package com.teltavik.protobuf.jprotos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.teltavik.protobuf.jprotos.book.BookShelfResponse.BookShelfResp;
import com.teltavik.protobuf.jprotos.search.SearchResponse.SearchBook;
import com.teltavik.protobuf.jprotos.user.UserInfo.UserInfoBean;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

/** Wire rules the BookApiService jobs rest on, run through the protobuf-lite runtime. */
public class ProtoWireTest {

  interface Writer { void write(CodedOutputStream out) throws IOException; }

  static byte[] wire(Writer w) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    w.write(out);
    // CodedOutputStream buffers its writes, so without flush the array would come back short or
    // empty.
    out.flush();
    return bytes.toByteArray();
  }

  @Test public void repeatedNestedMessagesRoundTrip() throws Exception {
    byte[] book1 = wire(o -> { o.writeString(1, "A"); o.writeInt32(3, 7); });
    byte[] book2 = wire(o -> o.writeString(1, "B"));
    byte[] in = wire(o -> {
      o.writeInt32(1, 1);
      // A nested message goes on the wire as length-delimited bytes, so writing field 2 twice
      // yields two list entries in order.
      o.writeByteArray(2, book1);
      o.writeByteArray(2, book2);
    });
    BookShelfResp resp = BookShelfResp.parser().parseFrom(in);
    assertEquals(2, resp.getBooksList().size());
    assertEquals("A", resp.getBooks(0).getTitle());
    assertEquals(7, resp.getBooks(0).getBookId());
    assertEquals("B", resp.getBooks(1).getTitle());
    // Byte equality holds because fields were written in ascending number order, the order the
    // runtime serializes them.
    assertArrayEquals(in, resp.toByteArray());
  }

  @Test public void mapFieldRoundTrip() throws Exception {
    byte[] value = wire(o -> { o.writeString(1, "x"); o.writeString(1, "y"); });
    // A map entry is a message with the key in field 1 and the value in field 2; field 6 of
    // SearchBook carries the entries.
    byte[] entry = wire(o -> { o.writeString(1, "tags"); o.writeByteArray(2, value); });
    byte[] in = wire(o -> { o.writeInt32(1, 5); o.writeByteArray(6, entry); });
    SearchBook book = SearchBook.parser().parseFrom(in);
    assertEquals(5, book.getId());
    assertEquals(1, book.getExtMap().size());
    // The value's field 1 is repeated, so index 1 is the second write, y.
    assertEquals("y", book.getExtOrThrow("tags").getData(1));
    assertArrayEquals(in, book.toByteArray());
  }

  @Test public void nestedMessageBuiltAndParsed() throws Exception {
    GeneralRequest.GeneralReq req = GeneralRequest.GeneralReq.newBuilder()
        .setUserId(42L)
        .setCommon(CommonRequest.CommonReq.newBuilder().setUid("u1").setVer(3).build())
        .build();
    GeneralRequest.GeneralReq back = GeneralRequest.GeneralReq.parser().parseFrom(req.toByteArray());
    assertEquals("u1", back.getCommon().getUid());
    assertArrayEquals(req.toByteArray(), back.toByteArray());
  }

  @Test public void zeroAndEmptyValuesAreNotWritten() throws Exception {
    CommonRequest.CommonReq empty = CommonRequest.CommonReq.newBuilder()
        .setVer(0).setUid("").setTime(0L).build();
    // Proto3 scalars equal to their defaults, 0 and the empty string, are not serialized at all.
    assertEquals(0, empty.toByteArray().length);
    CommonRequest.CommonReq one = CommonRequest.CommonReq.newBuilder().setVer(3).build();
    // Tag byte 8 is field 1 shifted left three bits with varint wire type 0, followed by the
    // varint 3.
    assertArrayEquals(new byte[] {8, 3}, one.toByteArray());
  }

  @Test public void stringBytesMustBeUtf8() throws Exception {
    // Bytes 0xff and 0xfe never occur in valid UTF-8.
    ByteString bad = ByteString.copyFrom(new byte[] {(byte) 0xff, (byte) 0xfe});
    byte[] in = wire(o -> o.writeBytes(3, bad));  // field 3 = userName
    try {
      UserInfoBean.parser().parseFrom(in);
      fail("invalid UTF-8 parsed");
    } catch (InvalidProtocolBufferException expected) {
    }
    try {
      // The builder checks UTF-8 when the bytes are set, not at build time.
      UserInfoBean.newBuilder().setUserNameBytes(bad);
      fail("invalid UTF-8 accepted");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test public void unknownFieldsAreKept() throws Exception {
    // Fields 99 and 100 are carried through parsing and written back after status in the same
    // order, so the output matches the input byte for byte.
    byte[] in = wire(o -> { o.writeInt32(1, 200); o.writeString(99, "later"); o.writeInt64(100, 5L); });
    GeneralResponse.GeneralResp resp = GeneralResponse.GeneralResp.parser().parseFrom(in);
    assertEquals(200, resp.getStatus());
    assertArrayEquals(in, resp.toByteArray());
  }
}
