/*
 * Encodes a ShortArray element by element and decodes it into a growable builder.
 */
package unnamed

/**
 * Serializer for a [ShortArray].
 */
public object ShortArraySerializer2 : PrimitiveArrayCodec<Short, ShortArray, ShortArrayBuilder2>(ShortElementSerializer) {
    override fun ShortArray.collectionSize(): Int = size
    /**
     * Wraps the existing array with position at its size, so decoded elements are appended after
     * the current contents.
     */
    override fun ShortArray.toBuilder(): ShortArrayBuilder2 {
        val builder = ShortArrayBuilder2()
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }
    override fun emptyArray(): ShortArray = ShortArray(0)

    /**
     * Each decoded short is appended after the buffer is grown if it is full.
     */
    override fun readElement(decoder: RowReader, index: Int, builder: ShortArrayBuilder2) {
        val value = decoder.getShort(descriptor, index)
        ArrayBuilderSupport.ensureRoomForNext(builder)
        builder.buffer[builder.position++] = value
    }

    override fun ElementEncoder.writeContent(content: ShortArray, size: Int) {
        repeat(size) { index ->
            encodeShort(descriptor, index, content[index])
        }
    }
}
