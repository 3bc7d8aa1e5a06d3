package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * A Binder stub for the career tournament listener. variant picks the host type and how callbacks
 * reach the host's thread.
 */
public final class ResultPresenter extends Binder
    implements CareerTournamentDataListener {

  public final Object context;
  public final String descriptor;

  public ResultPresenter(Object host, String str, int i) {
    super();
    this.variant = i;
    this.context = host;
    this.attachInterface(this, "com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
    this.descriptor = str;
  }

  @Override
  public final String getDescriptor() {
    switch (variant) {
      case 0:
        return descriptor;
      default:
        return descriptor;
    }
  }

  @Override
  public final void onTournamentDataReceived(ICareerTournamentData iTournamentData) {
    // Variant 0 needs a TournamentInfoActivity2 host and runs on its UI thread. Any other variant
    // needs a TournamentResultDialog and posts to it. A wrong host throws ClassCastException.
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
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    // Codes 1 to 16777215 are user transactions and must carry this interface token. 1598968902 is
    // IBinder.INTERFACE_TRANSACTION.
    if (i >= 1 && i <= 16777215) {
      parcel.enforceInterface("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
    }
    if (i == 1598968902) {
      parcel2.writeString("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
      return true;
    }
    switch (i) {
      case 1:
        String descriptor = getDescriptor();
        parcel2.writeNoException();
        parcel2.writeString(descriptor);
        return true;
      case 2:
        ICareerTournamentData iTournamentData;
        Parcelable.Creator creator = ICareerTournamentData.CREATOR;
        // A leading int of 0 marks null data. Otherwise the parcelable follows.
        if (parcel.readInt() != 0) {
          iTournamentData = (ICareerTournamentData) creator.createFromParcel(parcel);
        } else {
          iTournamentData = null;
        }
        onTournamentDataReceived(iTournamentData);
        parcel2.writeNoException();
        return true;
      default:
        return super.onTransact(i, parcel, parcel2, i2);
    }
  }

  public final int variant;
}
