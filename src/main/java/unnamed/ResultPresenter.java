/*
 * Binder stub that receives career tournament data callbacks and hands them to a host on its UI
 * thread. onTransact unmarshals incoming calls: code 1 returns the descriptor and code 2 rebuilds
 * the tournament data from the parcel and passes it to onTournamentDataReceived. The variant
 * chosen at construction selects which host type context is cast to and how the work is posted.
 * The same object serves as its own IBinder through asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

public final class ResultPresenter extends Binder
    implements CareerTournamentDataListener {

  public final Object context;
  public final String descriptor;

  public ResultPresenter(Object host, String descriptor, int variant) {
    super();
    this.variant = variant;
    this.context = host;
    // Registering the interface lets queryLocalInterface with this name return this object for
    // callers in the same process.
    this.attachInterface(this, "com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
    this.descriptor = descriptor;
  }

  @Override
  public final String getDescriptor() {
    switch (variant) {
      case 0:
        // Every variant returns the descriptor given to the constructor.
        return descriptor;
      default:
        return descriptor;
    }
  }

  @Override
  public final void onTournamentDataReceived(ICareerTournamentData iTournamentData) {
    switch (variant) {
      case 0:
        ((TournamentInfoActivity2) context).runOnUiThread(new CallbackTask(15, this, iTournamentData));
        return;
      default:
        ((TournamentResultDialog) context).postOnUiThread(new MultiTaskRunnable(this, iTournamentData, false, 21));
        return;
    }
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // enforceInterface checks that the caller wrote the matching interface token first and throws
    // a SecurityException otherwise.
    if (code >= 1 && code <= 16777215) {
      data.enforceInterface("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
    }
    // This code is answered with the interface name alone, without the writeNoException header
    // used by the other calls.
    if (code == 1598968902) {
      reply.writeString("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
      return true;
    }
    switch (code) {
      case 1:
        String descriptor = getDescriptor();
        reply.writeNoException();
        reply.writeString(descriptor);
        return true;
      case 2:
        ICareerTournamentData iTournamentData;
        Parcelable.Creator creator = ICareerTournamentData.CREATOR;
        // A leading int marks presence: zero means the sender passed null, and any other value
        // means the parcelable body follows.
        if (data.readInt() != 0) {
          iTournamentData = (ICareerTournamentData) creator.createFromParcel(data);
        } else {
          iTournamentData = null;
        }
        onTournamentDataReceived(iTournamentData);
        reply.writeNoException();
        return true;
      default:
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
  }

  /**
   * Any value other than 0 takes the default branches.
   */
  public final int variant;
}
