/*
 * Starts a link reset from a dialog click. onClick wraps a ResetLoader in a ProgressTask and
 * attaches the callback before showing it. The loader asks the profile service for the reset and
 * returns its answer, or null.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * The OK button of the dialog that confirms a link reset (kind 0): the reset goes to the server
 * behind a progress dialog and its answer to LinkingCallback kind 2.
 */
public final class LinkResetDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AccountLinkingFragment fragment;
    public final AccountLinkingItem item;

    public LinkResetDialogListener(int kind, AccountLinkingFragment fragment, AccountLinkingItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProgressTask task = new ProgressTask(fragment.getFragmentManager(),
                new ResetLoader(fragment.getActivity(), fragment.profileService, item.linkPlatform), null);
        // The listener is set before show. LinkingCallback kind 2 treats a null result as a failed
        // reset and shows the error toast.
        task.taskListener = new LinkingCallback(fragment, item, 2);
        task.show();
    }

    /** Asks the profile service to drop the link of one platform; null when that fails. */
    public static final class ResetLoader extends BaseContextView {
        public final UserProfileService service;
        public final PlatformType platform;

        public ResetLoader(Activity activity, UserProfileService service, PlatformType platform) {
            super(activity);
            this.service = service;
            this.platform = platform;
        }

        @Override
        public final Object loadInBackground() {
            // A missing service and a RemoteException both give null, so the caller sees a single
            // failure case.
            if (service == null) {
                return null;
            }
            try {
                return service.resetPlatformAccountLink(AppUtils.convertPlatform(platform));
            } catch (RemoteException e) {
                return null;
            }
        }
    }
}
