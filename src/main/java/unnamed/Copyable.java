/*
 * Marker interface that makes implementers Cloneable, so Object.clone does not throw.
 */
package unnamed;

public interface Copyable extends Cloneable
{
}
