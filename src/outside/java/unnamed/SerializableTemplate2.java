/*
 * Wraps a template Field so it can be written out as JSON. writeToJSON takes the template
 * serializer held by the built-in parser component and passes it the built-in parsing context and
 * this object.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class SerializableTemplate2 implements JSONSerializable, JsonTemplate {
   public final Field templateField;

   public SerializableTemplate2(Field templateField) {
      super();
      this.templateField = templateField;
   }

   public final JSONObject writeToJSON() {
      DivTemplateSerializer serializer = (DivTemplateSerializer)BuiltInParserKt.getBuiltInParserComponent().p0.getValue();
      ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
      // Dereferences the serializer, so a null value fails here before serializing.
      serializer.getClass();
      return DivTemplateSerializer.serialize(context, this);
   }
}
