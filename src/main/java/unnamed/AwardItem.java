/*
 * Plain holder with two public mutable fields and no logic of its own.
 */
package unnamed;

/**
 * A row of the awards or medals list of a profile: the award and how many times the user got it
 * (0 shows the award as not yet received).
 */
public final class AwardItem {
    public CacheEntryMessage award;
    public int count;
}
