/*
 * Template for a point with x and y fields that serializes itself to a JSON object through the
 * library's built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class PointTemplate implements JSONSerializable, JsonTemplate {

    public final Field xField;
    public final Field yField;

    public PointTemplate(Field xField, Field yField) {
        this.xField = xField;
        this.yField = yField;
    }

    @Override
    public JSONObject writeToJSON() {
        final ParserComponent parserComponent = (ParserComponent) BuiltInParserKt.getBuiltInParserComponent().X5.getValue();
        final ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Throws NullPointerException if the component is null, before any JSON is built.
        parserComponent.getClass();
        JSONObject object = new JSONObject();
        // One converter serves both keys, so x and y are written the same way.
        NumberConverter convert = parserComponent.component.N2;
        JsonFieldParser.writeField(builtInParsingContext, object, "x", this.xField, convert);
        JsonFieldParser.writeField(builtInParsingContext, object, "y", this.yField, convert);
        return object;
    }
}
