/*
 * Converts a scroll_to action between its ScrollToAction form and JSON. Writing emits animated and
 * id as expression fields, the destination through the nested scrollDestinationParser of the
 * injected DivParserComponent, and a fixed type of scroll_to. Reading takes the same three fields,
 * each paired with the parent template's value or null without a parent. The interface methods
 * cast and route to these two helpers, while the single-argument deserialize forms go through
 * DeserializerDefaults with this parser.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollToActionParser implements Serializer, TemplateDeserializer {
  /**
   * Supplies the nested destination parser; reading and writing both go through it, so the
   * destination's JSON shape is defined in one place.
   */
  public final DivParserComponent destinationResolver;

  public ScrollToActionParser(DivParserComponent destinationResolver) {
    this.destinationResolver = destinationResolver;
  }

  public final JSONObject writeTemplate(ParsingContext context, ScrollToAction value) {
    JSONObject result = new JSONObject();
    JsonFieldParser.writeExpressionField(context, result, "animated", value.animated);
    JsonFieldParser.writeField(context, result, "destination", value.destination,
        destinationResolver.scrollDestinationParser);
    JsonFieldParser.writeExpressionField(context, result, "id", value.id);
    // type is written as a plain constant and is not read back by readTemplate.
    JsonPropertyParser.write(context, result, "type", "scroll_to");
    return result;
  }

  public final ScrollToAction readTemplate(
          final ParsingContext context,
          final ScrollToAction parent,
          final JSONObject data
  ) throws JSONException {
    // The override flag is taken from the caller's context before restrictPropertyOverride derives
    // the reading context, so each field reader still receives the caller's setting.
    final boolean justInitializers = context.getAllowPropertyOverride();
    final ParsingContext noOverrideContext = ParsingContextKt.restrictPropertyOverride(context);
    // animated is read with the optional reader while destination and id use the plain readers;
    // whether a missing key is tolerated is decided inside JsonFieldParser.
    return new ScrollToAction(
        JsonFieldParser.readOptionalFieldWithExpression(
            noOverrideContext, data, "animated",
            TypeHelpersKt.TYPE_HELPER_BOOLEAN,
            justInitializers,
            parent != null ? parent.animated : null,
            ParsingConvertersKt.ANY_TO_BOOLEAN),
        JsonFieldParser.readField(
            noOverrideContext, data, "destination",
            justInitializers,
            parent != null ? parent.destination : null,
            destinationResolver.scrollDestinationParser),
        JsonFieldParser.readFieldWithExpression(
            noOverrideContext, data, "id",
            TypeHelpersKt.TYPE_HELPER_STRING,
            justInitializers,
            parent != null ? parent.id : null)
    );
  }

  @Override
  public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
    return DeserializerDefaults.deserializeTemplate(this, context, data);
  }

  @Override
  public final Object serialize(ParsingContext context, Object value) {
    return writeTemplate(context, (ScrollToAction) value);
  }

  @Override
  public final Object deserialize_2(ParsingContext context, Object data) throws JSONException {
    return DeserializerDefaults.deserializeValue(this, context, data);
  }

  @Override
  public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
          throws JSONException {
    // A null template casts fine and means no parent values; a template of another type or
    // non-JSONObject data throws ClassCastException.
    return readTemplate(context, (ScrollToAction) template, (JSONObject) data);
  }
}
