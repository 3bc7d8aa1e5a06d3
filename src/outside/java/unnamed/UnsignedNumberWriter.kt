/*
 * Writes signed bytes, shorts, ints and longs as their unsigned decimal values, quoted or unquoted
 * according to the quoted flag.
 */
package unnamed

class UnsignedNumberWriter(
    jsonWriter: JsonWriter,
    @JvmField val quoted: Boolean
) : NumberWriter(jsonWriter) {

    override fun writeUnsignedByte(b: Byte) {
        if (quoted) {
            // Masking keeps the low 8 bits, so byte -1 becomes 255.
            this.writeQuoted((b.toInt() and 0xFF).toString())
        } else {
            this.writeUnquoted((b.toInt() and 0xFF).toString())
        }
    }

    override fun writeUnsignedInt(i: Int) {
        if (quoted) {
            // Widening to Long before masking keeps the value positive, so -1 becomes 4294967295.
            this.writeQuoted((i.toLong() and 0xFFFFFFFFL).toString(10))
        } else {
            this.writeUnquoted((i.toLong() and 0xFFFFFFFFL).toString(10))
        }
    }

    override fun writeUnsignedLong(l: Long) {
        if (quoted) {
            // Long has no wider type, so toULong is used instead, turning -1 into
            // 18446744073709551615.
            this.writeQuoted(l.toULong().toString(10))
        } else {
            this.writeUnquoted(l.toULong().toString(10))
        }
    }

    override fun writeUnsignedShort(s: Short) {
        if (quoted) {
            this.writeQuoted((s.toInt() and 0xFFFF).toString())
        } else {
            this.writeUnquoted((s.toInt() and 0xFFFF).toString())
        }
    }
}
