/*
 * Reads and writes typed value templates of eight kinds. Serialising picks the kind-specific
 * static serializer from the template's subtype. Deserialising reads the type name and lets a
 * template registered under that name supply the real kind and a parent. It then parses the value
 * key with that kind's type helper and converter. Both paths first resolve the matching lazy
 * serializer on templateProvider.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueTemplateSerializer implements Serializer, Deserializer {
    /**
     * Source of the per-kind lazy serializers. Each is resolved with getValue before its kind is
     * handled.
     */
    public final DivParserComponent templateProvider;

    public ValueTemplateSerializer(DivParserComponent templateProvider) {
        this.templateProvider = templateProvider;
    }

    /**
     * Dispatches on the concrete subtype, checking ArrayValueTemplate last. Any subtype outside
     * the eight known kinds throws UnexpectedTemplateException.
     */
    public final JSONObject serializeValue(ParsingContext sharedContext, ValueTemplate2 template2) {
        DivParserComponent divParserComponent = this.templateProvider;
        // each lazy serializer is resolved before its static serialisation is used
        if (template2 instanceof StringValueTemplate2) {
            divParserComponent.stringValueTemplateSerializer.getValue();
            return StringValueTemplate.serializeStringValue(sharedContext, ((StringValueTemplate2) template2).value);
        }
        if (template2 instanceof IntegerValueTemplate) {
            divParserComponent.integerValueTemplateSerializer.getValue();
            return IntegerTemplateSerializer.serializeIntegerValue(sharedContext, ((IntegerValueTemplate) template2).value);
        }
        if (template2 instanceof NumberValueTemplate) {
            divParserComponent.numberValueTemplateSerializer.getValue();
            return FieldSerializer.serializeNumberValue(sharedContext, ((NumberValueTemplate) template2).value);
        }
        if (template2 instanceof ColorValueTemplate) {
            divParserComponent.colorValueTemplateSerializer.getValue();
            return ColorTemplateSerializer.serializeColorValue(sharedContext, ((ColorValueTemplate) template2).value);
        }
        // ResultHolder2 is the boolean kind, as the matching deserialize branch shows.
        if (template2 instanceof ResultHolder2) {
            divParserComponent.booleanValueTemplateSerializer.getValue();
            return BooleanTemplateSerializer.serializeBooleanValue(sharedContext, ((ResultHolder2) template2).value);
        }
        if (template2 instanceof UrlValueTemplate) {
            divParserComponent.urlValueTemplateSerializer.getValue();
            return UrlTemplateSerializer.serializeUrlValue(sharedContext, ((UrlValueTemplate) template2).value);
        }
        if (template2 instanceof DictValueTemplate) {
            divParserComponent.dictValueTemplateSerializer.getValue();
            return DictTemplateSerializer2.serializeDictValue(sharedContext, ((DictValueTemplate) template2).value);
        }
        if (!(template2 instanceof ArrayValueTemplate)) {
            throw new UnexpectedTemplateException(0);
        }
        divParserComponent.arrayValueTemplateSerializer.getValue();
        return ArrayTemplateSerializer.serializeArrayValue(sharedContext, ((ArrayValueTemplate) template2).value);
    }

    /**
     * Resolves the kind name, then builds the matching template. Example: if type names a
     * registered ColorValueTemplate, the name becomes color, that template's field becomes the
     * parent, and value is parsed with the color converter. An unregistered name is used as it
     * stands with no parent, and an unknown name throws a type mismatch.
     */
    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;
        String string = JsonPropertyParser.readString(context, json, "type");
        EntityTemplate entityTemplate = context.getTemplates().get(string);
        // A registered entity that is not a value template is ignored, as if nothing were
        // registered.
        ValueTemplate2 valueTemplate = entityTemplate instanceof ValueTemplate2 ? (ValueTemplate2) entityTemplate : null;
        if (valueTemplate != null) {
            if (valueTemplate instanceof StringValueTemplate2) {
                string = "string";
            } else if (valueTemplate instanceof IntegerValueTemplate) {
                string = "integer";
            } else if (valueTemplate instanceof NumberValueTemplate) {
                string = "number";
            } else if (valueTemplate instanceof ColorValueTemplate) {
                string = "color";
            } else if (valueTemplate instanceof ResultHolder2) {
                string = "boolean";
            } else if (valueTemplate instanceof UrlValueTemplate) {
                string = "url";
            } else if (valueTemplate instanceof DictValueTemplate) {
                string = "dict";
            } else {
                // A value template of an unlisted subtype throws instead of being parsed.
                if (!(valueTemplate instanceof ArrayValueTemplate)) {
                    throw new UnexpectedTemplateException(0);
                }
                string = "array";
            }
        }
        // Each case selects by hash, and equals then confirms the exact name, so a different
        // string with the same hash breaks out to the mismatch error.
        int hashCode = string.hashCode();
        DivParserComponent divParserComponent = this.templateProvider;
        switch (hashCode) {
            case -1034364087:
                if (string.equals("number")) {
                    divParserComponent.numberValueTemplateSerializer.getValue();
                    // This cast relies on the registered template's value() returning the holder
                    // for this same kind, since the kind name was derived from that template.
                    FieldJsonSerializable parent = (FieldJsonSerializable) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Parsing runs on ParsingContextKt.restrictPropertyOverride of the context,
                    // while the override flag read from the unrestricted context is passed
                    // alongside. The parent's field, or null, is the field to fall back on, and
                    // numbers are converted to double.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride,
                            parent != null ? parent.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE);
                    return new NumberValueTemplate(new FieldJsonSerializable(field));
                }
                break;
            case -891985903:
                if (string.equals("string")) {
                    divParserComponent.stringValueTemplateSerializer.getValue();
                    StringTemplate parent = (StringTemplate) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Strings need only the string type helper and no converter.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride,
                            parent != null ? parent.value : null);
                    return new StringValueTemplate2(new StringTemplate(field));
                }
                break;
            case 116079:
                if (string.equals("url")) {
                    divParserComponent.urlValueTemplateSerializer.getValue();
                    UrlTemplate2 parent = (UrlTemplate2) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // URL values are converted with ANY_TO_URI.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_URI, allowPropertyOverride,
                            parent != null ? parent.value : null, ParsingConvertersKt.ANY_TO_URI);
                    return new UrlValueTemplate(new UrlTemplate2(field));
                }
                break;
            case 3083190:
                if (string.equals("dict")) {
                    divParserComponent.dictValueTemplateSerializer.getValue();
                    DictTemplate parent = (DictTemplate) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Dict values use the dict type helper without conversion.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_DICT, allowPropertyOverride,
                            parent != null ? parent.value : null);
                    return new DictValueTemplate(new DictTemplate(field));
                }
                break;
            case 64711720:
                if (string.equals("boolean")) {
                    divParserComponent.booleanValueTemplateSerializer.getValue();
                    FieldTemplateSerializer parent = (FieldTemplateSerializer) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Boolean values are converted with ANY_TO_BOOLEAN.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride,
                            parent != null ? parent.value : null, ParsingConvertersKt.ANY_TO_BOOLEAN);
                    return new ResultHolder2(new FieldTemplateSerializer(field));
                }
                break;
            case 93090393:
                if (string.equals("array")) {
                    divParserComponent.arrayValueTemplateSerializer.getValue();
                    ArrayTemplate parent = (ArrayTemplate) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Array values use the JSON array type helper without conversion.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_JSON_ARRAY, allowPropertyOverride,
                            parent != null ? parent.value : null);
                    return new ArrayValueTemplate(new ArrayTemplate(field));
                }
                break;
            case 94842723:
                if (string.equals("color")) {
                    divParserComponent.colorValueTemplateSerializer.getValue();
                    ColorTemplate parent = (ColorTemplate) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Color strings are turned into color ints by STRING_TO_COLOR_INT.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride,
                            parent != null ? parent.value : null, ParsingConvertersKt.STRING_TO_COLOR_INT);
                    return new ColorValueTemplate(new ColorTemplate(field));
                }
                break;
            case 1958052158:
                if (string.equals("integer")) {
                    divParserComponent.integerValueTemplateSerializer.getValue();
                    IntegerTemplate parent = (IntegerTemplate) (valueTemplate != null ? valueTemplate.value() : null);
                    boolean allowPropertyOverride = context.getAllowPropertyOverride();
                    // Integer values are converted with NUMBER_TO_INT.
                    Field field = JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(context),
                            json, "value", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride,
                            parent != null ? parent.value : null, ParsingConvertersKt.NUMBER_TO_INT);
                    return new IntegerValueTemplate(new IntegerTemplate(field));
                }
                break;
            default:
                break;
        }
        // Reached for any name without a branch, including a hash match whose equals check failed.
        throw ParsingExceptionKt.typeMismatch(json, "type", string);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext sharedContext, Object template2) {
        // Anything other than a ValueTemplate2 fails this cast with a ClassCastException.
        return serializeValue(sharedContext, (ValueTemplate2) template2);
    }
}
