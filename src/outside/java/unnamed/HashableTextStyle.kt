/*
 * Holds a style made of expressions plus optional nested nodes. It computes a content hash once
 * and keeps it for later calls. JSON output goes to a serializer taken from the built-in parser
 * component.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class HashableTextStyle(
    val alpha: Expression<Double>,
    val horizontalAlignment: Expression<AlignmentHorizontal>,
    val verticalAlignment: Expression<AlignmentVertical>,
    val images: List<DivNode>?,
    val preloadRequired: Expression<Boolean>,
    val scale: Expression<ImageScaleType>,
    val tintMode: Expression<*>
) : JSONSerializable, Hashable {

    var cachedHash: Int? = null

    /**
     * The hash is a plain sum: the Kotlin class hash, each expression's hashCode, and the summed
     * hashes of the images. Int overflow simply wraps around. A null images list and an empty one
     * both add 0; images hashing to 3 and 5 add 8.
     */
    override fun hash(): Int {
        // Once computed, the value in cachedHash is returned as is, so the first result stays even
        // if a nested node's hash would later differ.
        cachedHash?.let { return it }
        val clazzHash: Int = ReflectionHelper.getKotlinClass(HashableTextStyle::class.java).hashCode()
        val imagesHash: Int = images?.sumOf { it.hash() } ?: 0
        val result = clazzHash +
            alpha.hashCode() +
            horizontalAlignment.hashCode() +
            verticalAlignment.hashCode() +
            imagesHash +
            preloadRequired.hashCode() +
            scale.hashCode() +
            tintMode.hashCode()
        cachedHash = result
        return result
    }

    /**
     * As in the other templates, the value held in U3 must be a HashableTextStyleSerializer, or
     * the cast throws.
     */
    override fun writeToJSON(): JSONObject {
        val component = builtInParserComponent
        return (component.U3.value as HashableTextStyleSerializer).serialize(builtInParsingContext, this)
    }

    companion object {
        private val ALPHA_DEFAULT_VALUE: Expression<Double> = Expression.constant(1.0)
        private val HORIZONTAL_ALIGNMENT_DEFAULT_VALUE: Expression<AlignmentHorizontal> = Expression.constant(AlignmentHorizontal.CENTER)
        private val VERTICAL_ALIGNMENT_DEFAULT_VALUE: Expression<AlignmentVertical> = Expression.constant(AlignmentVertical.CENTER)
        private val PRELOAD_REQUIRED_DEFAULT_VALUE: Expression<Boolean> = Expression.constant(false)
        private val SCALE_DEFAULT_VALUE: Expression<ImageScaleType> = Expression.constant(ImageScaleType.FILL)
    }
}
