/*
 * Plugs IntArray into the generic array serializer. Reads append each decoded Int to an
 * accumulator, writes send indices 0 until size in order, and toBuilder seeds the accumulator from
 * an existing array.
 */
package unnamed

/**
 * Serializer for [IntArray] values, read and written element by element.
 */
object PrimitiveIntArraySerializer :
    ArraySerializerBase<Int, IntArray, IntArrayAccumulator>(IntElementSerializer) {

    override fun IntArray.sizeOf(): Int = size

    override fun readElement(decoder: CompositeReader, index: Int, builder: IntArrayAccumulator) {
        builder.append(decoder.readInt(descriptor, index))
    }

    override fun IntArray.toBuilder(): IntArrayAccumulator = IntArrayAccumulator(this)

    override fun writeContent(encoder: CompositeWriter, content: IntArray, size: Int) {
        repeat(size) { index -> encoder.writeInt(index, content[index], descriptor) }
    }

    override fun empty() = IntArray(0)
}
