/*
 * Parses and writes the dashed stroke type, which carries no properties of its own.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DashedStrokeTemplateParser implements Serializer, TemplateDeserializer
{
	/**
	 * Both untyped entry points hand this parser to DeserializerHelper.
	 */
	public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException
	{
		return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
	}

	/**
	 * Neither the parent template nor the JSON adds anything: every call yields a new DashedStroke
	 * built with no arguments.
	 */
	public EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object rawJsonData)
	{
		DashedStroke dashedStroke  = (DashedStroke)entityTemplate;
		JSONObject rawJsonObject = (JSONObject)rawJsonData;
		return new DashedStroke();
	}

	public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException
	{
		return DeserializerHelper.deserializeObject(this, parsingContext, obj);
	}

	/**
	 * The output holds only the discriminator key type set to dashed.
	 */
	public Object serialize(ParsingContext parsingContext, Object obj)
	{
		DashedStroke dashedStroke = (DashedStroke)obj;
		return JsonUtils.createTypedObject(parsingContext, "type", "dashed");
	}
}
