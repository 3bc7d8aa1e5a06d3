// Stand-in for DivKit (com.yandex.div:div-json): receives the errors that parsing meets and does not throw.
package com.yandex.div.json;

public interface ParsingErrorLogger {
    void logError(Exception e);

    /** An error met while reading a template: by default it is logged like any other. */
    default void logTemplateError(Exception e, String templateId) {
        logError(e);
    }
}
