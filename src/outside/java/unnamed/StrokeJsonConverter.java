/*
 * Converts stroke values of the div layout model between JSON and StrokeValue, covering color,
 * style, unit and width. Reading uses the non-optional reader for color and the optional readers
 * for the other three fields, filling any missing style, unit or width from StrokeDefaults.
 * Writing emits all four fields, routing the nested style through the component's stroke-style
 * parser.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class StrokeJsonConverter implements Serializer, Deserializer {

    public final DivParserComponent component;

    public StrokeJsonConverter(DivParserComponent div2JsonParser) {
        this.component = div2JsonParser;
    }

    public final JSONObject toJson(ParsingContext parsingContext, StrokeValue strokeValue) {
        JSONObject serialize = new JSONObject();
        // Colors are written back as strings through COLOR_INT_TO_STRING, the reverse of the
        // STRING_TO_COLOR_INT conversion applied on read.
        JsonExpressionParser.writeExpression(parsingContext, serialize, "color", strokeValue.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonPropertyParser.write(parsingContext, serialize, "style", strokeValue.style, this.component.strokeStyleParser);
        JsonExpressionParser.writeExpression(parsingContext, serialize, "unit", strokeValue.unit, EdgeConverters.UNIT_TO_STRING);
        JsonExpressionParser.writeExpression(parsingContext, serialize, "width", strokeValue.width);
        return serialize;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        Expression color = JsonExpressionParser.readExpression(context, json, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        DivEntity style = (DivEntity) JsonPropertyParser.readOptional(context, json, "style", this.component.strokeStyleParser);
        Expression defaultUnit = StrokeDefaults.DEFAULT_UNIT;
        Expression unit = JsonExpressionParser.readOptionalExpression(context, json, "unit", StrokeDefaults.UNIT_TYPE_HELPER, EdgeConverters.UNIT_FROM_STRING, defaultUnit);
        Expression defaultWidth = StrokeDefaults.DEFAULT_WIDTH;
        // Width is parsed as a double and must pass WIDTH_VALIDATOR; the default is used when the
        // field is absent.
        Expression width = JsonExpressionParser.readOptionalExpression(context, json, "width", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, StrokeDefaults.WIDTH_VALIDATOR, defaultWidth);
        // Each optional field that came back null is replaced by its default, so the constructed
        // StrokeValue holds no null style, unit or width.
        return new StrokeValue(color, style == null ? StrokeDefaults.DEFAULT_STYLE : style, unit == null ? defaultUnit : unit, width != null ? width : defaultWidth);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object obj) {
        return toJson(context, (StrokeValue) obj);
    }
}
