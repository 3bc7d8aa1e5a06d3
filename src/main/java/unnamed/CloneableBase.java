/*
 * Empty abstract base making subclasses Cloneable, so Object.clone works on them.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable
{
}
