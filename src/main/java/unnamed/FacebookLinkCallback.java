/*
 * Receives the result of a Facebook login made for account linking. On success it reads the SDK's
 * current access token, not the token in the result, stores its string on the linking item and
 * asks the fragment to link that item. A missing or expired token is sent through onError. Errors
 * show a toast that names the platform, adding the SDK message when there is one, and a cancel
 * does nothing.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * Ends the Facebook sign-in started to link Facebook to the guest account: the token of the
 * signed-in user goes into the link; a cancel leaves the row as it is.
 */
public final class FacebookLinkCallback implements FacebookCallback<LoginResult> {
    public final AccountLinkingFragment fragment;
    public final AccountLinkingItem item;

    public FacebookLinkCallback(AccountLinkingFragment fragment, AccountLinkingItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        // An absent or expired token goes to onError with null, so the user sees the shorter
        // message without SDK text.
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null || token.isExpired()) {
            onError(null);
            return;
        }
        item.token = token.getToken();
        fragment.linkItem(item);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        // A null error, as passed by onSuccess, gives a null message; StringHelper.isEmpty then
        // picks the text without details.
        String message = error != null ? error.getMessage() : null;
        if (!StringHelper.isEmpty(message)) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error_msg, item.getPlatformName(), message));
        } else {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error, item.getPlatformName()));
        }
    }
}
