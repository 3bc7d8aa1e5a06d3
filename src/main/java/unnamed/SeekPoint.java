package unnamed;

public final class SeekPoint
{
    // SeekPoint at time=0 and position=0.
    public final static SeekPoint ZERO = new SeekPoint(0, 0);
    // The same point under the name the seek maps use for the start of the stream.
    public final static SeekPoint START = ZERO;

    // The seek time, in microseconds.
    public final long timeUs;

    // The corresponding position to seek to.
    public final long position;


    public SeekPoint(long timeUs, long position)
    {
        this.timeUs = timeUs;
        this.position = position;
    }


    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SeekPoint other = (SeekPoint) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public final int hashCode()
    {
        // Both longs are truncated to int, so values differing only above bit 31 collide; equals
        // still tells them apart. For example, timeUs 3 and position 5 give 98.
        return ((int) timeUs) * 31 + (int) position;
    }

    @Override
    public final String toString()
    {
        return '[' + "timeUs=" + timeUs + ", position=" + position + ']';
    }
}
