// Stand-in for the ad SDKs' embedded media player: an audio track's score; the best of a list is
// its greatest.
package unnamed;

public final class OtherTrackScore implements Comparable<OtherTrackScore> {
    public final int score;

    public OtherTrackScore(int score) {
        this.score = score;
    }

    public int compareWith(OtherTrackScore other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(OtherTrackScore other) {
        return compareWith(other);
    }
}
