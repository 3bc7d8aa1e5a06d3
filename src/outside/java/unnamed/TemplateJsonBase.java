/*
 * Gives every subclass the same JSON form. writeToJSON asks the serializer held by the built-in
 * parser component to serialize this object with the built-in parsing context, and returns its
 * result.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class TemplateJsonBase implements JSONSerializable, JsonTemplate {
   public final JSONObject writeToJSON() {
      DivSerializer serializer = (DivSerializer)BuiltInParserKt.getBuiltInParserComponent().b8.getValue();
      ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
      JSONObject json = serializer.serialize(context, this);
      return json;
   }
}
