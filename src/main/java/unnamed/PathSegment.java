/*
 * Serves either as a path command holding its letter and parameters, or as a marker vertex whose
 * direction accumulates unit vectors. The vertex constructor normalises the incoming direction;
 * pointTo or joinWith then adds the outgoing one through addDirection. The sum points along the
 * bisector but is not renormalised.
 */
package unnamed;

/**
 * A piece of a vector path, in the two forms the drawing code uses. As a path command (type and
 * params) it is one node of path data that animations interpolate. As a vertex (x, y) with a
 * direction (dx, dy) it is a point where a marker may sit: the direction is a unit vector, and
 * pointTo and joinWith turn it to the bisector of the segments meeting there.
 */
public final class PathSegment {
    public char type;
    public float[] params;

    public float x;
    public float y;
    public float dx;
    public float dy;
    /** Set when the two directions meeting here are opposite, so the bisector is a choice. */
    public boolean ambiguous;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy of a path command, with params of its own. */
    public PathSegment(PathSegment source) {
        this.type = source.type;
        // Cloned so that changing the copy's params leaves the source unchanged.
        this.params = source.params == null ? null : source.params.clone();
        this.x = source.x;
        this.y = source.y;
        this.dx = source.dx;
        this.dy = source.dy;
        this.ambiguous = source.ambiguous;
    }

    /** A vertex reached along (dx, dy); a zero direction stays zero. */
    public PathSegment(float x, float y, float dx, float dy) {
        this.x = x;
        this.y = y;
        // Computed in double; for a direction of (3, 4) the length is 5 and the stored direction
        // is (0.6, 0.8).
        double length = Math.sqrt(dx * dx + dy * dy);
        if (length != 0.0) {
            this.dx = (float) (dx / length);
            this.dy = (float) (dy / length);
        }
    }

    /** Adds the direction from this vertex towards (toX, toY): the path leaves it that way. */
    public void pointTo(float toX, float toY) {
        float ux = toX - x;
        float uy = toY - y;
        // Pointing at the vertex itself gives a zero vector, which adds nothing to the direction.
        double length = Math.sqrt(ux * ux + uy * uy);
        if (length != 0.0) {
            ux = (float) (ux / length);
            uy = (float) (uy / length);
        }
        addDirection(ux, uy);
    }

    /** Adds the direction of another segment meeting at this vertex, as where a contour closes. */
    public void joinWith(PathSegment other) {
        addDirection(other.dx, other.dy);
    }

    private void addDirection(float ux, float uy) {
        // Exact float comparison: only exactly opposite vectors land here, while nearly opposite
        // ones sum to a short vector. The swap turns (dx, dy) into (-dy, dx), a quarter turn, so
        // (1, 0) met by (-1, 0) becomes (0, 1).
        if (ux == -dx && uy == -dy) {
            // Opposite directions cancel out; the perpendicular is taken instead.
            ambiguous = true;
            float oldDx = dx;
            dx = -dy;
            dy = oldDx;
        } else {
            // Left unnormalised: adding (0, 1) to (1, 0) gives (1, 1), whose length is about 1.41.
            dx += ux;
            dy += uy;
        }
    }

    @Override
    public String toString() {
        return params != null ? type + java.util.Arrays.toString(params) : "(" + x + "," + y + " " + dx + "," + dy + ")";
    }
}
