/*
 * Lists pull-to-refresh modes with integer codes and reports which pull directions each mode
 * allows.
 */
package unnamed;

public enum RefreshMode {
    DISABLED(0),
    PULL_FROM_START(1),
    PULL_FROM_END(2),
    BOTH(3),
    MANUAL_REFRESH_ONLY(4);

    public final int value;

    RefreshMode(int value) {
        this.value = value;
    }

    /**
     * Unknown codes fall back to PULL_FROM_START; for example, 7 yields PULL_FROM_START.
     */
    public static RefreshMode fromValue(int v) {
        for (RefreshMode mode : values()) {
            if (v == mode.value) return mode;
        }
        return PULL_FROM_START;
    }

    public final boolean isPullEnabled() {
        return this != DISABLED && this != MANUAL_REFRESH_ONLY;
    }

    public final boolean supportsPullFromEnd() {
        // MANUAL_REFRESH_ONLY counts as supporting end pulls, even though isPullEnabled is false
        // for it.
        return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
    }

    public final boolean supportsPullFromStart() {
        return this == PULL_FROM_START || this == BOTH;
    }
}
