/*
 * One object serves as the VK auth callback, JSON callback, progress-task listener and tap
 * listener for the account linking fragment, with mode choosing what submit expects. A VK login
 * starts a user lookup that reports back to a new mode 6 instance, while reset, create and confirm
 * requests report back in modes 2, 3 and 4. Successful lookups fill the shared AccountLinkData
 * with the token, id and nickname, plus email in the default mode, and pass it to
 * fragment.linkAccount. Failures show localized messages naming the platform, create may branch
 * into a confirmation request, and reset or confirm may end in a relogin.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKAuthException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountLinkingCallback implements VKAuthCallback, JsonCallback, ReadyConsumer, ToggleListener {
   // Selects which result submit() expects: 2 reset, 3 create, 4 confirm, 6 VK user, otherwise OK user data.
   public final int mode;
   public final AccountLinkingFragment fragment;
   public final AccountLinkData linkState;

   public AccountLinkingCallback(AccountLinkingFragment fragment, AccountLinkData linkState, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.linkState = linkState;
   }

   /**
    * Every mode reports not ready.
    */
   @Override
   public final boolean isReady() {
      switch(this.mode) {
      case 2:
         return false;
      case 3:
         return false;
      case 4:
         return false;
      case 5:
      default:
         return false;
      case 6:
         return false;
      }
   }

   /**
    * Text that StringHelper.isEmpty treats as empty is dropped silently; other text is shown
    * inside the create-error template with the platform name.
    */
   @Override
   public final void onError(String error) {
      if (!StringHelper.isEmpty(error)) {
         int messageId = R.string.account_linking_link_create_error_msg;
         Object[] args = new Object[]{this.linkState.getPlatformName(), error};
         AccountLinkingFragment fragment = this.fragment;
         String message = fragment.getString(messageId, args);
         int requestCode = AccountLinkingFragment.requestCode;
         fragment.showMessage(message);
      }
   }

   /**
    * The token argument is not read. The user request runs in a progress task whose listener is a
    * new mode 6 instance sharing this fragment and link data, so its result lands in the mode 6
    * branch of submit.
    */
   @Override
   public final void onLogin(VKAccessToken token) {
      int requestCode = AccountLinkingFragment.requestCode;
      AccountLinkingFragment fragment = this.fragment;
      PlatformUserRequest request = new PlatformUserRequest(fragment.getActivity(), 1);
      ProgressTask task = new ProgressTask(fragment.getFragmentManager(), request, null);
      task.listener = new AccountLinkingCallback(fragment, this.linkState, 6);
      task.show();
   }

   /**
    * Mirrors onError, using the SDK's auth error text.
    */
   @Override
   public final void onLoginFailed(VKAuthException exception) {
      String authError = exception.getAuthError();
      if (!StringHelper.isEmpty(authError)) {
         int messageId = R.string.account_linking_link_create_error_msg;
         Object[] args = new Object[]{this.linkState.getPlatformName(), authError};
         AccountLinkingFragment fragment = this.fragment;
         String message = fragment.getString(messageId, args);
         int requestCode = AccountLinkingFragment.requestCode;
         fragment.showMessage(message);
      }
   }

   /**
    * The response goes to IabErrorMapper first, then the fragment requests a link with the same
    * link data.
    */
   @Override
   public final void onSuccess(JSONObject response) {
      IabErrorMapper.handleResponse(response);
      AccountLinkingFragment.requestLink(this.fragment, this.linkState);
   }

   /**
    * The token is copied even when null, clearing any earlier one, and then nothing else happens;
    * with a token, the id and name from linkResult are stored and linking starts.
    */
   @Override
   public final void onTapped() {
      int requestCode = AccountLinkingFragment.requestCode;
      AccountLinkingFragment fragment = this.fragment;
      AccountLinkResult result = fragment.linkResult;
      String accessToken = result.accessToken;
      AccountLinkData data = this.linkState;
      data.token = accessToken;
      if (accessToken == null) {
         return;
      }
      data.accountId = result.userId;
      data.accountNickname = result.userName;
      fragment.linkAccount(data);
   }

   /**
    * Toggle changes are ignored.
    */
   @Override
   public final void setChecked(boolean checked) {
   }

   /**
    * Each branch casts result to the type its mode expects, so a mismatched type throws
    * ClassCastException; a null result shows that branch's generic error.
    */
   @Override
   public final void submit(Object result) {
      int mode = this.mode;
      ProgressResult relogin = ProgressResult.NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK;
      String noToken = null;
      ProgressResult ok = ProgressResult.OK;
      AccountLinkData data = this.linkState;
      AccountLinkingFragment fragment = this.fragment;
      switch(mode) {
      // Reset counts status OK or NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK as success, and relogin
      // skips the success message and refresh. Any other status shows the server message when
      // present, else the generic reset error.
      case 2: {
         ProtoParcelable parcelable = (IResetPlatformAccountLinkResponse)result;
         int requestCode = AccountLinkingFragment.requestCode;
         MessageDumper.dump(parcelable);
         if (parcelable == null) {
            fragment.showMessage(fragment.getString(R.string.account_linking_link_reset_error, data.getPlatformName()));
         } else {
            ProfileResultMessage info = ((NestedMessageHolderMicro)parcelable.proto).nested;
            ProgressResult status = info.status;
            boolean needsRelogin = status == relogin;
            if (status != ok && !needsRelogin) {
               String message = info.message;
               if (!StringHelper.isEmpty(message)) {
                  fragment.showMessage(fragment.getString(R.string.account_linking_link_reset_error_msg, data.getPlatformName(), message));
               } else {
                  fragment.showMessage(fragment.getString(R.string.account_linking_link_reset_error, data.getPlatformName()));
               }
            } else {
               Objects.toString(data.linkPlatform);
               if (needsRelogin) {
                  fragment.relogin();
               } else {
                  fragment.showMessage(fragment.getString(R.string.account_linking_link_reset_success, data.getPlatformName()));
                  fragment.refreshLinks();
               }
            }
         }
         return;
      }
      case 3: {
         ProtoParcelable parcelable = (ICreatePlatformAccountLinkResponse)result;
         int requestCode = AccountLinkingFragment.requestCode;
         MessageDumper.dump(parcelable);
         AccountLinkingFragment currentFragment = this.fragment;
         AccountLinkData currentData = this.linkState;
         if (parcelable == null) {
            currentFragment.showMessage(currentFragment.getString(R.string.account_linking_link_create_error, currentData.getPlatformName()));
         } else {
            AudioInfo response = (AudioInfo)parcelable.proto;
            ProfileResultMessage info = response.info;
            ProgressResult status = info.status;
            // ACCOUNT_ALREADY_LINKED is reported as success just like OK.
            if (status != ok && status != ProgressResult.ACCOUNT_ALREADY_LINKED) {
               // Starts a confirmation request with the server timestamp and the first of the host
               // activity's ids, which must not be empty; the listener keeps the timestamp and
               // text for the next step.
               if (status == ProgressResult.NEED_CONFIRM_ACCOUNT_LINK) {
                  long timestamp = response.timestamp;
                  String text = response.text;
                  int firstId = currentFragment.getHostActivity().getIds()[0];
                  LinkConfirmationRequest request = new LinkConfirmationRequest(currentFragment.getActivity(), currentFragment.appService, currentFragment.userProfileService, timestamp, firstId);
                  ProgressTask task = new ProgressTask(currentFragment.getFragmentManager(), request, null);
                  task.listener = new LinkConfirmationListener(currentFragment, currentData, timestamp, text);
                  task.show();
               } else {
                  String message = info.message;
                  if (!StringHelper.isEmpty(message)) {
                     currentFragment.showMessage(currentFragment.getString(R.string.account_linking_link_create_error_msg, currentData.getPlatformName(), message));
                  } else {
                     currentFragment.showMessage(currentFragment.getString(R.string.account_linking_link_create_error, currentData.getPlatformName()));
                  }
               }
            } else {
               currentFragment.showMessage(currentFragment.getString(R.string.account_linking_link_create_success, currentData.getPlatformName()));
               currentFragment.refreshLinks();
            }
         }
         return;
      }
      // Confirm follows the reset logic but uses the create messages.
      case 4: {
         ProtoParcelable parcelable = (IConfirmPlatformAccountLinkResponse)result;
         int requestCode = AccountLinkingFragment.requestCode;
         MessageDumper.dump(parcelable);
         if (parcelable == null) {
            fragment.showMessage(fragment.getString(R.string.account_linking_link_create_error, data.getPlatformName()));
         } else {
            ProfileResultMessage info = ((PlatformLinkConfirmResponse)parcelable.proto).result;
            ProgressResult status = info.status;
            boolean needsRelogin = status == relogin;
            if (status != ok && !needsRelogin) {
               String message = info.message;
               if (!StringHelper.isEmpty(message)) {
                  fragment.showMessage(fragment.getString(R.string.account_linking_link_create_error_msg, data.getPlatformName(), message));
               } else {
                  fragment.showMessage(fragment.getString(R.string.account_linking_link_create_error, data.getPlatformName()));
               }
            } else {
               Objects.toString(data.linkPlatform);
               if (needsRelogin) {
                  fragment.relogin();
               } else {
                  fragment.showMessage(fragment.getString(R.string.account_linking_link_create_success, data.getPlatformName()));
                  fragment.refreshLinks();
               }
            }
         }
         return;
      }
      case 6: {
         VkUser user = (VkUser)result;
         int requestCode = AccountLinkingFragment.requestCode;
         // A missing user also clears any stored token.
         if (user == null) {
            data.token = null;
            fragment.showMessage(fragment.getString(R.string.account_linking_link_create_error, data.getPlatformName()));
         } else {
            VKScope[] scopes = VkInviteHelper.scopes;
            // The token comes from VK storage, not the login callback; if none is stored, the
            // token stays null and linkAccount is still called.
            VKAccessToken token = VKAccessToken.Companion.restore(VkInviteHelper.keyValueStorage);
            data.token = token != null ? token.getAccessToken() : noToken;
            data.accountId = String.valueOf(user.userId);
            String firstName = user.firstName;
            String lastName = user.lastName;
            // Uses the first name unless it is empty, then the last name, even if that is empty
            // too.
            data.accountNickname = StringHelper.isEmpty(firstName) ? lastName : firstName;
            fragment.linkAccount(data);
         }
         return;
      }
      default: {
         // Default mode expects a JSON string with "uid" and "name"; the email is read first, and
         // without both a stored access token and data nothing happens.
         String userData = (String)result;
         int requestCode = AccountLinkingFragment.requestCode;
         String accessToken = IabErrorMapper.accessToken;
         String email = IabErrorMapper.getAccountEmail(fragment.getHostActivity().getBaseContext());
         if (accessToken != null && userData != null) {
            String userId;
            try {
               JSONObject json = new JSONObject(userData);
               userId = json.getString("uid");
               // userData is reused to hold the parsed name.
               userData = json.getString("name");
            } catch (JSONException e) {
               Log.e("AccountLinkingFragment", "Can't parse OK user data: " + userData, e);
               return;
            }
            data.token = accessToken;
            data.accountId = userId;
            data.accountNickname = userData;
            data.accountEmail = email;
            fragment.linkAccount(data);
         }
         return;
      }
      }
   }
}
