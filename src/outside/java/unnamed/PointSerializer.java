/*
 * Converts Point2 values to and from JSON objects with "x" and "y" properties. Both coordinates in
 * both directions go through the component's distanceValueParser, so the written and read forms
 * mirror each other.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointSerializer implements Serializer, Deserializer {
    public final ParsersHolder component;

    public PointSerializer(ParsersHolder component) {
        this.component = component;
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // The cast throws ClassCastException for any value that is not a Point2.
        Point2 point = (Point2) value;
        JSONObject data = new JSONObject();
        JsonPropertyParser.write(context, data, "x", point.x, component.distanceValueParser);
        JsonPropertyParser.write(context, data, "y", point.y, component.distanceValueParser);
        return data;
    }

    @Override
    public Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;
        // x is read before y, and a read failure propagates from deserialize as a JSONException.
        return new Point2(
                (DistanceValue) JsonPropertyParser.read(context, json, "x", component.distanceValueParser),
                (DistanceValue) JsonPropertyParser.read(context, json, "y", component.distanceValueParser)
        );
    }
}
