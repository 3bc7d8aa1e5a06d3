// Stand-in for DivKit (com.yandex.div:div-core): what the expressions of one layout read, here the stored values.
package com.yandex.div.core.expression.local;

import com.yandex.div.core.view2.errors.ErrorCollector;

import java.util.HashMap;
import java.util.Map;

public final class ExpressionsRuntimeProvider {
    private final Map<String, Object> storedValues;

    public ExpressionsRuntimeProvider(Map<String, Object> storedValues) {
        this.storedValues = new HashMap<>(storedValues);
    }

    /**
     * The body of the provider's StoredValueProvider: the stored value named name; a missing one
     * is reported to errorCollector and reads as null.
     */
    public static Object a(ExpressionsRuntimeProvider provider, ErrorCollector errorCollector, String name) {
        synchronized (provider.storedValues) {
            if (provider.storedValues.containsKey(name)) {
                return provider.storedValues.get(name);
            }
        }
        errorCollector.logError(new IllegalStateException("No stored value named '" + name + "'"));
        return null;
    }
}
