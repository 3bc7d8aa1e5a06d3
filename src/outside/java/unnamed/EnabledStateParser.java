/*
 * Converts an EnabledState to and from JSON through its single is_enabled field, which is read and
 * written as a boolean expression field. Serializing writes that field into a new JSONObject;
 * template parsing reads it as optional, passing along the parent template's field or null when
 * there is no parent. The single-argument deserialize methods hand this parser to
 * DeserializerDefaults.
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

public final class EnabledStateParser implements Serializer, TemplateDeserializer {
  @Override
  public final Object serialize(ParsingContext context, Object o) {
    EnabledState value = (EnabledState) o;
    JSONObject result = new JSONObject();
    JsonFieldParser.writeExpressionField(context, result, "is_enabled", value.isEnabled);
    return result;
  }

  @Override
  public final EntityTemplate deserialize(
          final ParsingContext context,
          final EntityTemplate template,
          final Object o
  ) throws JSONException {
    // A null template casts fine and means no parent value is passed on; a template or data of
    // another type throws ClassCastException.
    final EnabledState parent = (EnabledState) template;
    final JSONObject data = (JSONObject) o;
    // The override flag is read from the caller's context before restrictPropertyOverride derives
    // the context used for reading, so the caller's setting still reaches the field reader as
    // justInitializers.
    final boolean justInitializers = context.getAllowPropertyOverride();
    final ParsingContext noOverrideContext = ParsingContextKt.restrictPropertyOverride(context);
    return new EnabledState(
        JsonFieldParser.readOptionalFieldWithExpression(
            noOverrideContext, data, "is_enabled",
            TypeHelpersKt.TYPE_HELPER_BOOLEAN,
            justInitializers,
            parent != null ? parent.isEnabled : null,
            ParsingConvertersKt.ANY_TO_BOOLEAN)
    );
  }

  @Override
  public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
    return DeserializerDefaults.deserializeTemplate(this, context, data);
  }

  @Override
  public final Object deserialize_2(ParsingContext context, Object data) throws JSONException {
    return DeserializerDefaults.deserializeValue(this, context, data);
  }
}
