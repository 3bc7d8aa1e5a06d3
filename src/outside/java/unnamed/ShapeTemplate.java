/*
 * Holds top, shape and bottom template fields. It writes itself to JSON by passing itself and the
 * built-in parsing context to a writer cast from the built-in parser component's lazy value.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ShapeTemplate implements JSONSerializable, JsonTemplate {
    public final Field shape;
    public final Field bottom;

    public ShapeTemplate(Field top, Field shape, Field bottom )
    {
        this.top = top;
        this.shape = shape;
        this.bottom = bottom;
    }

    public final Field top;

    @Override
    public final JSONObject writeToJSON() {
        // The component's value is cast to the writer type, so a value of any other type would
        // throw ClassCastException here.
        TabItemSerializer universalValue = (TabItemSerializer) BuiltInParserKt.getBuiltInParserComponent().Y7.getValue();
        return universalValue.writeTab(BuiltInParserKt.getBuiltInParsingContext(), this);

    }
}
