/*
 * Serializes Float values by writing through encoder.q and reading via decoder.w, under the
 * primitive descriptor kotlin.Float.
 */
package unnamed

/** Serializer for [Float] values. */
public object FloatSerializer : ValueSerializer<Float> {
    override val descriptor: SchemaDescriptor = PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT)
    override fun serialize(encoder: Encoder, value: Float) {
        encoder.q(value)
    }

    override fun deserialize(decoder: Decoder): Float {
        return decoder.w()
    }
}
