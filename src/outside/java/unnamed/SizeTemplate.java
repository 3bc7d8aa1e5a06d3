/*
 * Wraps a single value field and writes itself to JSON by passing itself and the built-in parsing
 * context to a writer cast from the parser component's lazy value.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class SizeTemplate implements JSONSerializable, JsonTemplate {
    public final Field value;

    public SizeTemplate(Field value)
    {
        this.value = value;
    }

    @Override
    public final JSONObject writeToJSON() {
        CopyToClipboardSerializer2 universalValue = (CopyToClipboardSerializer2) BuiltInParserKt.getBuiltInParserComponent().g0.getValue();
        return universalValue.writeJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
