package unnamed;

/**
 * The value an object's field holds when the object was built without one (see DefaultsHolder).
 * Any field holding it reads as not given.
 */
public final class DefaultValue {
}
