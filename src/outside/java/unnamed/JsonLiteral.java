/*
 * A JSON value whose string form is its abstract content(), serialized through
 * JsonLiteralSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = JsonLiteralSerializer.class)
public abstract class JsonLiteral extends JsonValue {
	
	@NotNull
	public static final JsonLiteralCompanion Companion = new JsonLiteralCompanion();
	
	@Override
	public String toString() {
		return content();
	}

	public abstract String content();
}
