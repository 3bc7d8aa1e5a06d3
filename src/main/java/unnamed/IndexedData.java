/*
 * Bundles index, offset and item arrays, a three-level int matrix and one extra item into a single
 * record whose references never change after construction.
 */
package unnamed;

public final class IndexedData
{
    public final int[] indices;
    public final IndexedItem[] items;
    public final int[] offsets;
    public final int[][][] matrix;

    public final IndexedItem extra;
    public final int count;

    public IndexedData(final int[] indices, final IndexedItem[] items, final int[] offsets, final int[][][] matrix, final IndexedItem extra) {
        this.indices = indices;
        this.items = items;
        this.matrix = matrix;
        this.offsets = offsets;
        this.extra = extra;
        // count mirrors indices.length at construction, so a null indices array throws
        // NullPointerException here.
        this.count = indices.length;
    }
}
