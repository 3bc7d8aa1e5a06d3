/*
 * Describes a slide transition by its duration, edge, interpolator, start delay and an optional
 * scale template, each wrapped in a Field. writeToJSON passes the whole object, together with
 * builtInParsingContext, to a serializer taken from builtInParserComponent, so the JSON layout is
 * set by that serializer and not here.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

/**
 * Slide transition.
 */
class SlideTransitionTemplate(
    @JvmField val duration: Field<Expression<Long>>,

    /**
     * Direction from which element slides in.
     */
    @JvmField val edge: Field<Expression<SlideEdge>>,

    /**
     * Interpolator that is used for the animation.
     */
    @JvmField val interpolator: Field<Expression<EasingMode>>,

    /**
     * Delay before animation start.
     */
    @JvmField val startDelay: Field<Expression<Long>>,

    @JvmField val scale: Field<DoubleValueTemplate?>,
) : JsonTemplate, JSONSerializable {
    /**
     * Serializes the current field values on every call; unlike the hash in ShadowTemplateData,
     * nothing is cached.
     */
    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.c7.value.serialize(
            builtInParsingContext, this
        )
    }

    companion object {
        init {
            Expression.constant(200L)
            Expression.constant(SlideEdge.BOTTOM)
            Expression.constant(EasingMode.EASE_IN_OUT)
            Expression.constant(0L)
        }
    }
}
