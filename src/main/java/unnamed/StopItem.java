/*
 * Pairs a named event with its trigger time; the int, float and string payloads are filled in
 * after construction, and toString shows only the name.
 */
package unnamed;

/**
 * A key event fired by an animation at a set time, with the values the animation gives it.
 */
public final class StopItem {
    public final String name;
    public final float time;
    public int intValue;
    public float floatValue;
    public String stringValue;

    public StopItem(String name, float time) {
        this.name = name;
        this.time = time;
    }

    @Override
    public String toString() {
        return name;
    }
}
