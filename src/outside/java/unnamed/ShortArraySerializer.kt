/*
 * Encodes and decodes a ShortArrayValue as a list of shorts, each through ShortSerializer.
 * Decoding seeds a ShortArrayBuilder from an existing value and appends each decoded element at
 * the builder's size.
 */
package unnamed

object ShortArraySerializer : ArraySerializerBase(ShortSerializer.INSTANCE) {
    override fun collectionSize(v: Any): Int = (v as ShortArrayValue).data.size

    override fun readElement(dec: Decoder, index: Int, b: Any) {
        val builder = b as ShortArrayBuilder
        val element = dec.element(descriptor, index).readShort()
        ArrayBuilderBase.ensureDefaultCapacity(builder)
        // Capacity is ensured before each write so the slot at size exists, and size then grows by
        // one.
        builder.storage[builder.size++] = element
    }

    override fun toBuilder(v: Any): Any {
        val storage = (v as ShortArrayValue).data
        val builder = ShortArrayBuilder()
        builder.storage = storage
        builder.size = storage.size
        // The builder starts on the value's own array at full size, then asks for room for at
        // least 10 elements.
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): Any = ShortArrayValue(ShortArray(0))

    override fun serializeContent(encoder: Encoder, v: Any, size: Int) {
        val d = (v as ShortArrayValue).data
        // Only the first size elements are written.
        for (i in 0..<size) {
            encoder.element(descriptor, i).encodeShort(d[i])
        }
    }
}
