/*
 * Reads and writes the set_variable JSON object, which holds a "value" field parsed with the
 * component's value serializer and a string expression "variable_name". Parsing can fall back on a
 * parent template's fields. The interface entry points only cast their arguments and delegate to
 * these two methods or to TemplateParsers.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentSerializer implements Serializer, TemplateDeserializer
{
  public final DivParserComponent component;

  public ComponentSerializer(DivParserComponent component) {
    this.component = component;
  }

  public final FieldPairTemplate deserializeSetVariable(ParsingContext context, FieldPairTemplate jF, JSONObject json) throws JSONException {
    // The override flag is taken from the caller's context before restriction; the restricted
    // context is then used for both nested reads.
    boolean templateParsing = context.getAllowPropertyOverride();
    ParsingContext logger = ParsingContextKt.restrictPropertyOverride(context);

    Field field = JsonFieldParser.readField(logger, json, "value", templateParsing,
            jF != null ? jF.primaryField : null, component.valueSerializer);
    Field variableNameField = JsonFieldParser.readFieldWithExpression(logger, json, "variable_name", TypeHelpersKt.TYPE_HELPER_STRING, templateParsing,
            jF != null ? jF.secondaryField : null);

    return new FieldPairTemplate(field, variableNameField);
  }

  public final JSONObject serializeSetVariable(ParsingContext context, FieldPairTemplate value) {
    // Gets an object already holding type set_variable from JsonUtils, then adds value and
    // variable_name to it.
    JSONObject jSObj = JsonUtils.newTypedObject(context, "type", "set_variable");
    JsonFieldParser.writeField(context, jSObj, "value", value.primaryField, component.valueSerializer);
    JsonFieldParser.writeExpressionField(context, jSObj, "variable_name", value.secondaryField);

    return jSObj;
  }

  @Override
  public EntityTemplate deserialize(ParsingContext context, Object json) throws JSONException {
    return TemplateParsers.deserializeTemplate(this, context, json);
  }

  @Override
  public Object serialize(ParsingContext context, Object value) {
    return serializeSetVariable(context, (FieldPairTemplate) value);
  }

  @Override
  public Object deserialize_2(ParsingContext context, Object data) throws JSONException {
    return TemplateParsers.deserializeData(this, context, data);
  }

  @Override
  public EntityTemplate deserialize(ParsingContext context, EntityTemplate prev, Object json) throws JSONException {
    // prev must be a FieldPairTemplate or null and json a JSONObject; anything else throws
    // ClassCastException.
    return  deserializeSetVariable(context, (FieldPairTemplate) prev, (JSONObject) json);
  }
}
