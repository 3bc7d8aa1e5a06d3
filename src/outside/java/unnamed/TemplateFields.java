/*
 * JSON template holding five parsed fields. writeToJSON hands the whole object to a serializer
 * taken from the built-in parser component, together with the built-in parsing context, so the
 * mapping from fields to keys lives in that serializer.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class TemplateFields implements JSONSerializable, JsonTemplate {

    public final Field first;
    public final Field second;
    public final Field third;
    public final Field fourth;
    public final Field fifth;

    public TemplateFields(Field first, Field second, Field third, Field fourth, Field fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override 
    public JSONObject writeToJSON() {
        // The serializer is fetched from the component again on every call.
        return ((TemplateFieldsSerializer) BuiltInParserKt.getBuiltInParserComponent().templateFieldsSerializer.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
