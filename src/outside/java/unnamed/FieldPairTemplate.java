/*
 * JSON template holding two Field values; writeToJSON hands itself and the built-in parsing
 * context to a ComponentSerializer taken from the built-in parser component, which produces the
 * JSONObject.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldPairTemplate implements JSONSerializable, JsonTemplate {
    public final Field primaryField;
    public final Field secondaryField;

    public FieldPairTemplate(Field primaryField, Field secondaryField) {
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((ComponentSerializer) BuiltInParserKt.getBuiltInParserComponent().K0.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
