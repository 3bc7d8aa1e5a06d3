/*
 * Wraps the int code that picks a bonus table column; toString shows that code.
 */
package unnamed;

/**
 * Names a column of the action bonus table: 13 the four-hour bonus, 14 the daily bonus, 15 the
 * cpa bonus.
 */
public final class BonusType {
    public final int value;

    public BonusType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "BonusType{" + value + "}";
    }
}
