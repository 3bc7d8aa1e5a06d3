/*
 * Serializer that also exposes serializers for its child elements and for its type parameters.
 */
package unnamed;

public interface GenericSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();

    ValueSerializer[] typeParametersSerializers();
}
