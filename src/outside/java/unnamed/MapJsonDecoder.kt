/*
 * Decodes a JSON object as a map by walking its entries as alternating key and value elements, so
 * an object with n keys yields 2n element indices.
 */
package unnamed

class MapJsonDecoder(
    json: HttpExchange,
    value: JsonMap
) : JsonTreeDecoderBase(json, value, null, null) {

    var currentIndex: Int
    val jsonObject: JsonMap
    val keys: List<String>
    val size: Int

    init {
        this.jsonObject = value
        this.keys = value.content.keys.toList()
        val size = keys.size * 2
        this.size = size
        this.currentIndex = -1
    }

    override fun endStructure(descriptor: SchemaDescriptor) {
    }

    override fun getElementByTag(tag: String): JsonValue {
        // Even indices are keys, returned as primitives of the tag itself. Odd indices look up the
        // value stored under that key.
        return if (this.currentIndex % 2 == 0) {
            JsonPrimitives.of(tag)
        } else {
            jsonObject.getValue(tag)
        }
    }

    override fun elementName(descriptor: SchemaDescriptor, index: Int): String {
        // Indices 4 and 5 both resolve to keys[2]: the key and then its value.
        return this.keys[index / 2]
    }

    override fun getCurrentNode(): JsonValue {
        return this.jsonObject
    }

    override fun getJsonObject(): JsonMap {
        return this.jsonObject
    }

    /**
     * Returns -1 once index size - 1 has been handed out.
     */
    override fun advanceIndex(descriptor: SchemaDescriptor): Int {
        val i = this.currentIndex
        return if (i < this.size - 1) {
            val i2 = i + 1
            this.currentIndex = i2
            i2
        } else {
            -1
        }
    }
}
