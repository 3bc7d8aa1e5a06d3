/*
 * Its only method is abstract, so a lambda can implement it.
 */
package unnamed;

/**
 * A yes/no switch asked each time a feature is about to be used.
 */
public interface ConditionCheck {
    boolean isEnabled();
}
