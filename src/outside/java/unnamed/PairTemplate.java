/*
 * Holds two template fields and turns itself into JSON through the built-in parser component.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class PairTemplate implements JSONSerializable, JsonTemplate {

    public final Field firstField;
    public final Field secondField;

    public PairTemplate(Field firstField, Field secondField) {
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public JSONObject writeToJSON() {
        // The resolver comes from the built-in component and is cast to
        // ObjectJsonTemplateResolver; a value of another type there would throw
        // ClassCastException.
        ObjectJsonTemplateResolver arrayRemoveValueTemplateJsonResolver =
                (ObjectJsonTemplateResolver) BuiltInParserKt.getBuiltInParserComponent().U.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Serializes this template with the built-in parsing context.
        return arrayRemoveValueTemplateJsonResolver.serialize(parsingContext, this);
    }

}
