/*
 * Resolves a list template against JSON data into a ListEntity. The items field is read from the
 * JSON key items. It is resolved with the component's item template resolver and item entity
 * parser, and checked with the shared items validator.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListTemplateResolver implements TemplateResolver {

    public final DivParserComponent parserComponent;

    public ListTemplateResolver(DivParserComponent divParserComponent) {
        this.parserComponent = divParserComponent;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Both casts assume a ListTemplate and a JSONObject. Any other input throws
        // ClassCastException.
        ListTemplate listTemplate = (ListTemplate) template;
        JSONObject json = (JSONObject) data;
        DivParserComponent divParserComponent = this.parserComponent;
        return new ListEntity(JsonFieldResolver.resolveList(context, listTemplate.items, json, "items", divParserComponent.itemTemplateResolver, divParserComponent.itemEntityParser, DispatcherProvider.itemsValidator));
    }

}
