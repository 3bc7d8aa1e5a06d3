/*
 * Immutable pair of template fields that serializes itself to JSON. It fetches the shared
 * ShowTooltipJsonParser from the built-in parser component, then passes the built-in parsing
 * context and this template to the parser's static serializeFields.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class FieldPairTemplate2 implements JSONSerializable, JsonTemplate {

    public final Field primaryField;
    public final Field secondaryField;

    public FieldPairTemplate2(Field field, Field field2) {
        this.primaryField = field;
        this.secondaryField = field2;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        ShowTooltipJsonParser showTooltipJsonParser = (ShowTooltipJsonParser) BuiltInParserKt.getBuiltInParserComponent().N0.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        FieldPairTemplate2 fieldPairTemplate2 = this;
        // getClass() throws NullPointerException if the component returned null; serializeFields
        // itself is static.
        showTooltipJsonParser.getClass();
        return ShowTooltipJsonParser.serializeFields(parsingContext, fieldPairTemplate2);
    }
}
