/*
 * Base for div JSON templates whose final writeToJSON hands the instance to a DivTemplateWriter
 * from the built-in parser component, using the built-in parsing context.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivTemplateBase implements JSONSerializable, JsonTemplate {

    @Override
    public final JSONObject writeToJSON() {
        DivTemplateWriter templateWriter = (DivTemplateWriter) BuiltInParserKt.getBuiltInParserComponent().d0.getValue();
        return templateWriter.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

}
