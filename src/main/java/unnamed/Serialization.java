/*
 * Gives every encoder the same PayloadSerializer through a static field, and the class itself
 * cannot be instantiated.
 */
package unnamed;

/**
 * The one payload serializer that the event transport's encoders share; it keeps no state.
 */
public final class Serialization {
    private Serialization() {
    }

    public static final PayloadSerializer serializer = new PayloadSerializer();
}
