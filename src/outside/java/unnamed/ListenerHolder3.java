/*
 * HolderBase subtype that keeps one ChangeListener passed at construction.
 */
package unnamed;

public final class ListenerHolder3 extends HolderBase {
   public final ChangeListener listener;

   public ListenerHolder3(ChangeListener listener) {
      this.listener = listener;
   }
}
