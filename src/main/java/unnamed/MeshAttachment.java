/*
 * Exposes a MeshDrawable as a vertex source. The world-vertex length is the inherited count, and
 * the vertices themselves come from the inherited transformVertices.
 */
package unnamed;

/**
 * A clipping attachment: a polygon that clips every slot drawn after it, up to and including the
 * slot endData (null: to the end of the draw order). It draws nothing itself.
 */
public final class MeshAttachment extends MeshDrawable implements VertexSource {
    public BoneInstanceData endData;
    /** Color the polygon is shown in by editors; drawing ignores it. */
    public final RgbaColor color = new RgbaColor(0.2275f, 0.2275f, 0.8078f, 1f);

    public MeshAttachment(String name) {
        super(name);
    }

    @Override
    public int getWorldVerticesLength() {
        // The inherited count is returned as-is as the world-vertex length.
        return count;
    }

    @Override
    public void computeWorldVertices(BoneInstance slot, int start, int count, float[] worldVertices, int offset, int stride) {
        // All arguments pass straight through, in the same order, to the inherited
        // transformVertices.
        transformVertices(slot, start, count, worldVertices, offset, stride);
    }
}
