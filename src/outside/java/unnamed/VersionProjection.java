/*
 * Projection with the single column "version"; getProjection returns the shared static array
 * itself, not a copy.
 */
package unnamed;

public final class VersionProjection extends ProjectionBase {
    public static final String[] PROJECTION = new String[] {
        "version",
    };

    @Override
    public String[] getProjection() {
        return PROJECTION;
    }
}
