// Stand-in for DivKit (com.yandex.div:div-json): builds the ParsingExceptions of the JSON readers.
package com.yandex.div.json;

import org.json.JSONObject;

public final class ParsingExceptionKt {
    private ParsingExceptionKt() {
    }

    /** The value under key has a type or kind that the reader cannot take. */
    public static ParsingException typeMismatch(JSONObject json, String key, Object value) {
        return new ParsingException(ParsingException.TYPE_MISMATCH,
                "Value '" + summary(value) + "' for key '" + key + "' at '" + path(json) + "' has a wrong type", null);
    }

    public static ParsingException missingValue(JSONObject json, String key) {
        return new ParsingException(ParsingException.MISSING_VALUE,
                "Value for key '" + key + "' is missing at '" + path(json) + "'", null);
    }

    public static ParsingException invalidValue(JSONObject json, String key, Object value, Throwable cause) {
        return new ParsingException(ParsingException.INVALID_VALUE,
                "Value '" + summary(value) + "' for key '" + key + "' is not valid", cause);
    }

    public static ParsingException missingTemplate(JSONObject json, String templateId) {
        return new ParsingException(ParsingException.MISSING_TEMPLATE,
                "Template '" + templateId + "' is missing", null);
    }

    /** Values go into messages cut short, so a large JSON does not flood the log. */
    static String summary(Object value) {
        String text = String.valueOf(value);
        return text.length() > 100 ? text.substring(0, 97) + "..." : text;
    }

    private static String path(JSONObject json) {
        return json == null ? "" : summary(json.toString());
    }
}
