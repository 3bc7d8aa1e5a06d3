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
   * Turns a value template into a resolved value and a reference template into a model holder. Any
   * other subtype throws.
   */
  public final ResolvedValue resolveValue(
      ParsingContext context, TemplateBase2 abstractTemplate, JSONObject json)
      throws JSONException {
    DivParserComponent divParserComponent = this.components;
    // The resolvers are fetched lazily through getValue on every call.
    if (abstractTemplate instanceof ValueTemplate)
      return new ResolvedValueImpl(
                    ((ValueResolver) divParserComponent.valueResolver.getValue()).resolve(
                            context, ((ValueTemplate) abstractTemplate).value, json));
    if (!(abstractTemplate instanceof ReferenceTemplate))
      throw new NoWhenBranchException(0);
    return new ModelHolder2(
                  ((ReferenceResolver) divParserComponent.referenceResolver.getValue()).
                          resolve(context, ((ReferenceTemplate) abstractTemplate).reference, json));
  }

  @Override
  public final Object resolve(ParsingContext context, EntityTemplate template, Object o) throws JSONException {
    return resolveValue(context, (TemplateBase2) template, (JSONObject) o);
  }
}
