/*
 * Enum of field types, each holding its default value; ENUM and MESSAGE have no default, so theirs
 * is null.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString2.c),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType2(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
