/*
 * Holds an immutable list of TrackGroup entries and answers whether any group of a given type has
 * a selected track. Equality and hashing depend on the group list alone, and EMPTY holds no
 * groups.
 */
package unnamed;

public final class TrackGroupSelection {
   public static final TrackGroupSelection EMPTY;
   public final ImmutableList groups;

   static {
      EMPTY = new TrackGroupSelection(RegularImmutableList.EMPTY);
      AudioChannels.fieldKey(0);
   }

   public TrackGroupSelection(RegularImmutableList groups) {
      this.groups = ImmutableList.copyOf(groups);
   }

   /**
    * Returns false for an empty list; a group counts only if at least one entry of isTrackSelected
    * is true and its mediaTrackGroup type equals trackType.
    */
   public final boolean hasTrackOfType(int trackType) {
      int groupIndex = 0;
      boolean found = false;

      while(true) {
         int groupCount = this.groups.size();
         if(groupIndex >= groupCount) {
            found = false;
            break;
         }

         TrackGroup group = (TrackGroup)this.groups.get(groupIndex);
         boolean[] selected = group.isTrackSelected;
         int trackCount = selected.length;
         int trackIndex = 0;

         int selectedIndex;
         // Finds the first selected track index, or -1 when none is set; for {false, true} it
         // yields 1.
         while(true) {
            selectedIndex = trackIndex;
            if(trackIndex >= trackCount) {
               selectedIndex = -1;
               break;
            }

            if(selected[trackIndex]) {
               break;
            }

            ++trackIndex;
         }

         // A group whose type matches but has no selected track is skipped.
         if(selectedIndex != -1) {
            if(group.mediaTrackGroup.type == trackType) {
               found = true;
               break;
            }
         }

         ++groupIndex;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean result;
         // Null and objects of any other class give false.
         if(other != null) {
            Class otherClass = other.getClass();
            if(TrackGroupSelection.class == otherClass) {
               TrackGroupSelection that = (TrackGroupSelection)other;
               ImmutableList ownGroups = this.groups;
               ImmutableList otherGroups = that.groups;
               if(ownGroups.equals(otherGroups)) {
                  result = true;
                  return result;
               }
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.groups.hashCode();
   }
}
