/*
 * Div JSON template for a gradient stop with color and position fields. writeToJSON builds a new
 * JSONObject in the built-in parsing context and writes each field under its key. Color is written
 * through COLOR_INT_TO_STRING, and position is written without a converter.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class GradientStopTemplate implements JSONSerializable, JsonTemplate {
    public final Field colorField;
    public final Field positionField;

    public GradientStopTemplate(Field colorField, Field positionField) {
        this.colorField = colorField;
        this.positionField = positionField;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // Obtains the built-in parser component's value before the JSON is built.
        ParserComponent value = (ParserComponent) BuiltInParserKt.getBuiltInParserComponent().s6.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(builtInParsingContext, jSONObject, "color", this.colorField, ParsingConvertersKt.COLOR_INT_TO_STRING);
        // Position is written as its expression or value with no conversion.
        JsonFieldParser.writeExpressionField(builtInParsingContext, jSONObject, "position", this.positionField);
        return jSONObject;
    }
}
