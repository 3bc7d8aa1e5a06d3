/*
 * Turns an ItemsLayoutTemplate and its JSON into an ItemsLayout with two fields. item_spacing is
 * resolved through the component's unit-value resolver and parser and falls back to a default when
 * absent. max_visible_items is resolved as an integer expression, converted from a number, checked
 * by a validator, and given a default. resolve is the generic TemplateResolver entry point, and it
 * casts its arguments before delegating.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateDeserializer2 implements TemplateResolver {
    /**
     * Supplies the resolver and parser used for the item_spacing field.
     */
    public final DivParserComponent templates;

    public TemplateDeserializer2(DivParserComponent component) {
        templates = component;
    }

    public ItemsLayout deserialize(ParsingContext parsingContext, ItemsLayoutTemplate template, JSONObject json) throws JSONException {
        Expression resolveOptionalExpression;
        UnitValue unitValue = (UnitValue) JsonFieldResolver.resolveOptional(parsingContext, template.itemSpacing, json, "item_spacing", this.templates.unitValueResolver, this.templates.unitValueParser);
        // A null result means the field could not be resolved, so the shared default spacing is
        // used instead.
        if (unitValue == null) {
            unitValue = ItemsLayoutDefaults.ITEM_SPACING_DEFAULT;
        }
        Expression expression = ItemsLayoutDefaults.MAX_VISIBLE_ITEMS_DEFAULT;
        // The default is passed into the resolver and is also used below if the result is still
        // null, so the layout always receives a non-null expression.
        Expression expressionResolveOptionalExpression = JsonFieldResolver.resolveOptionalExpression(parsingContext, template.maxVisibleItems, json, "max_visible_items", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ItemsLayoutDefaults.MAX_VISIBLE_ITEMS_VALIDATOR, expression);
        if (expressionResolveOptionalExpression == null) {
            resolveOptionalExpression = expression;
        } else {
            resolveOptionalExpression = expressionResolveOptionalExpression;
        }
        return new ItemsLayout(unitValue, resolveOptionalExpression);
    }

    @Override
    public Object resolve(ParsingContext parsingContext, EntityTemplate template, Object json) throws JSONException {
        // The casts throw ClassCastException if the template is not an ItemsLayoutTemplate or the
        // JSON is not a JSONObject.
        return deserialize(parsingContext, (ItemsLayoutTemplate) template, (JSONObject) json);
    }
}
