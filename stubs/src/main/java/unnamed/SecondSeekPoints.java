// Stand-in for the ad SDKs' embedded media player (its second copy): the seek points for a time,
// first at or before it and second after it (the same point on an exact hit).
package unnamed;

public final class SecondSeekPoints {
    public final SecondSeekPoint first;
    public final SecondSeekPoint second;

    public SecondSeekPoints(SecondSeekPoint first, SecondSeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecondSeekPoints other = (SecondSeekPoints) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
