/*
 * Holds three template fields: color, style and width. It serializes itself by passing itself and
 * the built-in parsing context to a writer taken from the built-in parser component's lazy value.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class BorderTemplate implements JSONSerializable, JsonTemplate {
    public final Field color;
    public final Field style;
    public final Field width;

    public BorderTemplate(Field color, Field style, Field width)
    {
        this.color = color;
        this.style = style;
        this.width = width;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The lazy value is cast to the writer type, so a value of any other type throws
        // ClassCastException here.
        ArraySetValueParser universalValue = (ArraySetValueParser) BuiltInParserKt.getBuiltInParserComponent().X.getValue();
        return universalValue.writeArraySetValue(BuiltInParserKt.getBuiltInParsingContext(),this);

    }
}
