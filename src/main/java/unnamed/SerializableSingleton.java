/*
 * Keeps a single shared instance and preserves it across Java deserialization.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    /**
     * Java serialization calls this after reading an object and uses INSTANCE in place of the new
     * copy.
     */
    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
