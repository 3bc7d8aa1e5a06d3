/*
 * Resolves a reflection factory once, when the class loads, by loading an implementation class by
 * name and otherwise building a local ReflectionFactory. That factory is then used to turn Java
 * classes into class references and types.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KType;

public class ReflectionHelper {
    public static final ReflectionFactory factory;

    static {
        Object impl = null;
        try {
            // Any failure to load or instantiate the factory leaves impl null and selects the
            // fallback.
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        ReflectionFactory f;
        if (impl != null) {
            f = (ReflectionFactory) impl;
        } else {
            // Reached when the lookup threw one of the four caught exceptions, so factory is never
            // null once initialization finishes.
            f = new ReflectionFactory(0);
        }
        factory = f;
    }

    public static ClassReference getKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }

    /**
     * Wraps javaClass in a new ClassReference and builds a type from it with an empty argument
     * list and false as the final flag.
     */
    public static KType createKotlinType(Class<?> javaClass) {
        ClassReference kClass = getKotlinClass(javaClass);
        List arguments = Collections.emptyList();
        factory.getClass();
        return ReflectionFactory.KType(kClass, arguments, false);
    }
}
