/*
 * Picks an object constructor for a requested type. It uses the type's own no-argument
 * constructor, made accessible by reflection, when one exists. Otherwise it uses a collection or
 * map factory chosen from the raw type's interfaces, and failing that a reflective creator. The
 * creator map is checked first for the exact type, then for the raw type.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ObjectConstructorFactory {

    /**
     * Keyed by type; this factory's toString prints this map.
     */
    public final Map instanceCreators;

    public final ReflectionAccessor reflectionAccessor = ReflectionAccessor.a;

    public ObjectConstructorFactory(Map instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final ObjectConstructor createConstructor(TypeToken typeToken) {
        final java.lang.reflect.Type type = typeToken.getType();
        final Class rawType = typeToken.getRawType();
        final Map map = this.instanceCreators;
        if (map.get(type) != null) {
            throw new ClassCastException();
        } else if (map.get(rawType) != null) {
            throw new ClassCastException();
        } else {
            ObjectConstructor cacheKeyHolder;
            AccessibleObject declaredConstructor = null;
            try {
                // Interfaces such as List have no declared constructor, so this throws and the
                // factory branch below handles them; private constructors are used once made
                // accessible.
                declaredConstructor = rawType.getDeclaredConstructor();
                if (!declaredConstructor.isAccessible()) {
                    this.reflectionAccessor.makeAccessible(declaredConstructor);
                }
                cacheKeyHolder = new CacheKeyHolder(declaredConstructor, 21);
            } catch (final NoSuchMethodException e) {
                cacheKeyHolder = null;
            }
            if (cacheKeyHolder != null) {
                return cacheKeyHolder;
            } else {
                // The order of tests matters because one type can pass several: SortedSet is also
                // a Set, so it is tested first, and ConcurrentNavigableMap comes before
                // ConcurrentMap and SortedMap. For example, raw type SortedSet has no constructor,
                // arrives here and gets CollectionFactory(24). A parameterized Map with a
                // non-String key, such as Map<Integer, V>, gets a different factory from
                // Map<String, V>.
                final ObjectConstructor collectionFactory = Collection.class.isAssignableFrom(rawType) ? SortedSet.class.isAssignableFrom(rawType) ? new CollectionFactory(24) : EnumSet.class.isAssignableFrom(rawType) ? new EnumSetFactory(type, 22) : Set.class.isAssignableFrom(rawType) ? new CollectionFactory(25) : Queue.class.isAssignableFrom(rawType) ? new CollectionFactory(26) : new CollectionFactory(27) : Map.class.isAssignableFrom(rawType) ? ConcurrentNavigableMap.class.isAssignableFrom(rawType) ? new CollectionFactory(28) : ConcurrentMap.class.isAssignableFrom(rawType) ? new CollectionFactory(20) : SortedMap.class.isAssignableFrom(rawType) ? new CollectionFactory(21) : type instanceof ParameterizedType && !String.class
                    .isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType()) ? new CollectionFactory(22) : new CollectionFactory(23) : null;
                // Types that are neither Collection nor Map and lack a no-argument constructor
                // fall to a reflective creator.
                return collectionFactory != null ? collectionFactory : new ReflectiveInstanceCreator(rawType, type);
            }
        }
    }

    @Override
    public final String toString() {
        return this.instanceCreators.toString();
    }
}
