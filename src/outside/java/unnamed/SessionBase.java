/*
 * Abstract base whose only member, getSource, requires each subclass to supply a SessionBuilder.
 */
package unnamed;

public abstract class SessionBase {
    public abstract SessionBuilder getSource();
}
