/*
 * Holds three template fields and serializes them through a writer component fetched from the
 * built-in parser component, using the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TripleFieldTemplate2 implements JSONSerializable, JsonTemplate {

    public final Field first;

    public final Field second;

    public final Field third;

    public TripleFieldTemplate2(Field first, Field second, Field third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final JSONObject writeToJSON() {
        Object value = BuiltInParserKt.getBuiltInParserComponent().f1.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // The registry value is cast, so a different registered type fails here with
        // ClassCastException.
        TripleFieldTemplateWriter component = (TripleFieldTemplateWriter) value;
        return component.serialize(context, this);
    }
}
