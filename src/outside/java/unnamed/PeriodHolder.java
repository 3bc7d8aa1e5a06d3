/*
 * Tracks one period by its window index, plus the sequence number and ad id it was created with.
 * isAfterLoad decides whether a playback event's period comes after this one, comparing sequence
 * numbers first, then period positions in the event's timeline, then ad positions within a period.
 * updateForTimeline finds the window again in a changed timeline through its period uids and
 * reports whether this holder still applies.
 */
package unnamed;

public final class PeriodHolder
{
    public final NonceRandomHolder queue;

    public final String uid;

    public int windowIndex;

    /**
     * Holds the creating id's windowSequenceNumber, or -1 when there was no id. With -1,
     * isAfterLoad returns false for any event that has an id.
     */
    public long requestedContentPositionUs;

    public boolean prepared;

    public boolean hasEnded;

    public MediaPeriodId mediaPeriodId;


    public PeriodHolder(NonceRandomHolder queue, String uid, int index, MediaPeriodId id)
    {
        this.queue = queue;
        this.uid = uid;
        windowIndex = index;
        requestedContentPositionUs = id == null ? -1L : id.windowSequenceNumber;
        // Only an ad id is kept; a non-ad id contributes its sequence number alone.
        if (id != null && id.isAd())
        {
            mediaPeriodId = id;
        }
    }


    public final boolean isAfterLoad(PlaybackEventInfo info)
    {
        MediaPeriodId nextId = info.mediaPeriodId;
        Timeline oldTimeline = info.timeline;
        // An event without an id counts as later only when it is in a different window.
        if (nextId == null)
        {
            if (windowIndex == info.windowIndex)
            {
                return false;
            }
        }
        else
        {
            if (requestedContentPositionUs == -1L)
            {
                return false;
            }
            // A larger sequence number is later outright. For an equal or smaller one the stored
            // ad id decides, and without an ad id the answer is false.
            if (nextId.windowSequenceNumber <= requestedContentPositionUs)
            {
                MediaPeriodId thisId = mediaPeriodId;
                if (thisId == null)
                {
                    return false;
                }
                int thisWindowIndex = thisId.adGroupIndex;
                int oldPeriodIndex = oldTimeline.getIndexOfPeriod(nextId.periodUid);
                int thisPeriodIndex = oldTimeline.getIndexOfPeriod(thisId.periodUid);
                if (nextId.windowSequenceNumber < thisId.windowSequenceNumber || oldPeriodIndex < thisPeriodIndex)
                {
                    return false;
                }
                // In the same period, an ad is later when its group index is higher, or when the
                // group index is equal and its index in the group is higher. Content is later
                // unless its nextAdGroupIndex is set and not above this id's adGroupIndex. For
                // example, this at group 1 ad 0 and next at group 1 ad 2 gives true.
                if (oldPeriodIndex <= thisPeriodIndex)
                {
                    if (nextId.isAd())
                    {
                        int nextWindowIndex = nextId.adGroupIndex;
                        int nextAdIndexInPeriod = nextId.adIndexInAdGroup;
                        if (nextWindowIndex <= thisWindowIndex)
                        {
                            if (nextWindowIndex != thisWindowIndex || nextAdIndexInPeriod <= thisId.adIndexInAdGroup)
                                return false;
                        }
                    }
                    else
                    {
                        int nextEndAdIndexInPeriod = nextId.nextAdGroupIndex;
                        if (nextEndAdIndexInPeriod != -1 && nextEndAdIndexInPeriod <= thisWindowIndex)
                            return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean updateForTimeline(Timeline timeline, Timeline newTimeline)
    {
        int origWindowIndex = windowIndex;
        int timelineWindowIndex = origWindowIndex;
        // An index past the old timeline's end is kept if the new timeline has more windows than
        // that index; otherwise it becomes -1.
        if (origWindowIndex >= timeline.getWindowCount())
        {
            if (origWindowIndex >= newTimeline.getWindowCount())
            {
                timelineWindowIndex = -1;
            }
        }
        else
        {
            NonceRandomHolder nonceRandomHolder = queue;
            PlaybackSnapshot window = nonceRandomHolder.window;
            timeline.getWindow(origWindowIndex, window);
            // Scans the old window's periods in order and takes the window of the first period
            // whose uid the new timeline still has. If no such period exists, the index becomes
            // -1.
            int i = window.firstPeriodIndex;
            boolean newPeriodFound = false;
            while (true)
            {
                if (i > window.lastPeriodIndex)
                {
                    break;
                }

                int newPeriodIndex = newTimeline.getIndexOfPeriod(timeline.getUidOfPeriod(i));
                if (newPeriodIndex != -1)
                {
                    timelineWindowIndex = newTimeline.getPeriod(newPeriodIndex, nonceRandomHolder.period, false).windowIndex;
                    newPeriodFound = true;
                    break;
                }
                i++;
            }
            if (!newPeriodFound)
                timelineWindowIndex = -1;
        }
        windowIndex = timelineWindowIndex;
        // Returns true only when a window was found and either no ad id is held or the ad id's
        // period is still in the new timeline.
        if (timelineWindowIndex != -1)
        {
            MediaPeriodId mediaPeriodId = this.mediaPeriodId;
            if (mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1)
                return true;
        }
        return false;
    }
}
