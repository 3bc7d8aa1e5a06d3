/*
 * Converts tab item templates between JSON and ShapeTemplate, mapping the JSON keys div, title and
 * title_click_action to the top, bottom and shape fields. Nested div and action values go through
 * serializers from the shared DivParserComponent. The two entry points without a parent template
 * hand this object to DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TabItemSerializer implements Serializer, TemplateDeserializer {

    public final DivParserComponent componentProvider;

    public TabItemSerializer(DivParserComponent component) {
        this.componentProvider = component;
    }

    /**
     * Writes each field under its key; title is written as an expression field and the other two
     * through their serializers.
     */
    public JSONObject writeTab(ParsingContext context, ShapeTemplate value) {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeField(context, result, "div", value.top, componentProvider.divTemplateSerializer);
        JsonFieldParser.writeExpressionField(context, result, "title", value.bottom);
        JsonFieldParser.writeField(context, result, "title_click_action", value.shape, componentProvider.actionTemplateSerializer);
        return result;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        return writeTab(context, (ShapeTemplate) value);
    }

    @Override
    public Object deserialize_2(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, data);
    }

    /**
     * Builds a template from JSON, taking each field's fallback from the parent template when one
     * is given, and null otherwise.
     */
    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        ShapeTemplate template2 = (ShapeTemplate) template;
        JSONObject _data = (JSONObject) data;
        // The override flag is read before the context is restricted, so this level uses the
        // caller's setting while nested reads get the restricted context.
        boolean parentOverride = context.getAllowPropertyOverride();
        ParsingContext _context = ParsingContextKt.restrictPropertyOverride(context);

        // title must be a string expression. div and title_click_action use the same serializers
        // as writeTab, so written output reads back into the same fields.
        return new ShapeTemplate(
                JsonFieldParser.readField(_context, _data, "div", parentOverride, template2 != null ? template2.top : null,
                        componentProvider.divTemplateSerializer),
                JsonFieldParser.readFieldWithExpression(_context, _data, "title", TypeHelpersKt.TYPE_HELPER_STRING, parentOverride,
                        template2 != null ? template2.bottom : null),
                JsonFieldParser.readOptionalField(_context, _data, "title_click_action", parentOverride,
                        template2 != null ? template2.shape : null, componentProvider.actionTemplateSerializer)
        );
    }

}
