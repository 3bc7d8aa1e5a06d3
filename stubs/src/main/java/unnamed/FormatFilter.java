// Stand-in for the ad SDKs' embedded media player: decides whether a track's format may be chosen.
package unnamed;

public interface FormatFilter {
    boolean apply(androidx.media3.common.b format);
}
