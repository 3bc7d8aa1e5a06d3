/*
 * Converts request templates to and from JSON for the div parsing framework. Serialization writes
 * the headers list, the method and the url. Deserialization reads those same fields back and falls
 * back to a parent template's values. Header lists use the parser component's headersListParser,
 * method strings go through MethodConverters, and url values through the URI converters. The
 * generic serialize casts its value and forwards it to serializeRequest.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestTemplateParser implements Serializer, TemplateDeserializer {
    public final DivParserComponent parserComponent;

    public RequestTemplateParser(DivParserComponent parserComponent) {
        super();
        this.parserComponent = parserComponent;
    }

    public final JSONObject serializeRequest(ParsingContext context, RequestTemplate value) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeListField(context, json, "headers", value.headers, this.parserComponent.headersListParser);
        JsonFieldParser.writeExpressionField(context, json, "method", value.method, MethodConverters.METHOD_TO_STRING);
        JsonFieldParser.writeExpressionField(context, json, "url", value.url, ParsingConvertersKt.URI_TO_STRING);
        return json;
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return this.serializeRequest(context, ((RequestTemplate)value));
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserialize(this, context, data);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        JSONObject json = ((JSONObject)data);
        // The override flag is read from the caller's context before restrictPropertyOverride
        // derives the context used for the field reads. Each field read is then given the caller's
        // setting explicitly.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext context1 = ParsingContextKt.restrictPropertyOverride(context);
        RequestTemplate parent = (RequestTemplate)template;
        // headers and method use the optional readers and url uses the non-optional one. Method
        // values are checked by MethodValidators.VALIDATOR. Each read falls back to the parent
        // template's field, or to null when template is null.
        return new RequestTemplate(JsonFieldParser.readOptionalListField(context1, json, "headers", allowPropertyOverride, (parent != null ? parent.headers : null), this.parserComponent.headersListParser), JsonFieldParser.readOptionalFieldWithExpression(context1, json, "method", MethodValidators.VALIDATOR, allowPropertyOverride, (parent != null ? parent.method : null), MethodConverters.STRING_TO_METHOD), JsonFieldParser.readFieldWithExpression(context1, json, "url", TypeHelpersKt.TYPE_HELPER_URI, allowPropertyOverride, (parent != null ? parent.url : null), ParsingConvertersKt.ANY_TO_URI));
    }
}
