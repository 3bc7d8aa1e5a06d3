// Stand-in for the ad SDKs' embedded media player: an item that sorts by its score, higher first.
package unnamed;

public final class ScoredItem {
    public final int score;

    public ScoredItem(int score) {
        this.score = score;
    }
}
