// Stand-in for DivKit (com.yandex.div:div-json): looks up the templates a layout names by id.
package com.yandex.div.json.templates;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.json.ParsingExceptionKt;

import org.json.JSONObject;

public interface TemplateProvider {
    /** The template with this id, or null where none is known. */
    EntityTemplate get(String templateId);

    /** The template with this id; json, the object that names it, goes into the error otherwise. */
    default EntityTemplate getOrThrow(String templateId, JSONObject json) {
        EntityTemplate template = get(templateId);
        if (template == null) {
            throw ParsingExceptionKt.missingTemplate(json, templateId);
        }
        return template;
    }
}
