/*
 * Runs the current-user query off the main thread for a loader; the early login check skips the
 * helper call when no VK session exists. kind is stored for the caller and is not read here.
 */
package unnamed;

import android.content.Context;

import com.vk.api.sdk.VK;

/**
 * Loads the signed-in VK user in the background (kind 1) for the account linking screen; null
 * when nobody is signed in to VK or the request fails.
 */
public final class VkTokenTask extends BaseContextView {
    public final int kind;

    public VkTokenTask(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        if (!VK.isLoggedIn()) {
            return null;
        }
        return VkInviteHelper.getCurrentUser();
    }
}
