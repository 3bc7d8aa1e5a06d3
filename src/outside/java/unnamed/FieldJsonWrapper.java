/*
 * Makes a Field serializable as a JSON template. writeToJSON hands this wrapper to a parser held
 * by the built-in parser component, which produces the JSON object.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldJsonWrapper implements JSONSerializable, JsonTemplate {

    public final Field field;

    public FieldJsonWrapper(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The parser is taken from the shared component's n4 entry each time, not stored in this
        // wrapper.
        DivJsonParser parser =
                (DivJsonParser) BuiltInParserKt.getBuiltInParserComponent().n4.getValue();
        return parser.serialize(
                BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
