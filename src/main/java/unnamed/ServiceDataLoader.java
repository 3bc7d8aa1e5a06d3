/*
 * Runs one of several blocking operations chosen by mode, with source holding the object each mode
 * casts and uses. Modes 0 to 3 call a remote service getter and return null on RemoteException.
 * Mode 4 posts two reward-check tasks around a bounded wait. Mode 5 briefly takes a lock and
 * returns null. Any other mode sends a VK friend invite.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.apps.AppsService;
import com.vk.sdk.api.apps.dto.AppsSendRequestType;

import java.io.IOException;

public final class ServiceDataLoader extends BaseContextView {
    public final int mode;
    public Object source;

    /**
     * This constructor leaves source null. It must be set before loading in any mode that
     * dereferences source.
     */
    public ServiceDataLoader(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public ServiceDataLoader(Activity activity, Object source, int mode) {
        super(activity);
        this.mode = mode;
        this.source = source;
    }

    /**
     * Fixes mode 5, so loading only synchronizes on the given PlayerRow's lock.
     */
    public ServiceDataLoader(BaseAppServiceActivity baseAppServiceActivity, PlayerRow serviceConnection) {
        super(baseAppServiceActivity);
        this.mode = 5;
        this.source = serviceConnection;
    }

    /**
     * Enters and leaves the monitor of the PlayerRow's lock without doing work, then returns null.
     * Its only effect is to block until any other holder releases that lock.
     */
    private Object acquireLock() {
        Object obj;
        PlayerRow serviceConnection = (PlayerRow) this.source;
        synchronized (serviceConnection.lock) {
            obj = null;
        }
        return obj;
    }

    @Override
    public final Object loadInBackground() {
        int i = this.mode;
        Object result = null;
        switch (i) {
            case 0:
                try {
                    return ((UserProfileService) this.source).getPlatformAccountLink();
                } catch (RemoteException e) {
                    return null;
                }
            case 1:
                try {
                    return ((ActionService) this.source).getBonusesTable();
                } catch (RemoteException e) {
                    return null;
                }
            case 2:
                try {
                    return ((FriendsService) this.source).consumePlayingFriendsBonus();
                } catch (RemoteException e) {
                    return null;
                }
            // The only mode that tolerates a null source, returning null instead of throwing.
            case 3:
                PaymentService paymentService = (PaymentService) this.source;
                if (paymentService != null) {
                    try {
                        result = paymentService.getPayments();
                        return result;
                    } catch (RemoteException e) {
                        return null;
                    }
                }
                return null;
            case 4:
                RewardedArgs rewardedArgs = (RewardedArgs) this.source;
                getContext();
                RewardedAdManager manager = (RewardedAdManager) rewardedArgs.manager;
                RewardedVideoActivity activity = (RewardedVideoActivity) rewardedArgs.activity;
                String placement = (String) rewardedArgs.placement;
                // done is a one-element array shared with the callback, serving both as the result
                // flag and as the monitor.
                boolean[] done = {false};
                RewardCheckCallback callback = new RewardCheckCallback(manager, done, activity, placement);
                // wait requires holding the monitor, or it throws IllegalMonitorStateException.
                // Posting the first task inside the block means nothing can notify on done before
                // the wait starts. An interrupt ends the wait early and is swallowed. The boxed
                // done[0] is returned.
                synchronized (done) {
                    // waits up to 7 seconds between the two posted tasks
                    manager.app.handler.post(new RewardCheckTask(manager, placement, callback, 0));
                    try {
                        done.wait(7000L);
                    } catch (InterruptedException e) {
                    }
                    manager.app.handler.post(new RewardCheckTask(manager, placement, callback, 1));
                }
                return done[0];
            case 5:
                return acquireLock();
            // The invite result is TRUE whether the request succeeds or throws
            // InterruptedException, IOException or VKApiException. Failures are only logged under
            // the "ui7" tag with the user id.
            default:
                VkUser user = (VkUser) this.source;
                try {
                    VK.executeSync(new AppsService().appsSendRequest(new UserId(user.userId), null, AppsSendRequestType.INVITE, "invite_friend", null, false));
                    return Boolean.TRUE;
                } catch (InterruptedException e) {
                    Log.e("ui7", "can't invite user " + user.userId, e);
                    return Boolean.TRUE;
                } catch (IOException e) {
                    Log.e("ui7", "can't invite user " + user.userId, e);
                    return Boolean.TRUE;
                } catch (VKApiException e) {
                    Log.e("ui7", "can't invite user " + user.userId, e);
                    return Boolean.TRUE;
                }
        }
    }
}
