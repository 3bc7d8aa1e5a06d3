// Stand-in for DivKit (com.yandex.div:div-core): gathers the errors one layout meets while it is shown.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ErrorCollector {
    private final List<Throwable> errors = new ArrayList<>();

    public synchronized void logError(Throwable error) {
        errors.add(error);
    }

    public synchronized List<Throwable> getErrors() {
        return Collections.unmodifiableList(new ArrayList<>(errors));
    }
}
