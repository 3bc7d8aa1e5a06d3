/*
 * Declares the schema descriptor for a value type plus the pair of calls that read one value from
 * a decoder and write one to an encoder.
 */
package unnamed;

public interface ValueSerializer {

    SchemaDescriptor getDescriptor();
    Object deserialize(ValueDecoder reader);
    void serialize(ValueEncoder writer, Object obj);

}
