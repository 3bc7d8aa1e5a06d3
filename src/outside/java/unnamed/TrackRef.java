/*
 * Refers to one track, taken from a selection's groups at groupIndex, with its own index and
 * label.
 */
package unnamed;

public final class TrackRef {
   public final TrackItem track;
   public final int index;
   public final String label;

   public TrackRef(TrackGroupSelection selection, int groupIndex, int index, String label) {
      this.track = (TrackItem)selection.groups.get(groupIndex);
      this.index = index;
      this.label = label;
   }
}
