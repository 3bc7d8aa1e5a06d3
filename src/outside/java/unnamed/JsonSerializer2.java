/*
 * Converts an object of the given declared type into an ApiResponse with the help of the context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonSerializer2 {
    ApiResponse serialize(Object obj, Type type, SerializationContext context);
}
