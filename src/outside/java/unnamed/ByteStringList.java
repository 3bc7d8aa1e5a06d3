/*
 * Declares a list of string elements that can also be added and read back as protobuf ByteStrings.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends StringElementList {
   ByteStringList getUnmodifiableView();

   void add(ByteString element);

   Object getRaw(int index);

   List getUnderlyingElements();

   ByteString getByteString(int index);
}
