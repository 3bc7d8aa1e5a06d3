/*
 * Holds one shared TypeHelper built from the first EdgeType constant and the EdgeConverters string
 * converter.
 */
package unnamed;

import com.yandex.div.internal.parser.TypeHelper;

import kotlin.collections.ArraysKt;

public abstract class TypeHelperHolder {
    public static final TypeHelper TYPE_HELPER = TypeHelper.Companion.from(ArraysKt.first(EdgeType.values()), EdgeConverters.FROM_STRING);
}
