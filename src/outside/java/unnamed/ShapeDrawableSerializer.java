/*
 * Converts between JSON objects and ShapeDrawableValue, using the component's shape and stroke
 * parsers. Reading takes the color as an expression converted from a string to a color int, the
 * shape with read, and the stroke with readOptional. Writing emits the color, shape and stroke,
 * plus a fixed type tag. deserialize and serialize are the untyped entry points, and they cast
 * their arguments before delegating.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShapeDrawableSerializer implements Serializer, Deserializer {
    public final DivParserComponent component;

    public ShapeDrawableSerializer(DivParserComponent divParserComponent) {
        this.component = divParserComponent;
    }

    public ShapeDrawableValue parseDrawable(ParsingContext parsingContext, JSONObject object) throws JSONException {
        // The arguments are read in the order color, shape, stroke to match the ShapeDrawableValue
        // constructor. Only stroke goes through readOptional.
        return new ShapeDrawableValue(JsonExpressionParser.readExpression(parsingContext, object, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), (ShapeValue) JsonPropertyParser.read(parsingContext, object, "shape", this.component.shapeParser), (StrokeValue) JsonPropertyParser.readOptional(parsingContext, object, "stroke", this.component.strokeParser));
    }

    public JSONObject writeDrawable(ParsingContext parsingContext, ShapeDrawableValue shapeDrawable) {
        JSONObject jSONObject = new JSONObject();
        // The color is written back through the inverse converter, from color int to string, so
        // written output can be read again by parseDrawable.
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "color", shapeDrawable.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonPropertyParser.write(parsingContext, jSONObject, "shape", shapeDrawable.shape, this.component.shapeParser);
        JsonPropertyParser.write(parsingContext, jSONObject, "stroke", shapeDrawable.stroke, this.component.strokeParser);
        // The type tag is always "shape_drawable", which sets this output apart from the "solid"
        // form written by SolidDrawableSerializer.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "shape_drawable");
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        // Data that is not a JSONObject throws ClassCastException here, before any parsing.
        return parseDrawable(context, (JSONObject) data);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object value) {
        return writeDrawable(context, (ShapeDrawableValue) value);
    }
}
