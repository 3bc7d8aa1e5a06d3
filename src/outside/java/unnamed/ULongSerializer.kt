/*
 * Serializes ULong as an inline Long; toLong and toULong keep the bits, so values above
 * Long.MAX_VALUE are stored as negative longs.
 */
package unnamed

object ULongSerializer : ValueSerializer<ULong> {
    override val descriptor: TypeDescriptor = inlineDescriptorOf(LongValueSerializer, "kotlin.ULong")

    override fun deserialize(decoder: ValueDecoder): ULong {
        return decoder.decodeInline(descriptor).decodeLong().toULong()
    }

    override fun serialize(encoder: ValueEncoder, value: ULong) {
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }
}
