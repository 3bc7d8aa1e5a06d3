// Stand-in for the media player's colour info: maps the ISO/IEC 23091-2 codes a container stores to the
// player's colour constants.
package unnamed;

public final class ColorInfoUtil {
    private ColorInfoUtil() {
    }

    /** Transfer characteristics to colour transfer: 3 SDR, 2 sRGB, 10 gamma 2.2, 6 ST 2084, 7 HLG; -1 none. */
    public static int transferFromIso(int isoTransfer) {
        switch (isoTransfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 4:
                return 10;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }

    /** Colour primaries to colour space: 1 BT.709, 2 BT.601, 6 BT.2020; -1 none. */
    public static int colorSpaceFromIso(int isoPrimaries) {
        switch (isoPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}
