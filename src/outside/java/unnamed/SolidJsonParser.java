/*
 * Maps the solid template, which carries no fields, to and from JSON.
 */
package unnamed;

import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONObject;

public final class SolidJsonParser implements Serializer<JSONObject, SolidTemplate>, TemplateDeserializer<JSONObject, SolidTemplate> {
  @Override
  public SolidTemplate deserialize(ParsingContext context, SolidTemplate template, JSONObject json) {
    // The input JSON and the parent template are ignored, and a fresh empty template is returned.
    return new SolidTemplate();
  }

  @Override
  public JSONObject serialize(ParsingContext context, SolidTemplate value) {
    // The output holds only the type value solid.
    return JsonUtils.writeType(context, "type", "solid");
  }
}
