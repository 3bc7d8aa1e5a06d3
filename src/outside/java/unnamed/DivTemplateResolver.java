/*
 * Turns parsed templates into resolved results by testing the template subtype. The outer resolver
 * handles a value form and a reference form, and the nested one handles an entity option and an
 * expression-pair option. Each form goes to a resolver fetched through getValue() from the held
 * component, and the result is wrapped in the matching resolved type. Any other subtype throws.
 * The TemplateResolver entry points cast the generic template and data before dispatching.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver implements TemplateResolver {
  public final DivParserComponent components;

  public DivTemplateResolver(DivParserComponent components) {
    this.components = components;
  }

  /**
   * A value template goes to the value resolver and is wrapped in ResolvedValueImpl; a reference
   * template goes to the reference resolver and is wrapped in ModelHolder2.
   */
  public final ResolvedValue resolveValue(
      ParsingContext context, TemplateBase2 abstractTemplate, JSONObject json)
      throws JSONException {
    DivParserComponent divParserComponent = this.components;
    if (abstractTemplate instanceof ValueTemplate)
      return new ResolvedValueImpl(
                    ((ValueResolver) divParserComponent.valueResolver.getValue()).resolve(
                            context, ((ValueTemplate) abstractTemplate).value, json));
    // Any subtype other than the two handled ones throws, so a new template subtype needs its own
    // branch here.
    if (!(abstractTemplate instanceof ReferenceTemplate))
      throw new NoWhenBranchException(0);
    return new ModelHolder2(
                  ((ReferenceResolver) divParserComponent.referenceResolver.getValue()).
                          resolve(context, ((ReferenceTemplate) abstractTemplate).reference, json));
  }

  @Override
  public final Object resolve(ParsingContext context, EntityTemplate template, Object o) throws JSONException {
    // The template must be a TemplateBase2 and the data a JSONObject, or the casts throw
    // ClassCastException before resolving starts.
    return resolveValue(context, (TemplateBase2) template, (JSONObject) o);
  }

  /**
   * Resolves the entity / expression-pair union. It shared this class's name; both factories
   * construct the outer class, so nothing names this form yet.
   */
  public static final class UnionResolver implements TemplateResolver {
    public final ParsersHolder parsersHolder;

    public UnionResolver(ParsersHolder parsersHolder) {
      this.parsersHolder = parsersHolder;
    }

    public final ResolvedUnion resolveTemplate(ParsingContext context, UnionTemplate template, JSONObject data) throws JSONException {
      if (template instanceof EntityOptionTemplate) {
        EntityTemplateResolver resolver = (EntityTemplateResolver) parsersHolder.entityTemplateResolver.getValue();
        EntityTemplateData entityTemplate = ((EntityOptionTemplate) template).value;
        // The following call is static and never touches the instance, so this call only serves to
        // throw NullPointerException if the holder returned null.
        resolver.getClass();
        final EntityData field = EntityTemplateResolver.resolveTemplate(context, entityTemplate, data);
        return new ResolvedEntityOption(field);
      } else if (template instanceof ExpressionPairOptionTemplate) {
        final ExpressionPairData list = ((ExpressionPairResolver) parsersHolder.expressionPairResolver.getValue()).resolveTemplate(context, ((ExpressionPairOptionTemplate) template).value, data);
        return new ResolvedExpressionPairOption(list);
      } else {
        throw new InvalidBranchException(0);
      }
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object o) throws JSONException {
      return resolveTemplate(parsingContext, (UnionTemplate) entityTemplate, (JSONObject) o);
    }
  }
}
