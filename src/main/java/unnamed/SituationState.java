/*
 * Enumerates nine situation states, each carrying a fixed int code from 1 to 9 in declaration
 * order.
 */
package unnamed;

public enum SituationState {
    COMMON_STATE(1),
    IAM_DEFENDER(2),
    IAM_TAKE(3),
    IAM_MOVING(4),
    IAM_WAITING(5),
    IAM_FIGHTBACK(6),
    OPP_FIGHTBACK(7),
    OPP_TAKE(8),
    IAM_WATCHER(9);

    public final int value;

    SituationState(int value) {
        this.value = value;
    }
}
