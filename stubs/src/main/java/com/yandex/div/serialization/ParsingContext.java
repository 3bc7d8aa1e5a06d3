// Stand-in for DivKit (com.yandex.div:div-serialization): what a reader carries through one parse.
package com.yandex.div.serialization;

import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.templates.TemplateProvider;

public interface ParsingContext {
    /** Whether a value in the data may replace the value a template gives for the same key. */
    boolean getAllowPropertyOverride();

    TemplateProvider getTemplates();

    /** Where optional reads report the values they drop. */
    ParsingErrorLogger getLogger();
}
