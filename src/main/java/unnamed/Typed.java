/*
 * Contract for objects that expose an integer type code through getType.
 */
package unnamed;

public interface Typed {
    public int getType();
}
