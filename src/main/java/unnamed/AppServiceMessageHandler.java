/*
 * Keeps a list of available service ids in step with the server and tells registered session
 * listeners when services appear or go away. parseMessage turns raw bytes into a
 * ContainerMessageMicro, and handleMessage then acts on one of its fields. A layout field marks a
 * service available, an items field marks one unavailable, paddings go to onResponse, and focus
 * starts a kick path that disconnects the client and then either schedules a delayed task or shows
 * a dialog. requestServiceList fetches the whole list on demand and rebuilds serviceIds from it.
 * serviceIds and sessionListeners are used directly and are not created here, so they must be
 * assigned before handleMessage or requestServiceList runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppServiceMessageHandler extends RequestBus {

    /**
     * Available service ids as boxed Integers, kept free of duplicates by updateServiceId.
     */
    public ArrayList serviceIds;
    /**
     * ServiceRegistry objects that receive availability notices; each entry is cast to
     * ServiceRegistry on use.
     */
    public ArrayList sessionListeners;

    public AppServiceMessageHandler(AppService appService, int id, String sessionId) {
        super(appService, id, sessionId);
    }

    @Override
    public final Object getBinder() {
        return null;
    }

    /**
     * Process the message from the server.
     *
     * @param p0 message to process
     * @return always {@code true}
     */
    @Override
    public final boolean handleMessage(MessageMicro p0) {
        ArrayList sessionListeners = this.sessionListeners;
        ContainerMessageMicro message = (ContainerMessageMicro) p0;
        // Only the first field present, checked in the order layout, items, paddings, focus, is
        // acted on; later fields are ignored even if set.
        if (message.hasLayout) {
            // For a layout message every listener is notified first, and only then is the id added
            // to serviceIds.
            int serviceId = message.layout.value;
            int size = sessionListeners.size();
            for (int i = 0; i < size; i++) {
                ((ServiceRegistry) sessionListeners.get(i)).notifyServiceAvailable(serviceId);
            }
            updateServiceId(serviceId, true);
        } else if (message.hasItems) {
            int serviceId = message.items.value;
            int size = sessionListeners.size();
            for (int i = 0; i < size; i++) {
                ServiceRegistry serviceRegistry = (ServiceRegistry) sessionListeners.get(i);
                // Only registries holding a handler under this id get the callback, and a
                // handler's exception is logged so the remaining registries are still reached.
                ServiceHandler n = (ServiceHandler) serviceRegistry.listeners.get(serviceId);
                if (n != null) {
                    try {
                        n.onServiceUnavailable();
                    } catch(Exception e) {
                        Log.e("AppService", "dispatch onServiceUnavailable() to " + n, e);
                    }
                }
            }
            // The id is dropped from serviceIds only after every registry has been told.
            updateServiceId(serviceId, false);
        } else {
            if (message.hasPaddings) {
                // Paddings are passed to onResponse and the method returns at once, without
                // touching serviceIds.
                onResponse(message.paddings);
                return true;
            } else if (message.hasFocus) {
                ProtoMessage atID = message.focus;
                AppService appService = service;
                String str = atID.text;
                try {
                    // The client connection is dropped first, and a RemoteException from it is
                    // swallowed so the handlers below are still told.
                    appService.clientConnection.disconnect();
                } catch (RemoteException ignore) {}
                // The handlers come from the service's own registry rather than from
                // sessionListeners, and each one's exception is logged so the loop goes on.
                SparseArray handlers = appService.serviceRegistry.listeners;
                for (int i = 0; i < handlers.size(); i++) {
                    ServiceHandler n = (ServiceHandler) handlers.valueAt(i);
                    try {
                        n.onServiceUnavailable();
                    } catch (Exception e) {
                        Log.e("AppService", "dispatch onKick() to " + n, e);
                    }
                }
                int code = atID.code;
                // A non-negative code is used as a delay in milliseconds for a DelayedRunnable
                // unless the cause is CHANGE_PASSWORD. For example, code 3000 with another cause
                // runs the task three seconds later, while a negative code or a password change
                // shows the kick dialog instead.
                if (code >= 0 && (LogoutReason) atID.payload != LogoutReason.CHANGE_PASSWORD) {
                    appService.handler.postDelayed(new DelayedRunnable(this, 21), code);
                } else {
                    Context applicationContext = appService.getApplicationContext();
                    Intent createPackageIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_KICK_DIALOG");
                    createPackageIntent.putExtra("kickCauseType", (LogoutReason) atID.payload);
                    createPackageIntent.putExtra("kickCauseMessage", str);
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than from an activity.
                    createPackageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Started once, below; in the background the screen also moves the task back.
                    if (AppUtils.isAppInForeground(appService)) {
                    } else {
                        createPackageIntent.putExtra("KICK_MOVE_TASK_TO_BACK", true);
                    }
                    applicationContext.startActivity(createPackageIntent);
                }
            }
        }
        // Every path that handles a message reports it as handled, including a message with none
        // of the four fields set.
        return true;
    }

    @Override
    public final void onConnected() {
        // The work for a new connection is not done in this call; it runs later in a posted
        // DispatchRunnable2.
        DispatchRunnable2 runnable = new DispatchRunnable2(this, 26);
        post(runnable);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final MessageMicro parseMessage(final ByteStringMicro data)
            throws InvalidProtocolBufferMicroException {
        // A payload that cannot be decoded makes mergeFrom throw
        // InvalidProtocolBufferMicroException to the caller.
        final byte[] bytes = data.toByteArray();
        return
                (ContainerMessageMicro) new ContainerMessageMicro().mergeFrom(bytes);
    }

    public final boolean requestServiceList() {
        try {
            // Ask the server for the list of available services.
            CachedMessage query = new CachedMessage(17);
            // The query travels in the margins field, which is marked present through hasMargins.
            ContainerMessageMicro requestMsg = new ContainerMessageMicro();
            requestMsg.hasMargins = true;
            requestMsg.margins = query;

            RepeatedIntMessage listServices =
                    (RepeatedIntMessage) request(requestMsg,
                            RepeatedIntMessage.class);

            // With no reply, false is returned and both serviceIds and the listeners are left as
            // they were.
            if (listServices == null) {
                return false;
            }
            final List<Integer> ids = (List<Integer>) listServices.values;
            final List<Integer> sortedIds = new ArrayList<Integer>(ids);
            Collections.sort(sortedIds);
            if (sortedIds.size() > 0) {
                Objects.toString(sortedIds.get(0));
                for (int i = 1; i < sortedIds.size(); i++) {
                    Objects.toString(sortedIds.get(i));
                }
            }
            // serviceIds is rebuilt in the server's order, not in sorted order, and
            // updateServiceId drops any id the server repeats.
            serviceIds.clear();
            for (Integer id : ids) {
                updateServiceId(id, true);
            }
            // Every registry is told about every id in the reply, including ids it already knew.
            int size = sessionListeners.size();
            for (int i = 0; i < size; i++) {
                ServiceRegistry serviceRegistry = (ServiceRegistry) sessionListeners.get(i);
                for (Integer id : ids) {
                    serviceRegistry.notifyServiceAvailable(id);
                }
            }
        } catch (AuthException e) {
            // An AuthException is logged and reported as false, and the lists are left unchanged
            // only if it was thrown before they were cleared.
            Log.w("ln0", "Can't request the list of available services");
            return false;
        }
        return true;
    }

    /**
     * Adds or removes one id, and adding an id already present or removing one that is absent
     * changes nothing. remove is given an Integer so it matches by value: removing 3 from [5, 3]
     * leaves [5] instead of removing the element at index 3.
     */
    public final void updateServiceId(int serviceId, boolean addToAvailable) {
        if (addToAvailable) {
            if (!serviceIds.contains(serviceId)) {
                serviceIds.add(serviceId);
            }
        } else {
            if (serviceIds.contains(serviceId)) {
                serviceIds.remove(Integer.valueOf(serviceId));
            }
        }
    }
}
