/*
 * A one-method callback that writes a value of type T into a context of type C and may fail with
 * an IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes one value into an encoding context. ObjectEncoder (context: the object being built) and
 * RegistrationSink (context: a single value) narrow it; which context the encoder gets is fixed by
 * the encoder that was registered for the value's class.
 */
public interface RegistrationCallback<T, C> {
    void encode(T value, C context) throws IOException;
}
