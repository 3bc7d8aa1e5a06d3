/*
 * Binder that answers LastUserAwardsHandler calls for one LastUserAwardView and one user id.
 * onTransact checks the interface token, decodes each transaction code and calls the matching
 * getter or setAward, then writes the result to the reply parcel. setAward changes the view only
 * on the view's own thread. Calls from any other thread, such as binder threads, are reposted
 * through the view's handler. An award is applied only while the view still shows the user this
 * handler was made for.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.views.LastUserAwardView;

public final class LastUserAwardsHandlerStub extends Binder implements LastUserAwardsHandler {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.LastUserAwardsHandler";

    /**
     * These codes must match the caller's numbering. Code 1 equals FIRST_CALL_TRANSACTION, so all
     * five fall inside the checked call range.
     */
    static final int TRANSACTION_setAward = 1;
    static final int TRANSACTION_getUserId = 2;
    static final int TRANSACTION_getGameKindId = 3;
    static final int TRANSACTION_isHighLevelAward = 4;
    static final int TRANSACTION_getMaxCount = 5;

    public final long userId;
    public final LastUserAwardView view;

    public LastUserAwardsHandlerStub(LastUserAwardView view, long userId) {
        super();
        this.view = view;
        // Registers this object under DESCRIPTOR, so an in-process queryLocalInterface returns it
        // directly rather than a proxy.
        this.attachInterface(this, DESCRIPTOR);
        this.userId = userId;
    }

    @Override
    public final long getUserId() {
        return userId;
    }

    @Override
    public final void setAward(IAwardInfo awardInfo) {
        if (Thread.currentThread() == view.thread) {
            // The view's user may have changed since this handler was built, and an award for the
            // old user is then dropped.
            if (view.userId == userId) {
                if (awardInfo != null) {
                    CacheEntryMessage cacheEntryMessage = awardInfo.message;
                    // The image id shown is the timestamp of the award's message.
                    view.setImageId(cacheEntryMessage.timestamp);
                } else {
                    // A null award resets the image to 0, except in the layout editor.
                    if (!view.isInEditMode()) {
                        view.setImageId(0L);
                    }
                }
            }
        } else {
            // Not on the view's thread: repost through the view's handler.
            view.handler.post(new TablesListedTask(9, this, awardInfo));
        }
    }

    /** The view shows one award: the user's last. */
    @Override
    public final int getMaxCount() {
        return 1;
    }

    @Override
    public final boolean isHighLevelAward() {
        return view.highLevelAward;
    }

    @Override
    public final int getGameKindId() {
        // Uses the first entry of the game_kinds_ids array. An empty array would throw here.
        return view.getResources().getIntArray(R.array.game_kinds_ids)[0];
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION lies outside this range, so it is answered without a token check.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_getGameKindId:
                int gameKindId = getGameKindId();
                reply.writeNoException();
                reply.writeInt(gameKindId);
                return true;
            case TRANSACTION_getUserId:
                reply.writeNoException();
                reply.writeLong(userId);
                return true;
            case TRANSACTION_isHighLevelAward:
                boolean _result = view.highLevelAward;
                reply.writeNoException();
                // The boolean goes over the wire as an int: 1 for true, 0 for false.
                reply.writeInt((_result ? 1 : 0));
                return true;
            case TRANSACTION_getMaxCount:
                reply.writeNoException();
                reply.writeInt(getMaxCount());
                return true;
            case TRANSACTION_setAward:
                IAwardInfo _arg0;
                // A leading int flags presence: 0 means a null award, and any other value means a
                // parcelled IAwardInfo follows.
                if (0 != data.readInt()) {
                    _arg0 = IAwardInfo.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.setAward(_arg0);
                reply.writeNoException();
                return true;
        }
        // Unknown codes fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
