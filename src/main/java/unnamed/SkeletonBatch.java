/*
 * Gathers the vertices and triangle indices of skeleton meshes between begin and end, and merges
 * consecutive draws that share a texture into one run. A texture change, an explicit flush, or end
 * closes the run. flush then counts one render call and empties both buffers without issuing any
 * GL call. The blend fields and projectionMatrix are only held here. begin and end must alternate,
 * and drawTriangles works only between them; each breach throws IllegalStateException.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

/**
 * Collects the textured triangles of skeleton drawing between begin and end, in the projection
 * set in projectionMatrix, with the blend factors given (GL constants). Vertices are 5 floats:
 * x, y, packed color, u, v. flush ends a run of one texture and blend setting: it counts a
 * render call and drops the triangles, as nothing here draws (the libGDX backend is a stand-in
 * without a GL surface).
 */
public final class SkeletonBatch {
    public final Matrix4 projectionMatrix = new Matrix4();
    public int blendSrc = GLES20.GL_SRC_ALPHA;
    public int blendDst = GLES20.GL_ONE_MINUS_SRC_ALPHA;
    public int blendSrcAlpha = GLES20.GL_SRC_ALPHA;
    public int blendDstAlpha = GLES20.GL_ONE_MINUS_SRC_ALPHA;
    public boolean drawing;
    /** How many times flush handed on triangles since the last begin. */
    public int renderCalls;

    /**
     * Its size counts floats, not vertices; drawTriangles writes new vertices into the array that
     * setSize returns.
     */
    private final WeightBuffer vertices = new WeightBuffer(2000, 0);
    private short[] triangles = new short[3000];
    private int triangleCount;
    private Object lastTexture;

    public void begin() {
        if (drawing) {
            throw new IllegalStateException("SkeletonBatch.end must be called before begin.");
        }
        drawing = true;
        // Counting restarts at each begin, so after end, renderCalls holds the runs of the last
        // batch.
        renderCalls = 0;
    }

    public void end() {
        if (!drawing) {
            throw new IllegalStateException("SkeletonBatch.begin must be called before end.");
        }
        flush();
        drawing = false;
        // Drops the reference to the last texture once the batch is over.
        lastTexture = null;
    }

    /** Adds triangles (indexes into vertices, counted in vertices of 5 floats) drawn with texture. */
    public void drawTriangles(Object texture, float[] newVertices, int verticesCount, short[] newTriangles, int trianglesCount) {
        if (!drawing) {
            throw new IllegalStateException("SkeletonBatch.begin must be called before draw.");
        }
        if (texture != lastTexture) {
            flush();
            lastTexture = texture;
        }
        // Incoming indices start at 0, so they are shifted past the vertices already held. With 50
        // floats stored, firstVertex is 10, and an index of 2 is stored as 12.
        int firstVertex = vertices.size / 5;
        float[] target = vertices.setSize(vertices.size + verticesCount);
        System.arraycopy(newVertices, 0, target, vertices.size - verticesCount, verticesCount);
        // The array grows to double its length, or to the exact need if that is larger, and the
        // indices already held are copied over.
        if (triangleCount + trianglesCount > triangles.length) {
            short[] grown = new short[Math.max(triangles.length * 2, triangleCount + trianglesCount)];
            System.arraycopy(triangles, 0, grown, 0, triangleCount);
            triangles = grown;
        }
        for (int i = 0; i < trianglesCount; i++) {
            triangles[triangleCount++] = (short) (newTriangles[i] + firstVertex);
        }
    }

    /** Ends the current run and starts afresh, as needed before a change of blending. */
    public void flush() {
        // An empty run is not counted, so repeated flushes, or a texture change before any
        // triangles, add no render call.
        if (triangleCount == 0) {
            return;
        }
        renderCalls++;
        vertices.size = 0;
        triangleCount = 0;
    }
}
