/*
 * Prints a lambda's function type by reflection over its public invoke methods, keeping one whose
 * parameter count equals getArity and preferring a non-bridge method. When nothing matches, every
 * type prints as java.lang.Object.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Renders a lambda object as its function type, "(P1, P2) -> R", taken from the invoke method
 * whose parameter count matches the lambda's arity.
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambdaToString(ArityFunction lambda) {
        int arity = lambda.getArity();
        Method best = null;
        for (Method method : lambda.getClass().getMethods()) {
            if (!"invoke".equals(method.getName()) || method.getParameterCount() != arity) {
                continue;
            }
            // A bridge method carries erased types; the declared one is more telling.
            if (best == null || (best.isBridge() && !method.isBridge())) {
                best = method;
            }
        }
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < arity; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // Without a match, arity 2 prints "(java.lang.Object, java.lang.Object) ->
            // java.lang.Object". getTypeName keeps type arguments, as in
            // java.util.List<java.lang.String>.
            builder.append(best != null ? typeName(best.getGenericParameterTypes()[i]) : "java.lang.Object");
        }
        builder.append(") -> ");
        builder.append(best != null ? typeName(best.getGenericReturnType()) : "java.lang.Object");
        return builder.toString();
    }

    private static String typeName(Type type) {
        return type.getTypeName();
    }
}
