package unnamed;

/**
 * Base of the objects that give the ad code its host's context.
 */
public abstract class ContextBase {
}
