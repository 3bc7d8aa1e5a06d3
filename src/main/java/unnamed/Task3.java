/*
 * Subclasses implement execute; onStart is an optional hook that does nothing by default.
 */
package unnamed;

public abstract class Task3 {

   public abstract void execute();

   public void onStart() {}
}
