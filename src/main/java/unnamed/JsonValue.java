package unnamed;

/**
 * The base of every node of a parsed JSON tree (literals, maps); the decoders hand nodes around
 * under this type and find the kind by its subclass.
 */
public abstract class JsonValue {
}
