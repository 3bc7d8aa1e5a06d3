/*
 * Holds an ad format together with its list of placements and an integer priority, all set once in
 * the constructor.
 */
package unnamed;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;

public final class AdsRequestConfig {
    public final ArrayList placements;
    public final int priority;
    public final AdsFormat adsFormat;

    public AdsRequestConfig(AdsFormat adsFormat, ArrayList placements, int priority) {
        this.adsFormat = adsFormat;
        this.priority = priority;
        this.placements = placements;
    }
}
