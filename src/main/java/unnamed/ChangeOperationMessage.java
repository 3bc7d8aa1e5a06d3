/*
 * Models a protocol-buffer message with an optional enum operation (field 1), optional title and
 * description strings (fields 2 and 3) and a repeated string list (field 4), each singular field
 * paired with a has-flag. mergeFrom fills fields from a stream, writeTo emits only flagged fields
 * and then each list entry, and getSerializedSize computes that byte count and caches it for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ChangeOperationMessage extends MessageMicro {

  public boolean hasOperation;
  public ChangeOperationType operation;

  public boolean hasTitle;
  public String title;

  public boolean hasDescription;
  public String description;

  public List items;
  /**
   * -1 means not yet computed; only getSerializedSize sets it, so later field changes leave it
   * stale until that is called again.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) { getSerializedSize(); }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasOperation) { size += CodedOutputStreamMicro.computeEnumSize(1, operation.number); }
    if (hasTitle) { size += CodedOutputStreamMicro.computeStringSize(2, title); }
    if (hasDescription) { size += CodedOutputStreamMicro.computeStringSize(3, description); }
    // List strings are sized without tags: entries "ab" and "c" give 3 + 2 = 5 bytes (length byte
    // plus characters), and two tag bytes make 7.
    int payload = 0;
    for (String s : (List<String>) items) {
      payload += CodedOutputStreamMicro.computeStringSizeNoTag(s);
    }
    size += payload;
    // one tag byte per repeated entry
    size += items.size();
    return (cachedSize = size);
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
    // A tag is the field number times 8 plus the wire type: 8 is field 1 as varint, 18, 26 and 34
    // are fields 2 to 4 length-delimited, and 0 ends input.
    for (;;) {
      int tag = in.readTag();
      if (tag == 0) { return this; }
      if (tag == 8) {
        int val = in.readEnum();
        ChangeOperationType mapped = null;
        // Numbers outside 1 to 3 are dropped, leaving hasOperation and operation unchanged.
        switch (val) {
          case 1: mapped = ChangeOperationType.ADD; break;
          case 2: mapped = ChangeOperationType.DELETE; break;
          case 3: mapped = ChangeOperationType.MODIFY; break;
        }
        if (mapped != null) {
          hasOperation = true;
          operation = mapped;
        }
        continue;
      }
      if (tag == 18) {
        String s = in.readString();
        hasTitle = true;
        title = s;
        continue;
      }
      if (tag == 26) {
        String s = in.readString();
        hasDescription = true;
        description = s;
        continue;
      }
      if (tag == 34) {
        String s = in.readString();
        if (s == null) {
          throw null;
        }
        if (items.isEmpty()) {
          items = new ArrayList();
        }
        items.add(s);
        continue;
      }
      if (!parseUnknownField(in, tag)) {
        break;
      }
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (hasOperation) { out.writeEnum(1, operation.number); }
    if (hasTitle) { out.writeString(2, title); }
    if (hasDescription) { out.writeString(3, description); }
    for (String s : (List<String>) items) {
      out.writeString(4, s);
    }
  }
}
