/*
 * Immutable template of three Field values whose JSON form comes from the built-in parser
 * component. writeToJSON fetches that component's fieldsTemplateParser and passes it the built-in
 * parsing context and this instance.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldsTemplate implements JSONSerializable, JsonTemplate {
    public FieldsTemplate(Field firstField, Field secondField, Field thirdField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }

    public final Field firstField;
    public final Field secondField;
    public final Field thirdField;

    @Override
    public JSONObject writeToJSON() {
        return ((FieldsTemplateParser) BuiltInParserKt.getBuiltInParserComponent().fieldsTemplateParser.getValue())
                .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
