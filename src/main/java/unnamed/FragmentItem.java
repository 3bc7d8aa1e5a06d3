/*
 * A plain mutable record with no logic; the toast queue sets and reads its fields directly.
 */
package unnamed;

/**
 * One toast waiting in GameFragment's toast queue: its text, how long it stays on screen in
 * milliseconds once faded in, and whether it is the one being shown.
 */
public final class FragmentItem {
    public CharSequence text;
    public int duration;
    public boolean shown;
}
