/*
 * Converts between JSON and four event variants, offset, index, start and end, keyed by the "type"
 * property. Serializing dispatches on the variant's class: offset and index delegate to their
 * serializers, while start and end write only their type. Deserializing reads "type" and lets a
 * matching registered template override it. It then builds the variant, passing the template's
 * value to the offset and index parsers as a parent.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTemplateSerializer implements Serializer, Deserializer
{
	public final DivParserComponent component;

	public EventTemplateSerializer(DivParserComponent component) {
		this.component = component;
	}

	public final JSONObject serializeEvent(ParsingContext context, ResponseBase ne) {
		DivParserComponent divParserComponent = this.component;
		// Each branch fetches its serializer from the component and calls getClass() on it, which
		// throws NullPointerException if it is null, before using the static writer.
		if ((ne instanceof OffsetTemplateVariant)) {
			OffsetTemplateSerializer offsetSerializer = (OffsetTemplateSerializer) divParserComponent.offsetSerializer.getValue();
			FieldJsonWriter offset = ((OffsetTemplateVariant) ne).value;
			offsetSerializer.getClass();
			return OffsetTemplateSerializer.writeOffset(context, offset);
		}
		if ((ne instanceof ResponseSource)) {
			IndexSerializer indexSerializer = (IndexSerializer)divParserComponent.indexSerializer.getValue();
			IndexTemplate index = ((ResponseSource)ne).source;
			indexSerializer.getClass();
			return IndexSerializer.writeIndex(context, index);
		}
		if ((ne instanceof SavedStateHolder)) {
			StartSerializer startSerializer = (StartSerializer) divParserComponent.startSerializer.getValue();
			startSerializer.getClass();
			JSONObject json = new JSONObject();
			JsonPropertyParser.write(context, json, "type", "start");
			return json;
		} else if ((ne instanceof EndEvent)) {
			EndSerializer endSerializer = (EndSerializer) divParserComponent.endSerializer.getValue();
			endSerializer.getClass();
			JSONObject json = new JSONObject();
			JsonPropertyParser.write(context, json, "type", "end");
			return json;
		} else {
			// Any other ResponseBase subtype is rejected.
			throw new InvalidBranchException(0);
		}
	}

	@Override
	public Object deserialize(ParsingContext context, Object json) throws JSONException
	{
		JSONObject jObj = (JSONObject) json;
		String type = JsonPropertyParser.readString(context, jObj, "type");
		// The raw type may name a registered template, for example a custom "my_offset" mapped to
		// an OffsetTemplateVariant.
		EntityTemplate template = context.getTemplates().get(type);

		// A template of any other class leaves prevNe null, so the raw type string is matched as
		// it is.
		boolean zeroArg = template instanceof ResponseBase;
		ResponseBase prevNe = null;
		ResponseBase ne = null;
		if (zeroArg) {
			prevNe = (ResponseBase) template;
		}
		// a known template decides the type instead of the raw "type" value
		if (prevNe != null) {
			// Example: a template that is a ResponseSource turns type into "index" whatever the
			// JSON said, and its value becomes the parent passed to parseIndex.
			if (prevNe instanceof OffsetTemplateVariant) {
				type = "offset";
			} else if (prevNe instanceof ResponseSource) {
				type = "index";
			} else if (prevNe instanceof SavedStateHolder) {
				type = "start";
			} else if (prevNe instanceof EndEvent) {
				type = "end";
			} else {
				throw new InvalidBranchException(0);
			}
		}
		DivParserComponent divParserComponent = this.component;
		// The hash switch narrows the candidates and each case re-checks with equals, so a
		// different string with the same hash falls through to the type-mismatch error.
		switch (type.hashCode() ) {
			case -1019779949:
				if (type.equals("offset")) {
					OffsetTemplateSerializer offsetSerializer = (OffsetTemplateSerializer) divParserComponent.offsetSerializer.getValue();
					FieldJsonWriter resolveParses;
					// Without a template, the parser gets a null parent.
					if (prevNe != null) {
						Object resolveParses0 = prevNe.value();
						resolveParses = (FieldJsonWriter) resolveParses0;
					} else {
						resolveParses = null;
					}
					offsetSerializer.getClass();
					ne = new OffsetTemplateVariant(OffsetTemplateSerializer.parseOffset(context, resolveParses, jObj));
					return ne;
				}
				break;
			case 100346066:
				if (type.equals("index")) {
					IndexSerializer indexSerializer = (IndexSerializer) divParserComponent.indexSerializer.getValue();
					IndexTemplate resolveParses1;
					if (prevNe != null) {
						Object resolveParses0 = prevNe.value();
						resolveParses1 = (IndexTemplate) resolveParses0;
					} else {
						resolveParses1 = null;
					}
					indexSerializer.getClass();
					ne = new ResponseSource(IndexSerializer.parseIndex(context, resolveParses1, jObj));
					return ne;
				}
				break;
			case 109757538:
				if (type.equals("start")) {
					StartSerializer startSerializer = (StartSerializer) divParserComponent.startSerializer.getValue();
					StartTypeJson resolveParses2;
					if (prevNe != null) {
						Object resolveParses0 = prevNe.value();
						resolveParses2 = (StartTypeJson) resolveParses0;
					} else {
						resolveParses2 = null;
					}
					startSerializer.getClass();
					ne = new SavedStateHolder(new StartTypeJson());
					return ne;
				}
				break;
			case 100571:
				if (type.equals("end")) {
					EndSerializer endSerializer = (EndSerializer) divParserComponent.endSerializer.getValue();
					EndActionTemplate parentEnd;
					if (prevNe != null) {
						Object resolveParses = prevNe.value();
						parentEnd = (EndActionTemplate) resolveParses;
					} else {
						parentEnd = null;
					}
					endSerializer.getClass();
					ne = new EndEvent(new EndActionTemplate());
					return ne;
				}
				break;
			default:
				break;
		}

		// Reached for any type other than the four names, such as "scroll", reporting the bad
		// value of "type".
		throw ParsingExceptionKt.typeMismatch(jObj, "type", type);
	}

	@Override
	public Object serialize(ParsingContext context, Object value) {
		// value must be a ResponseBase; otherwise a ClassCastException is thrown before dispatch.
		return serializeEvent(context, (ResponseBase) value);
	}
}
