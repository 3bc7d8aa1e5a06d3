/*
 * Holds three template fields assigned once at construction. writeToJSON does no serialization
 * itself: it fetches a TripleFieldSerializer from the built-in parser component. It then passes
 * this template, with the built-in parsing context, to that serializer's writeTemplate method.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class TripleFieldTemplate implements JSONSerializable, JsonTemplate {

    public final Field primaryField;

    public final Field secondaryField;

    public final Field tertiaryField;

    public TripleFieldTemplate(
            Field primaryField,
            Field secondaryField,
            Field tertiaryField) {
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
    }

    @Override
    public JSONObject writeToJSON() {
        return ((TripleFieldSerializer) BuiltInParserKt.getBuiltInParserComponent().H0.getValue())
                .writeTemplate(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
