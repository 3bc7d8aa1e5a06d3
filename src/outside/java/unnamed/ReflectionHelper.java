package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Holds one shared factory, loaded reflectively when present, else a fallback instance.
 */
public class ReflectionHelper {
    public static final ReflectionHelper2 factory;

    static {
        Object obj = null;
        try {
            // Any failure to load or instantiate the factory leaves obj null and selects the
            // fallback.
            obj = (ReflectionHelper2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        ReflectionHelper2 f;
        if (obj != null) {
            f = (ReflectionHelper2) obj;
        } else {
            f = new ReflectionHelper2(0);
        }
        factory = f;
    }

    public static KClassImpl getKotlinClass(Class cls) {
        // Acts only as a null check on factory; the value is not used.
        factory.getClass();
        return new KClassImpl(cls);
    }

    public static KType createKotlinType(Class<?> javaClass) {
        KClassImpl kClass = getKotlinClass(javaClass);
        List arguments = Collections.emptyList();
        factory.getClass();
        return ReflectionHelper2.createKType(kClass, arguments, false);
    }
}
