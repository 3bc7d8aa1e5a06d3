/*
 * Holds a TypeHelper for DataMarker values, built from the first DataMarker constant and
 * SwitchFunction.IS_DATA_MARKER.
 */
package unnamed;

import com.yandex.div.internal.parser.TypeHelper;

import kotlin.collections.ArraysKt;

public abstract class TypeHelpers {

    public static final TypeHelper DATA_MARKER_TYPE = TypeHelper.Companion.from(ArraysKt.first(DataMarker.values()), SwitchFunction.IS_DATA_MARKER);

}
