/*
 * Receives infocenter event callbacks over Binder IPC and moves each one onto a single handler
 * thread. onTransact decodes the parcel for codes 1 to 4 and calls the matching listener method.
 * That method wraps the work in a task object and hands it to runOnHandlerThread. The notification
 * count and the per-group event id lists have no locking of their own.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import com.renlano.client.android.views.InfocenterNotificationButton;
import com.renlano.client.android.views.NotificationButton;

import java.util.ArrayList;
import java.util.List;

public final class InfocenterListenerStub extends Binder implements IInfocenterListener {
	public InfocenterNotificationButton button;
	public Handler handler;
	public InfocenterManager manager;
	public SparseArray eventIds;
	public int notificationCount;
	public Thread thread;
	/**
	 * Runs the task immediately when called on the stored thread and posts it otherwise. handler
	 * must therefore be set before any callback arrives from a different thread.
	 */
	public final void runOnHandlerThread(Runnable runnable) {
		if (Thread.currentThread() == this.thread) {
			runnable.run();
		} else {
			this.handler.post(runnable);
		}

	}

	/**
	 * A count of zero is ignored. Otherwise it is added, and a negative count decreases the total.
	 * For example, adding 3 and then -3 leaves 0: the badge is cleared and its text is not
	 * rewritten.
	 */
	public final void addNotifications(int count) {
		if(count != 0) {
			this.notificationCount += count;
			NotificationButton button = this.button;
			if(button != null) {
				boolean notification = this.notificationCount > 0;
				button.setHasNotification(notification);
				if(notification) {
					button.setNotificationText(String.valueOf(this.notificationCount));
				}
			}
		}
	}

	@Override
	public final void onEventRemoved(int operationType, int notificationType) {
		this.runOnHandlerThread(new MultiTask(operationType, notificationType, 3, this));
	}

	/**
	 * Reads "groupType" and "eventId" from the bundle, where Bundle.getInt gives 0 for a missing
	 * key. The group's list is created on first use. The method returns true only for an id not
	 * yet in that group; a duplicate returns false and changes nothing.
	 */
	public final boolean addEventId(Bundle bundle) {
		int group = bundle.getInt("groupType");
		int eventId = bundle.getInt("eventId");
		SparseArray eventIds = this.eventIds;
		boolean added = false;
		List list = (List)eventIds.get(group);
		if(list == null) {
			list = new ArrayList();
			eventIds.put(group, list);
		}

		if(!list.contains(Integer.valueOf(eventId))) {
			list.add(eventId);
			added = true;
		}

		return added;
	}

	@Override
	public final void onEventAdded(int group, Bundle bundle) {
		this.runOnHandlerThread(new TablesListedTask(8, this, bundle));
	}

	@Override
	public final IBinder asBinder() {
		return (IBinder)this;
	}

	@Override
	public final void onEventsCleared(int group) {
		this.runOnHandlerThread(new CountDownCallback(group, 3, this));
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// The interface token is enforced for every code from 1 to 0xFFFFFF, so callers must write
		// the descriptor first. Binder's descriptor query code lies above that range and skips the
		// check.
		if(1 <= code && 16777215 >= code) {
			data.enforceInterface("com.renlano.client.android.app.IInfocenterListener");
		}

		boolean handled = true;
		switch(code) {
		default:
			handled = super.onTransact(code, data, reply, flags);
			break;
		case 1:
			this.onEventsAdded(data.createTypedArrayList(Bundle.CREATOR));
			reply.writeNoException();
			break;
		case 1598968902:
			reply.writeString("com.renlano.client.android.app.IInfocenterListener");
			break;
		case 4:
			this.onEventRemoved(data.readInt(), data.readInt());
			reply.writeNoException();
			break;
		case 2:
			// A leading int of 0 marks a null Bundle; any other value means a parceled Bundle
			// follows.
			onEventAdded(data.readInt(), (data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data)));
			reply.writeNoException();
			break;
		case 3:
			this.onEventsCleared(data.readInt());
			reply.writeNoException();
		}

		return handled;
	}

	@Override
	public final void onEventsAdded(ArrayList bundles) {
		this.runOnHandlerThread(new TablesListedTask(7, this, bundles));
	}
}
