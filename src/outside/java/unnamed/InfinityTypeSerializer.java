/*
 * Maps the block type "infinity" both ways: deserializing ignores the input and returns a fresh
 * InfinityDivBlockTypeTemplate, and serializing builds, via JsonUtils.objectWith, an object whose
 * "type" entry is "infinity".
 */
package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

public final class InfinityTypeSerializer implements Serializer, Deserializer {
   @Override
   public final Object deserialize(ParsingContext context, Object data) {
      return new InfinityDivBlockTypeTemplate();
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      return JsonUtils.objectWith(context, "type", "infinity");
   }
}
