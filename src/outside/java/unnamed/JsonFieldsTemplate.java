/*
 * A Div JSON template that holds four Field values. writeToJSON hands the whole object, with the
 * built-in parsing context, to a JsonFieldsTemplateSerializer taken from the built-in parser
 * component.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class JsonFieldsTemplate implements JSONSerializable, JsonTemplate {
    public final Field primaryField;

    public final Field secondaryField;

    public final Field tertiaryField;

    public final Field quaternaryField;

    public JsonFieldsTemplate(
            Field primaryField,
            Field secondaryField,
            Field tertiaryField,
            Field quaternaryField) {
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.quaternaryField = quaternaryField;
    }

    @Override
    public JSONObject writeToJSON() {
        // The component value must be a JsonFieldsTemplateSerializer, or the cast throws
        // ClassCastException.
        return ((JsonFieldsTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().J3.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
