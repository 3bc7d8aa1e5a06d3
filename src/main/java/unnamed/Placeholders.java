/*
 * Holds one static method, and calling noOp has no effect.
 */
package unnamed;

public abstract class Placeholders {

    public static void noOp() {
    }
}
