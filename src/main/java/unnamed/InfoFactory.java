/*
 * Lets a caller test isSupported for a message class before asking messageInfoFor for its schema
 * info.
 */
package unnamed;

/**
 * Gives the schema info of protocol message classes: whether it knows a class, and the info for
 * one it knows.
 */
public interface InfoFactory {
    boolean isSupported(Class<?> messageType);

    Object messageInfoFor(Class<?> messageType);
}
