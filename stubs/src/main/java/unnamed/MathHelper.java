// Stand-in for the ad SDKs' embedded media player: its float helper, a linear step between two
// values.
package unnamed;

public final class MathHelper {

    private MathHelper() {
    }

    /** Read by the ETC1 data holder before its power-of-two size check; nothing sets it. */
    public static int flag;

    /** (end - start) * fraction + base; with base equal to start, the value fraction of the way. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
