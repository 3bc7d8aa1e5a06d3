/*
 * An enum constant has exactly one instance, so identity checks against the marker hold.
 */
package unnamed;

/**
 * Marker values of the suspend machinery: a suspend step returns COROUTINE_SUSPENDED instead of a
 * value when it will resume later, and callers compare against it by identity.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
