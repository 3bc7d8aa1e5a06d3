/*
 * A small object whose fixed kind picks its behavior: getTime reads the wall clock for kind 9 and
 * the boot clock for any other kind, while the rewarded-ad callback ignores kind and only writes
 * the reward item to the debug log.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Small shared helpers chosen by kind. As a clock, kind 9 tells the wall time (the event
 * scheduler keeps its deadlines in it) and every other kind the time since boot. Kind 16 is the
 * reward listener of a shown rewarded ad; the reward itself reaches the ad's show callback, so
 * the listener only notes it. Kinds 6 and 7 are the tokens of saving and restoring view states.
 */
public final class Clock3 implements OnUserEarnedRewardListener {
    public final int kind;

    public Clock3(int kind) {
        this.kind = kind;
    }

    /**
     * elapsedRealtime keeps counting through deep sleep and never jumps when the user or the
     * network resets the clock, unlike currentTimeMillis.
     */
    public final long getTime() {
        return kind == 9 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("GamRewardedLoader", "reward earned: " + rewardItem);
    }
}
