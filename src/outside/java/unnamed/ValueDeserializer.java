/*
 * Declares one method that turns an x34 element into an object of the given Type, using a t34
 * context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueDeserializer {
    Object deserialize(x34 jsonElement, Type type, t34 jsonDeserializationContext);
}
