/*
 * getWorldVerticesLength gives the float count an output array needs for all vertices, e.g. 8 for
 * four vertices, and computeWorldVertices fills such an array.
 */
package unnamed;

/**
 * An attachment whose vertices the bones move: how many floats its world vertices take (two per
 * vertex), and the computation of them for a slot.
 */
public interface VertexSource {
    int getWorldVerticesLength();

    /**
     * Writes count floats of world positions, starting at float start of the attachment's
     * vertices, into worldVertices from offset on, one x,y pair every stride floats.
     */
    void computeWorldVertices(BoneInstance slot, int start, int count, float[] worldVertices, int offset, int stride);
}
