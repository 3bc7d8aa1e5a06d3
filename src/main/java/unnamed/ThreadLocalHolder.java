/*
 * Holds a compile-time constant of zero and creates a ThreadLocal once, when the class
 * initializes.
 */
package unnamed;

public abstract class ThreadLocalHolder
{
    public static final int defaultValue = 0;
    static
    {
        new ThreadLocal<>();
    }

}
