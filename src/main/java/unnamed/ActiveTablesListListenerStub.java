package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

public final class ActiveTablesListListenerStub extends Binder implements ActiveTablesListListener
{
   public final GameplayActivity activity;

   public ActiveTablesListListenerStub(GameplayActivity activity) {
      this.activity = activity;
      this.attachInterface(this, "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
   }

   public IBinder asBinder() {
      return this;
   }

   public void onTablesChanged(Table table, Table otherTable, int code) {
      PresenceRunnable runnable = new PresenceRunnable(this, table, otherTable, code);
      this.activity.runOnUiThread(runnable);
   }

   public void onTablesSnapshot(Table[] tables) {
      TablesListedTask task = new TablesListedTask(5, this, tables);
      this.activity.runOnUiThread(task);
   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
      }
      if (code == 1598968902) {
         reply.writeString("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
         return true;
      }
      if (code != 1) {
         if (code != 2) {
            return super.onTransact(code, data, reply, flags);
         }
         onTablesSnapshot(data.createTypedArray(Table.CREATOR));
         reply.writeNoException();
         return true;
      }
      Parcelable.Creator creator = Table.CREATOR;
      Table table = (Table) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
      Parcelable.Creator otherCreator = Table.CREATOR;
      onTablesChanged(table, (Table) (data.readInt() != 0 ? otherCreator.createFromParcel(data) : null), data.readInt());
      reply.writeNoException();
      return true;
   }
}
