/*
 * Immutable value for one emotion choice; index is derived from stars.
 */
package unnamed;

/**
 * One emotion of the rate-after-win dialog: the star rating it stands for, the title shown for it
 * and its key. index is its place (from 0) in the RATE_APP_EMOTIONS resources, where the image of
 * the n-star emotion is the n-th.
 */
public final class EmotionItem {
    public final String key;
    public final int title;
    public final int stars;
    public final int index;

    public EmotionItem(String key, int title, int stars) {
        this.key = key;
        this.title = title;
        this.stars = stars;
        // A 1-star item gets index 0 and a 5-star item gets index 4. Stars of 0 would give -1,
        // since nothing checks the range.
        this.index = stars - 1;
    }
}
