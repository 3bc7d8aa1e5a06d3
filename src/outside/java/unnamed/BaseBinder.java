/*
 * Base for templates that serialize to JSON. writeToJSON takes the serializer held in the built-in
 * parser component's s8 value and passes it the built-in parsing context and this object.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class BaseBinder implements JSONSerializable, JsonTemplate {

    public BaseBinder() {
    }

    @Override
    public final JSONObject writeToJSON() {

        Serializer videoItemJsonEntityParser = ((Serializer) BuiltInParserKt.getBuiltInParserComponent().s8.getValue());
        ParsingContext json = BuiltInParserKt.getBuiltInParsingContext();
        return videoItemJsonEntityParser.serialize(json, this);
    }
}
