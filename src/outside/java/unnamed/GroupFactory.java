package unnamed;

public interface GroupFactory {
    /**
     * Builds an item for the group at the given index.
     */
    dr5 create(int index, SelectableTrackGroup group, int[] support);
}
