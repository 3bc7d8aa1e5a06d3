/*
 * Immutable holder that pairs an accessibility action's id and optional label with its command;
 * all four values are fixed at construction.
 */
package unnamed;

/**
 * An accessibility action of a view: the platform action (may be null), its id, an optional label
 * and the command that performs it.
 */
public final class AccessibilityActionInfo {
    public final Object action;
    public final int id;
    public final CharSequence label;
    public final Object command;

    public AccessibilityActionInfo(Object action, int id, CharSequence label, Object command) {
        this.action = action;
        this.id = id;
        this.label = label;
        this.command = command;
    }
}
