// Stand-in for DivKit (com.yandex.div:div-serialization): the parser component and context that models use to write themselves.
// It waits here, not in stubs/, because it hands out the project's own DivParserComponent.
package com.yandex.div.serialization;

import android.util.Log;

import com.yandex.div.json.ParsingErrorLogger;

import unnamed.DivParserComponent;

public final class BuiltInParserKt {
    private BuiltInParserKt() {
    }

    /**
     * The field is volatile so that a thread skipping the lock still sees a fully built component,
     * which the double-checked start of getBuiltInParserComponent relies on.
     */
    private static volatile DivParserComponent builtInParserComponent;

    /** No templates, no property override; dropped values go to the log. */
    private static final ParsingContext BUILT_IN_PARSING_CONTEXT = new ParsingContextKt.SimpleParsingContext(
            templateId -> null, BuiltInParserKt::logError, false);

    /**
     * Each dropped value is logged as a warning and parsing goes on, since nothing is rethrown
     * here.
     */
    private static void logError(Exception e) {
        Log.w("DivKit", "Built-in parsing dropped a value", e);
    }

    /** One component for the process, built on first use. */
    public static DivParserComponent getBuiltInParserComponent() {
        // The field is read once into a local. The second check inside the lock stops two threads
        // that both saw null from building two components.
        DivParserComponent component = builtInParserComponent;
        if (component == null) {
            synchronized (BuiltInParserKt.class) {
                component = builtInParserComponent;
                if (component == null) {
                    component = new DivParserComponent();
                    builtInParserComponent = component;
                }
            }
        }
        return component;
    }

    /**
     * This is always the same shared instance, built once when the class loads.
     */
    public static ParsingContext getBuiltInParsingContext() {
        return BUILT_IN_PARSING_CONTEXT;
    }
}
