/*
 * A supplier-style interface whose get returns an untyped value.
 */
package unnamed;

/**
 * Provides a value when asked; a provider may compute it anew or hand back a cached one.
 */
public interface DataEvent {
    Object get();
}
