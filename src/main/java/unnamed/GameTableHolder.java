/*
 * Receives game callbacks as a Binder: onTransact unpacks each incoming parcel by its code and
 * calls one of four handlers. Each handler wraps its data in a task and posts it to the fragment's
 * UI thread, where it is enqueued on fragment.messageQueue, so the queue is only touched from that
 * thread.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;

public final class GameTableHolder extends Binder
  implements ResultCallback
{
  public boolean hasLeaveAction;
  public final GameFragment fragment;

  public GameTableHolder(GameFragment fragment)
  {
    this.fragment = fragment;
    // Registering the descriptor makes queryLocalInterface with the same string return this object
    // in-process, and onTransact checks callers against the same string.
    attachInterface(this, "com.renlano.client.android.services.gameservice.entities.GameActionsListener");
  }

  @Override
  public final IBinder asBinder()
  {
    return this;
  }

  @Override
  public final void acknowledge()
  {
    Log.w("AppServiceFragment", "onUnsubscribed() canceling all GameFrames");
    // Nothing runs on the calling thread; CompletionListener runs later on the UI thread.
    this.fragment.runOnUiThread(new CompletionListener(this));
  }

  @Override
  public final void notifyListUpdated(Bundle tableInfo, ArrayList users)
  {
    InitTableTask task = new InitTableTask(this, tableInfo, tableInfo, users);
    // A rejoin drops the frames still queued for the old seat before the table is set up again.
    final boolean rejoin = tableInfo.getBoolean("KEY_IS_REJOIN");
    this.fragment.runOnUiThread(() -> this.fragment.messageQueue.enqueue(task, rejoin, 0));
  }

  @Override
  public final void notifyMessage(Bundle tableInfo, String event)
  {
    int action = 0;
    if (event.startsWith("BASE_ACTION")) {
      // Only events starting with BASE_ACTION are parsed into an action code, and every other
      // event keeps action 0.
      action = StringFormatKt.parseTableAction(event);
    }
    if (action == 31) {
      // Once set, hasLeaveAction stays true, because nothing here clears it.
      hasLeaveAction = true;
    }
    FragmentTask task = new FragmentTask(this, "GameAction:" + event, tableInfo, event, tableInfo, action);
    this.fragment.runOnUiThread(() -> this.fragment.messageQueue.enqueue(task, false, 0));
  }

  @Override
  public final void notifyUserEvent(Bundle tableInfo, String user)
  {
    InitTableTask task = new InitTableTask(this, StringUtil.concat("PlaceAction:", user), tableInfo, user, tableInfo);
    this.fragment.runOnUiThread(() -> this.fragment.messageQueue.enqueue(task, false, 0));
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Codes 1 to 16777215 must carry the matching interface token, or enforceInterface throws;
    // codes outside that range skip the check.
    if ((code >= 1) && (code <= 16777215)) {
      data.enforceInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
    }
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    // This code is answered with the descriptor string instead of calling a handler.
    case 1598968902:
      reply.writeString("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
      return true;
    case 1:
      Bundle tableInfo;
      // A nonzero int marks that a Bundle follows; zero means none was written, and null is passed
      // on.
      if (data.readInt() != 0)
        tableInfo = Bundle.CREATOR.createFromParcel(data);
      else
        tableInfo = null;
      notifyListUpdated(tableInfo, data.createTypedArrayList(Bundle.CREATOR));
      reply.writeNoException();
      return true;
    case 2:
      // Cases 2 and 3 read the string before the Bundle flag, while case 1 reads its Bundle first,
      // so the sender must write fields in exactly this order.
      String userEvent = data.readString();
      tableInfo = null;
      if (data.readInt() != 0)
        tableInfo = Bundle.CREATOR.createFromParcel(data);
      notifyUserEvent(tableInfo, userEvent);
      reply.writeNoException();
      return true;
    case 3:
      String message = data.readString();
      tableInfo = null;
      if (data.readInt() != 0)
        tableInfo = Bundle.CREATOR.createFromParcel(data);
      notifyMessage(tableInfo, message);
      reply.writeNoException();
      return true;
    case 4:
      acknowledge();
      reply.writeNoException();
      return true;
    }
  }

}
