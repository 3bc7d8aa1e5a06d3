/*
 * Immutable set of media metadata fields built from an androidx.media3.common.c builder, which
 * buildUpon recreates for editing. The constructor copies the builder fields but first reconciles
 * three of them, filling whichever side is missing from the other: the Boolean k (kept as
 * isPlayable), the Integer j (kept as recordingYear) and the Integer w (kept as mediaType). equals
 * and hashCode cover the same fields, with the artwork bytes compared and hashed by content.
 */
package unnamed;

import java.util.Arrays;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY;
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    /**
     * Holds the builder's array itself; the constructor assigns it without copying.
     */
    public final byte[] artworkData;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final Integer writerName;
    public final Integer composerName;
    public final Integer mediaType;
    public final Boolean isPlayable;
    public final CharSequence compilation;
    public final CharSequence genre;
    public final CharSequence totalDiscCount;
    public final CharSequence discNumber;
    public final CharSequence conductorName;

    static {
        // EMPTY comes from an untouched builder, so it passes through the same reconciliation as
        // any other instance.
        androidx.media3.common.c builder = new androidx.media3.common.c();
        EMPTY = new MediaMetadata(builder);
        JsonUtils.of(0, 1, 2, 3, 4);
        JsonUtils.of(5, 6, 8, 9, 10);
        JsonUtils.of(11, 12, 13, 14, 15);
        JsonUtils.of(16, 17, 18, 19, 20);
        JsonUtils.of(21, 22, 23, 24, 25);
        JsonUtils.of(26, 27, 28, 29, 30);
        StringUtil.intToKey(31);
        StringUtil.intToKey(32);
        StringUtil.intToKey(33);
        StringUtil.intToKey(1000);
    }

    public MediaMetadata(androidx.media3.common.c builder) {
        Boolean bool2 = builder.k;
        Integer num2 = builder.j;
        Integer num = builder.w;
        // i is the mapped value in the k-is-set branch and a true/false flag in the j-only branch;
        // i2 holds the mapped result and stays 0 unless a case assigns it.
        int i = 1;
        int i2 = 0;
        // With k set, j is fixed up from k and w, and k itself is kept.
        if (bool2 != null) {
            // k false forces j to -1, whatever it held.
            if (!bool2) {
                num2 = -1;
            } else if (num2 == null || num2.intValue() == -1) {
                // With k true and j missing or -1, j is derived from w: w 21 to 25 give 2 to 6,
                // the other listed values give 1, and anything else gives 0. Example: k true, j
                // null, w 23 gives j 4; w null gives j 0.
                if (num != null) {
                    switch (num) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            break;
                        case 21:
                            i = 2;
                            break;
                        case 22:
                            i = 3;
                            break;
                        case 23:
                            i = 4;
                            break;
                        case 24:
                            i = 5;
                            break;
                        case 25:
                            i = 6;
                            break;
                        // Includes w 20 and 26 to 30, which are not listed above.
                        default:
                            i = 0;
                            break;
                    }
                    i2 = i;
                }
                num2 = i2;
            }
        } else if (num2 != null) {
            if (num2.intValue() == -1) {
                i = 0;
            }
            bool2 = i != 0;
            // w is derived from j only when k comes out true and w is missing: 1 gives 0, 2 to 6
            // give 21 to 25, and anything else gives 20. Example: j 3 gives w 22.
            if (i != 0 && num == null) {
                switch (num2) {
                    case 1:
                        break;
                    case 2:
                        i2 = 21;
                        break;
                    case 3:
                        i2 = 22;
                        break;
                    case 4:
                        i2 = 23;
                        break;
                    case 5:
                        i2 = 24;
                        break;
                    case 6:
                        i2 = 25;
                        break;
                    default:
                        i2 = 20;
                        break;
                }
                num = i2;
            }
        }
        this.title = builder.a;
        this.artist = builder.b;
        this.albumTitle = builder.c;
        this.albumArtist = builder.d;
        this.displayTitle = builder.e;
        this.artworkData = builder.f;
        this.trackNumber = builder.g;
        this.totalTrackCount = builder.h;
        this.folderType = builder.i;
        // recordingYear and isPlayable take the reconciled j and k, and mediaType below takes the
        // reconciled w; the rest are copied as they are.
        this.recordingYear = num2;
        this.isPlayable = bool2;
        this.recordingMonth = builder.l;
        this.recordingDay = builder.l;
        this.releaseYear = builder.m;
        this.releaseDay = builder.n;
        this.releaseMonth = builder.o;
        this.writerName = builder.p;
        this.composerName = builder.q;
        this.conductorName = builder.r;
        this.discNumber = builder.s;
        this.totalDiscCount = builder.t;
        this.genre = builder.u;
        this.compilation = builder.v;
        this.mediaType = num;
    }

    /**
     * Writes the reconciled j, k and w back; passing the result to the constructor again leaves
     * those three unchanged, because they already pass its checks.
     */
    public final androidx.media3.common.c buildUpon() {
        androidx.media3.common.c builder = new androidx.media3.common.c();
        builder.a = this.title;
        builder.b = this.artist;
        builder.c = this.albumTitle;
        builder.d = this.albumArtist;
        builder.e = this.displayTitle;
        builder.f = this.artworkData;
        builder.g = this.trackNumber;
        builder.h = this.totalTrackCount;
        builder.i = this.folderType;
        builder.j = this.recordingYear;
        builder.k = this.isPlayable;
        builder.l = this.recordingDay;
        builder.m = this.releaseYear;
        builder.n = this.releaseDay;
        builder.o = this.releaseMonth;
        builder.p = this.writerName;
        builder.q = this.composerName;
        builder.r = this.conductorName;
        builder.s = this.discNumber;
        builder.t = this.totalDiscCount;
        builder.u = this.genre;
        builder.v = this.compilation;
        builder.w = this.mediaType;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires exactly MediaMetadata as the class, then compares field by field, with the
        // artwork compared by content through Arrays.equals.
        if (this == obj) return true;
        if (obj == null) return false;
        if (MediaMetadata.class != obj.getClass()) return false;
        MediaMetadata mediaMetadata = (MediaMetadata) obj;
        return StringUtil.areEqual(this.title, mediaMetadata.title)
            && StringUtil.areEqual(this.artist, mediaMetadata.artist)
            && StringUtil.areEqual(this.albumTitle, mediaMetadata.albumTitle)
            && StringUtil.areEqual(this.albumArtist, mediaMetadata.albumArtist)
            && StringUtil.areEqual(this.displayTitle, mediaMetadata.displayTitle)
            && Arrays.equals(this.artworkData, mediaMetadata.artworkData)
            && StringUtil.areEqual(this.trackNumber, mediaMetadata.trackNumber)
            && StringUtil.areEqual(this.totalTrackCount, mediaMetadata.totalTrackCount)
            && StringUtil.areEqual(this.folderType, mediaMetadata.folderType)
            && StringUtil.areEqual(this.recordingYear, mediaMetadata.recordingYear)
            && StringUtil.areEqual(this.isPlayable, mediaMetadata.isPlayable)
            && StringUtil.areEqual(this.recordingDay, mediaMetadata.recordingDay)
            && StringUtil.areEqual(this.releaseYear, mediaMetadata.releaseYear)
            && StringUtil.areEqual(this.releaseDay, mediaMetadata.releaseDay)
            && StringUtil.areEqual(this.releaseMonth, mediaMetadata.releaseMonth)
            && StringUtil.areEqual(this.writerName, mediaMetadata.writerName)
            && StringUtil.areEqual(this.composerName, mediaMetadata.composerName)
            && StringUtil.areEqual(this.conductorName, mediaMetadata.conductorName)
            && StringUtil.areEqual(this.discNumber, mediaMetadata.discNumber)
            && StringUtil.areEqual(this.totalDiscCount, mediaMetadata.totalDiscCount)
            && StringUtil.areEqual(this.genre, mediaMetadata.genre)
            && StringUtil.areEqual(this.compilation, mediaMetadata.compilation)
            && StringUtil.areEqual(this.mediaType, mediaMetadata.mediaType);
    }

    @Override
    public final int hashCode() {
        // Artwork is hashed by content to stay consistent with the Arrays.equals check in equals.
        Integer artworkHash = Arrays.hashCode(this.artworkData);
        Boolean flag = true;
        // The null slots and the constant true flag add the same amount to every hash, so only the
        // fields tell instances apart; element positions still count, so reordering the array
        // changes every hash.
        return Arrays.hashCode(new Object[]{
            this.title,
            this.artist,
            this.albumTitle,
            this.albumArtist,
            null,
            null,
            this.displayTitle,
            null,
            null,
            null,
            artworkHash,
            this.trackNumber,
            null,
            this.totalTrackCount,
            this.folderType,
            this.recordingYear,
            this.isPlayable,
            null,
            this.recordingDay,
            this.releaseYear,
            this.releaseDay,
            this.releaseMonth,
            this.writerName,
            this.composerName,
            this.conductorName,
            this.discNumber,
            this.totalDiscCount,
            null,
            null,
            this.genre,
            null,
            this.compilation,
            this.mediaType,
            flag
        });
    }
}
