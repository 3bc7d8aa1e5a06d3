/*
 * Holds four Field values named left, right, top and bottom, and turns itself into JSON by
 * fetching a serializer from the built-in parser component and then passing the built-in parsing
 * context and this template to ParsedFieldsSerializer.serialize.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

import java.util.Objects;

public final class ParsedFieldsTemplate implements JSONSerializable, JsonTemplate {
    public final Field leftField;
    public final Field rightField;
    public final Field topField;
    public final Field bottomField;

    public ParsedFieldsTemplate(Field field, Field field2, Field field3, Field field4) {
        this.leftField = field;
        this.rightField = field2;
        this.topField = field3;
        this.bottomField = field4;
    }

    @Override
    public final JSONObject writeToJSON() {
        ParsedFieldsSerializer serializer = (ParsedFieldsSerializer) BuiltInParserKt.getBuiltInParserComponent().t2.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Fails with NullPointerException if the component yields no serializer, before anything
        // is written.
        Objects.requireNonNull(serializer);
        return ParsedFieldsSerializer.serialize(parsingContext, this);
    }
}
