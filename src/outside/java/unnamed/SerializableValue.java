/*
 * Base for a value that is one of three variants; it exposes the stored value of whichever variant
 * it is and writes itself to JSON through a shared built-in serializer.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class SerializableValue implements JSONSerializable, JsonTemplate {

    /**
     * Tests the three variants in order and returns the value of the first match; any other
     * subclass reaches the ParsingException.
     */
    public final Object getValue()
    {
        if (this instanceof ValueVariantA)
        {
            return ((ValueVariantA) this).value;
        }

        if (this instanceof ValueVariantB)
        {
            return ((ValueVariantB) this).value;
        }

        if (this instanceof ValueVariantC)
        {
            return ((ValueVariantC) this).value;
        }

        throw new ParsingException(0);
    }

    @Override
    public final JSONObject writeToJSON()
    {
        // Casts the parser component's value to TemplateValueSerializer and serializes this object
        // with the built-in parsing context.
        return ((TemplateValueSerializer) BuiltInParserKt.getBuiltInParserComponent().Z6.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
