/*
 * Holds five template fields and writes itself to JSON through DpadTemplateParser, using the
 * built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class FieldTemplateHolder implements JSONSerializable, JsonTemplate {
    public final Field primaryField;
    public final Field secondaryField;
    public final Field tertiaryField;
    public final Field quaternaryField;
    public final Field quinaryField;

    public FieldTemplateHolder(Field primary,
                               Field secondary,
                               Field tertiary,
                               Field quaternary,
                               Field quinary) {
        this.primaryField = primary;
        this.secondaryField = secondary;
        this.tertiaryField = tertiary;
        this.quaternaryField = quaternary;
        this.quinaryField = quinary;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Resolves the parser component through getValue on the built-in component's D3 member.
        // The JSON is then produced by the static DpadTemplateParser.toJson, using the built-in
        // parsing context and this holder's five fields.
        DpadTemplateParser component = (DpadTemplateParser) BuiltInParserKt.getBuiltInParserComponent().D3.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // Each call creates a new JSONObject, so changes made to the returned object do not affect
        // this holder.
        return DpadTemplateParser.toJson(context, this);
    }
}
