// Stand-in for the ad SDKs' embedded media player: a text track's candidate, ranked by its score.
package unnamed;

public final class OtherTrackCandidate {
    public final int score;

    public OtherTrackCandidate(int score) {
        this.score = score;
    }

    public int compareWith(OtherTrackCandidate other) {
        return Integer.compare(score, other.score);
    }
}
