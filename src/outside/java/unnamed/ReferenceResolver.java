/*
 * Turns a CircleShapeTemplate and its JSON data into a CircleShape. resolve is the generic
 * TemplateResolver entry point; it casts its arguments and calls resolveShape. resolveShape reads
 * background_color as an optional color expression, and reads radius and stroke as optional nested
 * entities through the unit-value and stroke resolvers and parsers held in config. A missing
 * radius falls back to CircleShapeJsonParser.RADIUS_DEFAULT_VALUE, while the background color and
 * stroke are passed on as resolved, with no default applied.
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

/**
 * Resolves circle shape templates into entities.
 */
public final class ReferenceResolver implements TemplateResolver {

  /**
   * Supplies the nested template resolvers and JSON parsers for radius and stroke.
   */
  public final DivParserComponent config;

  /**
   * The constructor for the resolver.
   *
   * @param component the component holding the parsers and resolvers used while parsing
   */
  public ReferenceResolver(DivParserComponent component) {
    this.config = component;
  }

  public final CircleShape resolveShape(final ParsingContext context, final CircleShapeTemplate template, final JSONObject data) throws JSONException {
    // The string is converted with STRING_TO_COLOR_INT, and TYPE_HELPER_COLOR checks the value's
    // type.
    final Expression<Integer> backgroundColor = JsonFieldResolver.resolveOptionalExpression(context, template.backgroundColor, data, "background_color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
    UnitValue radius = (UnitValue) JsonFieldResolver.resolveOptional(context, template.radius, data, "radius", this.config.unitValueTemplateResolver, this.config.unitValueJsonEntityParser);
    // Only radius gets a fallback, so the shape never carries a null radius.
    if (radius == null) {
      radius = CircleShapeJsonParser.RADIUS_DEFAULT_VALUE;
    }
    final StrokeValue stroke = (StrokeValue) JsonFieldResolver.resolveOptional(context, template.stroke, data, "stroke", this.config.strokeTemplateResolver, this.config.strokeJsonEntityParser);
    return new CircleShape(backgroundColor, radius, stroke);
  }

  @Override
  public final Object resolve(final ParsingContext context, final EntityTemplate template, final Object data) throws JSONException {
    // Arguments of any other type make the casts throw ClassCastException.
    return resolveShape(context, (CircleShapeTemplate) template, (JSONObject) data);
  }
}
