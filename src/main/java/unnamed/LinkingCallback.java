/*
 * Handles each answer of one linking flow for a single item and fragment. The sign-in callbacks
 * store the token and start the next load, and submit routes a ProgressTask result by kind. The
 * handlers update the item, refresh its row through the fragment's adapter and show a toast. The
 * item is shared and changed across steps, so the token, id and nickname set in one step are what
 * a later linkItem call receives.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.exceptions.VKAuthException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The steps of linking one platform to the guest account on the account linking screen. kind
 * picks the step: 0 the VK sign-in ended, 1 the OK sign-in ended, 2 the link reset answered, 3
 * the link creation answered, 7 the OK user's data arrived.
 */
public final class LinkingCallback implements VKAuthCallback, JsonCallback, ReadyConsumer {
    public final AccountLinkingFragment fragment;
    public final AccountLinkingItem item;
    public final int kind;

    public LinkingCallback(AccountLinkingFragment fragment, AccountLinkingItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    /** VK sign-in: the token is kept and the VK user is fetched before the link is made. */
    @Override
    public final void onLogin(VKAccessToken token) {
        // The token is stored before the user load starts, so the later step finds it on the item.
        item.token = token.getAccessToken();
        ProgressTask task = new ProgressTask(fragment.getFragmentManager(), new VkTokenTask(fragment.getActivity(), 1), null);
        task.taskListener = new LinkResultCallback(fragment, item, 6);
        task.show();
    }

    /**
     * Shows the text of the VK auth error, or the generic error toast when that text is empty.
     */
    @Override
    public final void onLoginFailed(VKAuthException exception) {
        showCreateError(exception.getAuthError());
    }

    /** OK sign-in: the OK user's data is loaded next (kind 7). */
    @Override
    public final void onSuccess(JSONObject response) {
        AccountLinkingFragment.runAuthTask(fragment, item);
    }

    @Override
    public final void onError(String message) {
        showCreateError(message);
    }

    /** The progress dialog waits for no confirmation from here. */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void submit(Object result) {
        // Kinds 2 and 3 carry service answers. Every other kind, including 7, is taken to be the
        // OK user's data as a String.
        switch (kind) {
            case 2:
                onResetAnswer((IResetPlatformAccountLinkResponse) result);
                return;
            case 3:
                onCreateAnswer((ICreatePlatformAccountLinkResponse) result);
                return;
            default:
                onOkUser((String) result);
                return;
        }
    }

    private void onResetAnswer(IResetPlatformAccountLinkResponse response) {
        // A null answer is the loader's failure result.
        if (response == null) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_error, item.getPlatformName()));
            return;
        }
        ProfileResultMessage info = response.message.nested;
        ProfileResult status = info != null ? info.status : null;
        // A needed relogin is checked before OK. A missing info object leaves status null and ends
        // in one of the error toasts.
        if (status == ProfileResult.NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK) {
            fragment.logOutFromServer();
        } else if (status == ProfileResult.OK) {
            // The item is marked unlinked and loses its token before the row refresh, so the bound
            // row shows as deactivated.
            item.linked = false;
            item.token = null;
            notifyItemChanged();
            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_success, item.getPlatformName()));
        } else if (info != null && !StringHelper.isEmpty(info.message)) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_error_msg, item.getPlatformName(), info.message));
        } else {
            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_error, item.getPlatformName()));
        }
    }

    /** An account already linked counts as linked; a change that needs a new login logs out. */
    private void onCreateAnswer(ICreatePlatformAccountLinkResponse response) {
        if (response == null) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error, item.getPlatformName()));
            return;
        }
        ProfileResultMessage info = response.message.info;
        ProfileResult status = info != null ? info.status : null;
        // ACCOUNT_ALREADY_LINKED takes the success path too, and the fragment reloads its service
        // data after the toast.
        if (status == ProfileResult.OK || status == ProfileResult.ACCOUNT_ALREADY_LINKED) {
            item.linked = true;
            notifyItemChanged();
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_success, item.getPlatformName()));
            fragment.loadServiceData();
        } else if (status == ProfileResult.NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK) {
            fragment.logOutFromServer();
        } else {
            // A null or empty message falls back to the generic error toast in showCreateError.
            showCreateError(info != null ? info.message : null);
        }
    }

    /** The OK user's data carries uid and name; without a token or data nothing is linked. */
    private void onOkUser(String userData) {
        String accessToken = IabErrorMapper.accessToken;
        // With no stored access token, or no data, the step returns without showing a toast.
        if (accessToken == null || userData == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(userData);
            item.token = accessToken;
            // getString throws JSONException when uid or name is missing; the catch below logs it
            // and links nothing.
            item.accountId = json.getString("uid");
            item.accountNickname = json.getString("name");
        } catch (JSONException e) {
            Log.e("AccountLinkingFragment", "Can't parse OK user data: " + userData, e);
            return;
        }
        fragment.linkItem(item);
    }

    private void showCreateError(String message) {
        if (!StringHelper.isEmpty(message)) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error_msg, item.getPlatformName(), message));
        } else {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error, item.getPlatformName()));
        }
    }

    private void notifyItemChanged() {
        LinkingAdapter adapter = fragment.adapter;
        // With no adapter, or a platform that is not in its list, no row is refreshed.
        int index = adapter != null ? adapter.indexOfPlatform(item.linkPlatform) : -1;
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }
}
