/*
 * Each method ignores its request: both getters return null, and setAdListener does nothing.
 */
package unnamed;

public abstract class AdHelper {

    public static byte[] getAdBytes(yads.tt1 request) {
        return null;
    }

    public static yads.nx0 getAdResponse(yads.tt1 request) {
        return null;
    }

    public static void setAdListener(yads.tt1 request, yads.jn1 listener) {}
}
