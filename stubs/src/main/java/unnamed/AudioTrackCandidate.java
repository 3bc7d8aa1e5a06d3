// Stand-in for the ad SDKs' embedded media player: an image track's candidate, ranked by its score.
package unnamed;

public final class AudioTrackCandidate {
    public final int score;

    public AudioTrackCandidate(int score) {
        this.score = score;
    }

    public int compareWith(AudioTrackCandidate other) {
        return Integer.compare(score, other.score);
    }
}
