/*
 * Process-wide static state: activated is an AtomicBoolean that starts false, and partner is a
 * plain static field that stays null until assigned.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.Partner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Open Measurement state of the ad SDK: the partner its ad sessions are created for, set once
 * OMID is activated.
 */
public final class OmidHolder {
    public static final AtomicBoolean activated = new AtomicBoolean(false);
    public static Partner partner;

    private OmidHolder() {
    }
}
