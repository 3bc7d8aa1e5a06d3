/*
 * Fills the linking item with the account that a finished sign-in produced and asks the fragment
 * to link it. run reads the result from the application's GoogleAuthHelper, and submit takes the
 * loaded VK user.
 */
package unnamed;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * Links a platform once its sign-in gave an account: kind 5 runs when the Google sign-in ended
 * (GoogleAuthHelper callback), kind 6 takes the VK user that VkTokenTask loaded.
 */
public final class LinkResultCallback implements Runnable, ReadyConsumer {
    public final AccountLinkingFragment fragment;
    public final AccountLinkingItem item;
    public final int kind;

    public LinkResultCallback(AccountLinkingFragment fragment, AccountLinkingItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    /** Google: a link is made only when the sign-in left a token. */
    @Override
    public final void run() {
        GoogleAuthHelper helper = fragment.getBaseApplication().googleAuthHelper;
        // The assignment happens even when the token is null, so a failed sign-in also clears any
        // token the item held before.
        if ((item.token = helper.accountToken) != null) {
            item.accountId = helper.accountId;
            item.accountNickname = helper.accountName;
            fragment.linkItem(item);
        }
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * VK: the user's id and name go with the token read back from VK's storage; with no user the
     * token is dropped and the error shown. The first name is the nickname, the last name when
     * the first is empty.
     */
    @Override
    public final void submit(Object result) {
        VkUser user = (VkUser) result;
        if (user == null) {
            // Clearing the token keeps the sign-in's VK token off an item that was not linked.
            item.token = null;
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error, item.getPlatformName()));
            return;
        }
        // The numeric user id is stored as its decimal string.
        item.accountId = String.valueOf(user.userId);
        item.accountNickname = StringHelper.isEmpty(user.firstName) ? user.lastName : user.firstName;
        fragment.linkItem(item);
    }
}
