/*
 * Receives quick-game join callbacks from the game service over Binder and turns them into UI work
 * on the registration progress activity. onTransact unmarshals each call code and dispatches to
 * the listener methods, which post runnables to the activity's UI thread; showResultAndFinish
 * shows the result message as a toast and then closes the activity.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class QuickGameJoinResultStub extends Binder implements QuickGameJoinResultListener
{
	public final SimpleGameRegistrationProgressActivity activity;

	public QuickGameJoinResultStub(SimpleGameRegistrationProgressActivity activity)
	{
		this.activity = activity;
		this.attachInterface(this, "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		// Only user call codes carry the interface token, so it is checked there; a mismatched
		// token makes enforceInterface throw.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION)
			data.enforceInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");

		switch(code)
		{
		// onResult
		case 2:
			Parcelable.Creator onResultArg0Creator = IOperationResult.CREATOR;
			// A leading int of zero marks an absent result and yields null.
			IOperationResult onResultArg0 = (IOperationResult)(data.readInt() != 0 ? onResultArg0Creator.createFromParcel(data) : null);
			onOperationResult(onResultArg0);
			reply.writeNoException();
			return true;

		// onWaitingStateChanged
		case 1:
			onConnectionChanged(data.readInt() != 0);
			reply.writeNoException();
			return true;
		// Descriptor queries are answered with the interface name and no exception header.
		case IBinder.INTERFACE_TRANSACTION:
			reply.writeString("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
			return true;
		}

		return super.onTransact(code, data, reply, flags);
	}

	@Override
	public final void onOperationResult(IOperationResult result)
	{
		// Binder calls run on a binder thread, so the work is posted to the UI thread.
		this.activity.runOnUiThread(new MultiTaskRunnable(this, result, false, 9));
	}

	public static void showResultAndFinish(QuickGameJoinResultStub stub, IOperationResult operationResult)
	{
		SimpleGameRegistrationProgressActivity activity      = stub.activity;
		String                                 messageString = null;

		if (operationResult != null)
		{
			messageString = operationResult.message.message;
		}

		// A null result or an empty message falls back to the not-found text.
		if (StringUtils.isEmpty(messageString))
		{
			messageString = activity.getString(R.string.quick_game_not_found);
		}

		AppUtils.makeStyledToast(activity, messageString, Toast.LENGTH_LONG).show();

		activity.finish();
	}

	@Override
	public final void onConnectionChanged(boolean isWaiting)
	{
		this.activity.runOnUiThread(new DeferredTask(3, this, isWaiting));
	}

	@Override
	public final IBinder asBinder()
	{
		return this;
	}
}
