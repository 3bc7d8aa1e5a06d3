/*
 * Property accessor that can also write a value for a named property on a target.
 */
package unnamed;

public interface ValueSetter extends PropertyAccessor {
    void setValue(Object target, Named property, Object value);
}
