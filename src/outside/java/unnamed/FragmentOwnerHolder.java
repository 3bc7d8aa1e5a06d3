/*
 * Keeps the given androidx.fragment.app.r instance in a final field, exposing it as a
 * FragmentOwner.
 */
package unnamed;

public final class FragmentOwnerHolder implements FragmentOwner {
   public final androidx.fragment.app.r fragment;

   public FragmentOwnerHolder(androidx.fragment.app.r fragment) {
      this.fragment = fragment;
   }
}
