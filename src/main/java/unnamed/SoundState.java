package unnamed;

import java.util.ArrayList;

/**
 * Plain mutable state holder; every field starts at Java's zero, false or null.
 */
public final class SoundState {
    public int count;
    public int index;
    public ArrayList items;
    public ArrayList extras;
    public boolean enabled;
    public boolean visible;
    public float scale;
}
