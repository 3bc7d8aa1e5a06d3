/*
 * Returns a com.google.protobuf.z0 for the given class.
 */
package unnamed;

public interface SchemaFactory {
    <T> com.google.protobuf.z0 createSchema(Class<T> cls);
}
