/*
 * Background loader whose mode, fixed by the constructor, picks one remote call in
 * loadInBackground. Mode 0 calls restoreUserAccount on the app service's user profile service with
 * the stored user id and string, and returns the reply's message. Any other mode casts the service
 * to FriendshipService and returns the result of updateIgnoreList. A failure in either call
 * becomes a null result rather than a thrown exception.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.ProtoParcelable;

/**
 * Mode 0 restores a user account through the app service. Mode 1 is built from a bare Context and
 * leaves the service unset.
 */
public final class ServiceDataLoader3 extends BaseContextView {
    public final int mode;
    public IInterface service;
    public String clubUid;
    public long userId;

    public ServiceDataLoader3(BaseAppServiceActivity baseAppServiceActivity, long userId, String clubUid) {
        super(baseAppServiceActivity);
        this.mode = 0;
        // The service reference is read once at construction, so a later change to the activity's
        // appService field is not seen.
        this.service = baseAppServiceActivity.appService;
        this.userId = userId;
        this.clubUid = clubUid;
    }

    public ServiceDataLoader3(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override
    public final Object loadInBackground() {
        Object result;
        int mode = this.mode;
        IInterface iInterface = this.service;
        switch (mode) {
            case 0:
                PayloadMessage2 payloadMessage2 = null;
                try {
                    // An account restore: the answer is an IUserAccountRestoreResponse (a PayloadMessage2);
                    // clubUid holds the restore token.
                    ProtoParcelable parcelable = ((IAppService) iInterface).getUserProfileService().restoreUserAccount(this.userId, this.clubUid);
                    // A null parcelable leaves the result null instead of failing on the cast.
                    if (parcelable != null) {
                        payloadMessage2 = (PayloadMessage2) parcelable.message;
                    }
                    result = payloadMessage2;
                } catch (Exception e) {
                    result = null;
                }
                return result;
            default:
                try {
                    return ((FriendshipService) iInterface).updateIgnoreList(this.userId, this.clubUid);
                } catch (RemoteException e) {
                    return null;
                }
        }
    }
}
