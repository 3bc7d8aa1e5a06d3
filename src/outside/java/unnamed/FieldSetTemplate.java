/*
 * JSON template that holds five Field values and hands its serialization to a
 * FieldSetTemplateSerializer. writeToJSON takes that serializer from the built-in parser component
 * and passes it the built-in parsing context along with this template. The serializer therefore
 * decides the JSON layout.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldSetTemplate implements JSONSerializable, JsonTemplate {

    public final Field firstField;

    public final Field secondField;

    public final Field thirdField;

    public final Field fourthField;

    public final Field fifthField;

    public FieldSetTemplate(Field firstField, Field secondField, Field thirdField, Field fourthField, Field fifthField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
    }

    /**
     * The component and serializer are looked up again on every call rather than cached here.
     */
    @Override
    public JSONObject writeToJSON() {
        return ((FieldSetTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().l7.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
