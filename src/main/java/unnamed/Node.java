/*
 * Extends StringList with ByteString appends, indexed and whole-list item access, and a copy
 * method that returns another Node.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

public interface Node extends StringList {
  void add2(ByteString byteString);

  Object getItem(int i);

  List<?> getItems();

  Node copy();
}
