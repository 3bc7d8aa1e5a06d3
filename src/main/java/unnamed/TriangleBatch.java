package unnamed;

import com.badlogic.gdx.graphics.Texture;

/**
 * A batch that draws textured triangles; the skeleton renderer fills it slot by slot. Vertices
 * are 5 floats each (x, y, packed color, u, v). Changing a blend factor only takes effect for
 * triangles added afterwards, so callers flush first.
 */
public interface TriangleBatch {
    void drawTriangles(Texture texture, float[] vertices, int verticesCount, short[] triangles, int trianglesCount);

    /** Draws what has been batched so far. */
    void flush();

    int getBlendSrc();

    void setBlendSrc(int factor);

    int getBlendDst();

    void setBlendDst(int factor);

    int getBlendSrcAlpha();

    void setBlendSrcAlpha(int factor);

    int getBlendDstAlpha();

    void setBlendDstAlpha(int factor);
}
