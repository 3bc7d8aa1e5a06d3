/*
 * Five plain constants with no fields or behavior beyond the enum defaults.
 */
package unnamed;

public enum TakeState {
    TAKE,
    ENOUGH,
    DONE,
    ONE_CARD_CHECKED,
    ONE_CARD_NOT_CHECKED;
}
