// Stand-in for the ad SDKs' embedded media player: an entry that sorts by its score, higher first.
package unnamed;

public final class ScoredEntry {
    public final int score;

    public ScoredEntry(int score) {
        this.score = score;
    }
}
