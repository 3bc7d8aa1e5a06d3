// Stand-in for the ad SDKs' embedded media player: its clock (the system's); callers only hold it.
package unnamed;

public final class ClockHostV2 {
    public static final ClockHostV2 INSTANCE = new ClockHostV2();
    public static final ClockHostV2 DEFAULT = INSTANCE;

    private ClockHostV2() {
    }
}
