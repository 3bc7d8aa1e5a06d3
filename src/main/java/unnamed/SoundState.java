/*
 * Plain mutable record of one sound's id, priority, volume, load flags and lists.
 */
package unnamed;

import java.util.ArrayList;

public final class SoundState {
    public int soundId;
    public int priority;
    public ArrayList timestamps;
    public ArrayList pendingSounds;
    public boolean loaded;
    public boolean loading;
    public float volume;
}
