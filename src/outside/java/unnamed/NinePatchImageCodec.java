/*
 * Converts a nine-patch image value to and from a JSON object that holds an image URL expression
 * and insets. The generic serialize and deserialize entry points cast their argument and delegate
 * to write() and parse(). Both go through the shared parser helpers, and the insets use the
 * edge-insets parser of the component given at construction. write() also adds a fixed type field,
 * which parse() never reads.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON serializer and deserializer for {@link NinePatchImage2}.
 */
public final class NinePatchImageCodec implements Serializer, Deserializer
{
	private static final String IMAGE_URL = "image_url";
	private static final String INSETS = "insets";

	public final DivParserComponent component;

	public NinePatchImageCodec( final DivParserComponent component )
	{
		this.component = component;
	}

	@Override
	public final Object serialize( final ParsingContext context, final Object value )
	{
		// A value that is not a NinePatchImage2 throws ClassCastException here, as a
		// non-JSONObject does in deserialize.
		return write( context, (NinePatchImage2)value );
	}

	@Override
	public final Object deserialize( final ParsingContext context, final Object value ) throws JSONException
	{
		return parse( context, (JSONObject)value );
	}

	public final NinePatchImage2 parse( final ParsingContext context, final JSONObject json ) throws JSONException
	{
		// The image URL is read as an expression and converted to a URI. The insets are read by
		// the same component parser that write() uses, so the two stay symmetric.
		return new NinePatchImage2( JsonExpressionParser.readExpression( context, json, IMAGE_URL, TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI ), (EdgeInsets2)JsonPropertyParser.read( context, json, INSETS, component.edgeInsetsParser ) );
	}

	public final JSONObject write( final ParsingContext context, final NinePatchImage2 value )
	{
		final JSONObject result = new JSONObject();
		// The URI expression is written back as a string, matching the URI conversion used on
		// reading.
		JsonExpressionParser.writeExpression( context, result, IMAGE_URL, value.imageUrl, ParsingConvertersKt.URI_TO_STRING );
		JsonPropertyParser.write( context, result, INSETS, value.insets, component.edgeInsetsParser );
		JsonPropertyParser.write( context, result, "type", "nine_patch_image" );
		return result;
	}
}
