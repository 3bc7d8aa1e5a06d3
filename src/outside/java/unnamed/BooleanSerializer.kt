/*
 * Maps Kotlin Boolean values directly to and from the encoder's and decoder's boolean primitive,
 * described as primitive kotlin.Boolean.
 */
package unnamed

object BooleanSerializer: TypeSerializer<Boolean> {

    override val descriptor: TypeDescriptor = PrimitiveTypeDescriptor("kotlin.Boolean", PrimitiveTypeKind.BOOLEAN)

    override fun serialize(encoder: ValueEncoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }

    override fun deserialize(decoder: ValueDecoder): Boolean {
        return decoder.decodeBoolean()
    }
}
