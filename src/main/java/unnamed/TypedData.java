/*
 * Holds a value tagged with its kind. The string constructor keeps the text, while the byte-array
 * constructor only checks that the array is non-null and stores no bytes. getText returns the text
 * for the string kind and throws IllegalStateException for any other kind.
 */
package unnamed;

import java.util.Objects;

/** Holds either a string or a binary payload; only the string can be read back. */
public final class TypedData {
  private static final int TYPE_STRING = 0;
  private static final int TYPE_ARRAY_BUFFER = 1;

  public final int kind;
  public final String text;

  public TypedData(final String text) {
    kind = TYPE_STRING;
    this.text = text;
  }

  public TypedData(final byte[] bytes) {
    // A null array throws here; the bytes themselves are not kept, and text is left null.
    Objects.requireNonNull(bytes);
    kind = TYPE_ARRAY_BUFFER;
    text = null;
  }

  public final String getText() {
    // For a byte-array instance the message reads "ArrayBuffer expected, but got String", naming
    // the stored kind first.
    if (kind != TYPE_STRING) {
      final String typeName;
      switch (kind) {
        case TYPE_STRING:
          typeName = "String";
          break;
        case TYPE_ARRAY_BUFFER:
          typeName = "ArrayBuffer";
          break;
        default:
          typeName = "Unknown";
      }
      throw new IllegalStateException("Wrong data accessor type detected. " + typeName + " expected, but got String");
    }
    return text;
  }
}
