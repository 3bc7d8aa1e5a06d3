/*
 * Holds a parsed DASH manifest's timing fields and its list of periods. getPeriodDurationMs
 * derives a period's length from the next period's start or, for the last one, from the manifest
 * duration, and copy builds a filtered manifest keeping only the representations named by a list
 * of stream keys. Dropped periods pull later period starts and the total duration earlier by their
 * length.
 */
package unnamed;

import android.net.Uri;

import io.bidmachine.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements Copyable {
    public final long availableStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final QuintupleKey programInformation;
    public final FrameworkInfo utcTiming;
    public final Uri location;
    public final LivePlaybackSettingsBuilder serviceDescription;
    /**
     * Shares the list passed to the constructor; entries are read as CacheEntry.
     */
    public final List periods;

    public DashManifest(long availableStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, QuintupleKey programInformation, FrameworkInfo utcTiming, LivePlaybackSettingsBuilder serviceDescription, Uri location, ArrayList periods) {
        this.availableStartTimeMs = availableStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.programInformation = programInformation;
        this.utcTiming = utcTiming;
        this.location = location;
        this.serviceDescription = serviceDescription;
        this.periods = periods;
    }

    public final CacheEntry getPeriod(int i) {
        return (CacheEntry) this.periods.get(i);
    }

    /**
     * Start of the next period minus this start; for the last period, durationMs minus its start,
     * with the value -9223372036854775807 passed through unchanged. With starts 0 and 10000 and
     * durationMs 30000, period 0 lasts 10000 and period 1 lasts 20000.
     */
    public final long getPeriodDurationMs(int i) {
        List list = this.periods;
        if (i == list.size() - 1) {
            long durationMs = this.durationMs;
            if (durationMs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return durationMs - ((CacheEntry) list.get(i)).startMs;
        }
        return ((CacheEntry) list.get(i + 1)).startMs - ((CacheEntry) list.get(i)).startMs;
    }

    public final long getPeriodDurationUs(int i) {
        return AudioChannels.msToUs(getPeriodDurationMs(i));
    }

    /**
     * Keys are matched by b against the period index, c picks the adaptation set and d the
     * representation, and sorting must place keys with equal b and c next to each other. Each kept
     * period gets new adaptation sets holding only the chosen representations, and its startMs is
     * reduced by shiftMs, the summed length of earlier dropped periods.
     */
    @Override // unnamed.Copyable
    public final Object copy(List list) {
        LinkedList keys = new LinkedList(list);
        Collections.sort(keys);
        // Sentinel key that matches no period
        keys.add(new StreamKey());
        ArrayList copyPeriods = new ArrayList();
        long shiftMs = 0;
        for (int i = 0; i < this.periods.size(); i++) {
            StreamKey streamKey = (StreamKey) keys.peek();
            if (streamKey.b == i) {
                CacheEntry period = getPeriod(i);
                List adaptationSets = period.adaptationSets;
                StreamKey key = (StreamKey) keys.poll();
                int periodIndex = key.b;
                ArrayList copyAdaptationSets = new ArrayList();
                while (true) {
                    int adaptationSetIndex = key.c;
                    ResultSnapshot adaptationSet = (ResultSnapshot) adaptationSets.get(adaptationSetIndex);
                    List representations = adaptationSet.items;
                    ArrayList copyRepresentations = new ArrayList();
                    do {
                        copyRepresentations.add((Representation) representations.get(key.d));
                        key = (StreamKey) keys.poll();
                    } while (key.b == periodIndex && key.c == adaptationSetIndex);
                    copyAdaptationSets.add(new ResultSnapshot(adaptationSet.sequenceNumber, adaptationSet.flags, copyRepresentations, adaptationSet.players, adaptationSet.prizes, adaptationSet.winners));
                    // A key for a later period is pushed back so the outer loop's peek sees it; a
                    // key in the same period but another adaptation set continues the while loop.
                    if (key.b != periodIndex) {
                        keys.addFirst(key);
                        copyPeriods.add(new CacheEntry(period.id, period.startMs - shiftMs, copyAdaptationSets, period.eventStreams));
                        break;
                    }
                }
            } else {
                // Starts 0, 10000 and 25000 with durationMs 40000 and keys only in period 1:
                // period 0 adds 10000 to shiftMs, period 1 is kept starting at 0, period 2 adds
                // 15000, and the copy's durationMs becomes 15000.
                long periodDurationMs = getPeriodDurationMs(i);
                if (periodDurationMs != -9223372036854775807L) {
                    shiftMs += periodDurationMs;
                }
            }
        }
        long durationMs = this.durationMs;
        return new DashManifest(this.availableStartTimeMs, durationMs != -9223372036854775807L ? durationMs - shiftMs : -9223372036854775807L, this.minBufferTimeMs, this.dynamic, this.minUpdatePeriodMs, this.timeShiftBufferDepthMs, this.suggestedPresentationDelayMs, this.publishTimeMs, this.programInformation, this.utcTiming, this.serviceDescription, this.location, copyPeriods);
    }
}
