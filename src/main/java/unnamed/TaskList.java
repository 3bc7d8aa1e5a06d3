/*
 * Holds the working buffers for ear-clipping triangulation and convex merging of a polygon, and
 * static 2D orientation tests on x,y float pairs. Vertices are stored flat, so vertex n occupies
 * slots 2n and 2n+1. The buffers are reused between runs, and the two BitHolder fields supply
 * pooled WeightBuffer and ShortList objects. pending is a separate queue of SuspendBlock entries,
 * guarded by locking on itself.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Ear-clipping triangulation of a clipping polygon, and the convex parts it is merged into; the
 * renderer keeps one and works in its lists (indices, concaveFlags, triangles, convexPolygons
 * with their pools). The static tests are the geometry it uses. A TaskList also queues coroutine
 * blocks registered for later (pending).
 */
public final class TaskList {
    public final ShortList indices = new ShortList();
    public final BitSetHolder concaveFlags = new BitSetHolder();
    public final ShortList triangles = new ShortList();
    public final ObjectArrayHolder convexPolygons = new ObjectArrayHolder();
    /**
     * Built with a WeightBuffer factory, which it uses to supply polygon buffers.
     */
    public final BitHolder polygonPool = new BitHolder(WeightBuffer::new);
    public final ObjectArrayHolder convexPolygonsIndices = new ObjectArrayHolder();
    /**
     * Built with a ShortList factory for the per-polygon index lists.
     */
    public final BitHolder polygonIndicesPool = new BitHolder(ShortList::new);
    /**
     * Any other code touching this list must lock on it as register does.
     */
    public final ArrayList<SuspendBlock> pending = new ArrayList<>();

    /** Queues block on the list, to be taken in order of registration. */
    public static void register(TaskList list, SuspendBlock block) {
        // Locks on the list itself, not the TaskList, so registration does not contend with other
        // TaskList work.
        synchronized (list.pending) {
            list.pending.add(block);
        }
    }

    /**
     * Whether the polygon turns the wrong way at the index-th remaining vertex, vertices being
     * x,y pairs and indices the remaining vertex numbers.
     */
    public static boolean isConcave(int index, int vertexCount, float[] vertices, short[] indices) {
        // Adding vertexCount before subtracting keeps the index non-negative: for index 0 of 5
        // vertices, previous is (5 + 0 - 1) % 5 = 4, the last vertex.
        int previous = indices[(vertexCount + index - 1) % vertexCount] << 1;
        // Shifting left by one turns a vertex number into the offset of its x; vertex 3 has x at 6
        // and y at 7.
        int current = indices[index] << 1;
        int next = indices[(index + 1) % vertexCount] << 1;
        // A collinear triple gives area 0, which counts as positive, so a straight vertex is not
        // concave.
        return !positiveArea(vertices[previous], vertices[previous + 1], vertices[current], vertices[current + 1],
                vertices[next], vertices[next + 1]);
    }

    /** Whether the triangle p1 p2 p3 has a non-negative signed area (is not clockwise). */
    public static boolean positiveArea(float p1x, float p1y, float p2x, float p2y, float p3x, float p3y) {
        // The sum is twice the signed area. For (0,0), (1,0), (0,1) it is 0*(1-0) + 1*(0-1) +
        // 0*(0-0) = -1, so the result is false.
        return p1x * (p3y - p2y) + p2x * (p1y - p3y) + p3x * (p2y - p1y) >= 0;
    }

    /** 1 when p3 lies left of (or on) the line from p1 to p2, else -1. */
    public static int winding(float p1x, float p1y, float p2x, float p2y, float p3x, float p3y) {
        float px = p2x - p1x;
        float py = p2y - p1y;
        // The expression is the negated cross product of (p2 - p1) and (p3 - p1). For p1 (0,0), p2
        // (1,0), p3 (0,1) it gives 0*0 - 1*1 + 1*0 - 0*0 = -1, so the result is -1. A collinear p3
        // gives 0 and so 1.
        return p3x * py - p3y * px + px * p1y - p1x * py >= 0 ? 1 : -1;
    }
}
