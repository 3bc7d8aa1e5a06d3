// Stand-in for the ad SDKs' embedded media player (its second copy): a seek point, a time and the
// byte position to read from for it.
package unnamed;

public final class SecondSeekPoint {
    public final long timeUs;
    public final long position;

    public SecondSeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecondSeekPoint other = (SecondSeekPoint) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        return ((int) timeUs) * 31 + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
