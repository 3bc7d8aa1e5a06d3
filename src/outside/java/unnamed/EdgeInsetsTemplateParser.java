/*
 * Reads and writes edge insets as four optional integer expressions: bottom, left, right and top.
 * The template deserialize reads each side from JSON, falling back to the matching field of a
 * parent template when one is given, and builds a new EdgeInsets; toJson writes the same four keys
 * back. The two untyped deserialize entry points pass this parser to DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class EdgeInsetsTemplateParser implements Serializer, TemplateDeserializer
{
	public EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object rawJsonData) throws JSONException
	{
		EdgeInsets templateIn     = (EdgeInsets)entityTemplate;
		JSONObject rawJsonObject  = (JSONObject)rawJsonData;
		// The override flag is taken from the incoming context before the restricted context is
		// made, so the caller's setting still applies to these four reads.
		boolean    allowOverride  = parsingContext.getAllowPropertyOverride();
		ParsingContext context    = ParsingContextKt.restrictPropertyOverride(parsingContext);
		// Each side converts numbers with NUMBER_TO_INT and checks them with its own validator; a
		// null template means no fallback field.
		Field<Expression<Integer>> bottom = JsonFieldParser.readOptionalFieldWithExpression(
				context,
				rawJsonObject,
				"bottom",
				TypeHelpersKt.TYPE_HELPER_INT,
				allowOverride,
				templateIn != null ? templateIn.bottom : null,
				ParsingConvertersKt.NUMBER_TO_INT,
				EdgeInsetsKeys.BOTTOM_VALIDATOR);

		// Arguments follow the constructor's order bottom, left, right, top, and Java evaluates
		// them left to right, so the sides are read in that order.
		return new EdgeInsets(
				bottom,
				JsonFieldParser.readOptionalFieldWithExpression(
						context,
						rawJsonObject,
						"left",
						TypeHelpersKt.TYPE_HELPER_INT,
						allowOverride,
						templateIn != null ? templateIn.left : null,
						ParsingConvertersKt.NUMBER_TO_INT,
						EdgeInsetsKeys.LEFT_VALIDATOR),
				JsonFieldParser.readOptionalFieldWithExpression(
						context,
						rawJsonObject,
						"right",
						TypeHelpersKt.TYPE_HELPER_INT,
						allowOverride,
						templateIn != null ? templateIn.right : null,
						ParsingConvertersKt.NUMBER_TO_INT,
						EdgeInsetsKeys.RIGHT_VALIDATOR),
				JsonFieldParser.readOptionalFieldWithExpression(
						context,
						rawJsonObject,
						"top",
						TypeHelpersKt.TYPE_HELPER_INT,
						allowOverride,
						templateIn != null ? templateIn.top : null,
						ParsingConvertersKt.NUMBER_TO_INT,
						EdgeInsetsKeys.TOP_VALIDATOR));
	}

	/**
	 * Casts the generic object, so anything but an EdgeInsets throws ClassCastException.
	 */
	public Object serialize(ParsingContext parsingContext, Object obj)
	{
		return toJson(parsingContext, (EdgeInsets)obj);
	}

	public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException
	{
		return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
	}

	public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException
	{
		return DeserializerHelper.deserializeObject(this, parsingContext, obj);
	}

	/**
	 * Keys are written in the same order they are read.
	 */
	public static JSONObject toJson(ParsingContext parsingContext, EdgeInsets edgeInsets)
	{
		JSONObject json = new JSONObject();
		JsonFieldParser.writeExpressionField(parsingContext, json, "bottom", edgeInsets.bottom);
		JsonFieldParser.writeExpressionField(parsingContext, json, "left", edgeInsets.left);
		JsonFieldParser.writeExpressionField(parsingContext, json, "right", edgeInsets.right);
		JsonFieldParser.writeExpressionField(parsingContext, json, "top", edgeInsets.top);
		return json;
	}
}
