/*
 * Reads and writes values as the primitive byte kind, narrowing any Number on the way out.
 */
package unnamed

object ByteSerializer : ValueSerializer {
    override val descriptor: SchemaDescriptor = PrimitiveSerialDescriptor("kotlin.Byte", SerialKinds.BYTE)

    override fun serialize(encoder: ValueEncoder, value: Any) {
        // toByte keeps only the low 8 bits, so 300 is written as 44.
        encoder.encodeByte((value as Number).toByte())
    }

    override fun deserialize(decoder: ValueDecoder): Any {
        return decoder.decodeByte()
    }
}
