// Stand-in for DivKit (com.yandex.div:div-serialization): derives the context for nested reads.
package com.yandex.div.serialization;

import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.templates.TemplateProvider;

public final class ParsingContextKt {
    private ParsingContextKt() {
    }

    /**
     * The same templates and logger with property override off: only the outermost level of a
     * template may let the data replace its values.
     */
    public static ParsingContext restrictPropertyOverride(ParsingContext context) {
        if (!context.getAllowPropertyOverride()) {
            return context;
        }
        return new SimpleParsingContext(context.getTemplates(), context.getLogger(), false);
    }

    /** A context built from its three parts. */
    static final class SimpleParsingContext implements ParsingContext {
        private final TemplateProvider templates;
        private final ParsingErrorLogger logger;
        private final boolean allowPropertyOverride;

        SimpleParsingContext(TemplateProvider templates, ParsingErrorLogger logger, boolean allowPropertyOverride) {
            this.templates = templates;
            this.logger = logger;
            this.allowPropertyOverride = allowPropertyOverride;
        }

        @Override
        public boolean getAllowPropertyOverride() {
            return allowPropertyOverride;
        }

        @Override
        public TemplateProvider getTemplates() {
            return templates;
        }

        @Override
        public ParsingErrorLogger getLogger() {
            return logger;
        }
    }
}
