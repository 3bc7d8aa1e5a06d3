/*
 * Implements many unrelated orderings behind one Comparator, chosen by the kind passed to the
 * constructor. Each compare call switches on kind and casts both arguments to the type that kind
 * expects, so a type mismatch throws ClassCastException. Several kinds build nested instances of
 * this class to pick each group's best element before comparing the groups. Kinds 0 to 28 have
 * their own cases, and every other value falls to the byte-array order in default.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.yandex.div.core.state.DivStatePath;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class OrderedComparator implements Comparator {

    /**
     * Fixed at construction; selects the case used by compare.
     */
    public final int kind;

    public OrderedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                return ANRHandler.a((InstrumentData) o1, (InstrumentData) o2);
            case 1:
                return ((io.bidmachine.media3.common.b) o2).j - ((io.bidmachine.media3.common.b) o1).j;
            case 2:
                return ((androidx.media3.common.b) o2).i - ((androidx.media3.common.b) o1).i;
            case 3:
                // Ascending by rank; entries with equal rank are ordered by the natural order of
                // key. Kind 4 applies the same rule to RankedItem.
                RankedEntry rankedEntry = (RankedEntry) o1;
                RankedEntry rankedEntry2 = (RankedEntry) o2;
                int compare = Integer.compare(rankedEntry.rank, rankedEntry2.rank);
                if (compare != 0) {
                    return compare;
                }
                return rankedEntry.key.compareTo(rankedEntry2.key);
            case 4:
                RankedItem rankedItem = (RankedItem) o1;
                RankedItem rankedItem2 = (RankedItem) o2;
                int compare2 = Integer.compare(rankedItem.rank, rankedItem2.rank);
                if (compare2 != 0) {
                    return compare2;
                }
                return rankedItem.key.compareTo(rankedItem2.key);
            case 5:
                // Cashier prices, ascending by the chip count of their ClientInfoMicro (field
                // locale). Kind 6 is the same order reversed.
                return Integer.compare(((IPaymentSystemPrice) o1).message.locale, ((IPaymentSystemPrice) o2).message.locale);
            case 6:
                return Integer.compare(((IPaymentSystemPrice) o2).message.locale, ((IPaymentSystemPrice) o1).message.locale);
            case 7:
                // The arguments are swapped to give a descending order, so the higher score sorts
                // first. Kind 8 does the same for ScoredItem.
                return Integer.compare(((ScoredEntry) o2).score, ((ScoredEntry) o1).score);
            case 8:
                return Integer.compare(((ScoredItem) o2).score, ((ScoredItem) o1).score);
            case 9:
                return ((CrashHandler.Companion) null).b((InstrumentData) o1, (InstrumentData) o2);
            case 10:
                // Puts the newest file first by lastModified. Kind 11 orders file names in reverse
                // lexicographic order.
                return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
            case 11:
                return ((File) o2).getName().compareTo(((File) o1).getName());
            case 12:
                // Only the first ReportFiles.prefixLength characters of each name are compared. A
                // name shorter than that makes substring throw StringIndexOutOfBoundsException.
                String substring = ((File) o1).getName().substring(0, ReportFiles.prefixLength);
                String substring2 = ((File) o2).getName().substring(0, ReportFiles.prefixLength);
                return substring.compareTo(substring2);
            case 13:
                Integer num = (Integer) o1;
                Integer num2 = (Integer) o2;
                // -1 sorts before every other value and equals itself, and the remaining values
                // ascend. For example, 5, -1, 2 sorts as -1, 2, 5. Kind 21 repeats this order.
                if (num.intValue() == -1) {
                    if (num2.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (num2.intValue() == -1) {
                    return 1;
                } else {
                    return num.intValue() - num2.intValue();
                }
            case 14:
                // Groups are compared by their first element only, so an empty list throws
                // IndexOutOfBoundsException. Kinds 15, 20 and 22 work the same way.
                return ((OtherTrackCandidate) ((List) o1).get(0)).compareWith((OtherTrackCandidate) ((List) o2).get(0));
            case 15:
                return Integer.compare(((VideoFormatCandidate) ((List) o1).get(0)).pixelCount, ((VideoFormatCandidate) ((List) o2).get(0)).pixelCount);
            case 16:
                // Compares two groups in three steps. It first compares their best members under
                // kind 23, then the group sizes, with the larger group ranking higher. Last, it
                // compares their best members under kind 25, whose ordering depends on the flags
                // of the first member. Collections.max throws NoSuchElementException on an empty
                // group. Kind 19 mirrors this with kinds 24 and 26.
                return ComparisonStart.start(VideoTrackSupport.compareCandidates((VideoTrackSupport) Collections.max((List) o1, new OrderedComparator(23)), (VideoTrackSupport) Collections.max((List) o2, new OrderedComparator(23)))).compare(((List) o1).size(), ((List) o2).size()).compareWith((VideoTrackSupport) Collections.max((List) o1, new OrderedComparator(25)), (VideoTrackSupport) Collections.max((List) o2, new OrderedComparator(25)), new OrderedComparator(25)).result();
            case 17:
                // Compares the maximum of each group under natural ordering. Kind 18 does the same
                // for OtherTrackScore.
                return ((TrackScore) Collections.max((List) o1)).compareScore((TrackScore) Collections.max((List) o2));
            case 18:
                return ((OtherTrackScore) Collections.max((List) o1)).compareWith((OtherTrackScore) Collections.max((List) o2));
            case 19:
                return ComparisonStart.start(VideoTrackCandidate.compareCandidates((VideoTrackCandidate) Collections.max((List) o1, new OrderedComparator(24)), (VideoTrackCandidate) Collections.max((List) o2, new OrderedComparator(24)))).compare(((List) o1).size(), ((List) o2).size()).compareWith((VideoTrackCandidate) Collections.max((List) o1, new OrderedComparator(26)), (VideoTrackCandidate) Collections.max((List) o2, new OrderedComparator(26)), new OrderedComparator(26)).result();
            case 20:
                return Integer.compare(((FormatCandidate) ((List) o1).get(0)).pixelCount, ((FormatCandidate) ((List) o2).get(0)).pixelCount);
            case 21:
                Integer num3 = (Integer) o1;
                Integer num4 = (Integer) o2;
                if (num3.intValue() == -1) {
                    if (num4.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (num4.intValue() == -1) {
                    return 1;
                } else {
                    return num3.intValue() - num4.intValue();
                }
            case 22:
                return ((AudioTrackCandidate) ((List) o1).get(0)).compareWith((AudioTrackCandidate) ((List) o2).get(0));
            case 23:
                return VideoTrackSupport.compareCandidates((VideoTrackSupport) o1, (VideoTrackSupport) o2);
            case 24:
                return VideoTrackCandidate.compareCandidates((VideoTrackCandidate) o1, (VideoTrackCandidate) o2);
            case 25:
                VideoTrackSupport videoTrackSupport = (VideoTrackSupport) o1;
                VideoTrackSupport videoTrackSupport2 = (VideoTrackSupport) o2;
                boolean withinConstraints = videoTrackSupport.withinLimits;
                int bitrate = videoTrackSupport.frameRate;
                // Only o1's flags choose the direction. When o1 is within limits and hardware
                // accelerated, pixel count and then frame rate follow FORMAT_VALUE_ORDERING;
                // otherwise they follow that ordering reversed. The getClass call is only a null
                // check on parameters. Kind 26 applies the same rule with withinBitrateLimits,
                // formatSupported and channelCount.
                Ordering ordering = withinConstraints && videoTrackSupport.hardwareAccelerated ? TrackOrderings.FORMAT_VALUE_ORDERING : TrackOrderings.FORMAT_VALUE_ORDERING.reverse();
                videoTrackSupport.parameters.getClass();
                return ComparisonChain.START.compareWith(videoTrackSupport.pixelCount, videoTrackSupport2.pixelCount, ordering).compareWith(bitrate, videoTrackSupport2.frameRate, ordering).result();
            case 26:
                VideoTrackCandidate videoTrackCandidate = (VideoTrackCandidate) o1;
                VideoTrackCandidate videoTrackCandidate2 = (VideoTrackCandidate) o2;
                boolean withinConstraints2 = videoTrackCandidate.withinBitrateLimits;
                int bitrate2 = videoTrackCandidate.channelCount;
                Ordering ordering2 = withinConstraints2 && videoTrackCandidate.formatSupported ? CandidateOrderings.FORMAT_VALUE_ORDERING : CandidateOrderings.FORMAT_VALUE_ORDERING.reverse();
                videoTrackCandidate.parameters.getClass();
                return ComparisonChain.START.compareWith(videoTrackCandidate.pixelCount, videoTrackCandidate2.pixelCount, ordering2).compareWith(bitrate2, videoTrackCandidate2.channelCount, ordering2).result();
            case 27:
                return ((DivStatePath.Companion) null).a((DivStatePath) o1, (DivStatePath) o2);
            case 28:
                return ErrorReportHandler.c((ErrorReportData) o1, (ErrorReportData) o2);
            default:
                // Shorter arrays sort first. Arrays of equal length are compared byte by byte as
                // signed values, so 0x7F sorts above 0x80, which is -128. Equal length and
                // contents give 0.
                byte[] bytes1 = (byte[]) o1;
                byte[] bytes2 = (byte[]) o2;
                if (bytes1.length != bytes2.length) {
                    return bytes1.length - bytes2.length;
                }
                for (int index = 0; index < bytes1.length; index++) {
                    byte byte1 = bytes1[index];
                    byte byte2 = bytes2[index];
                    if (byte1 != byte2) {
                        return byte1 - byte2;
                    }
                }
                return 0;
        }
    }
}
