/*
 * Delivers intents within the process to receivers registered with IntentFilters, through one
 * shared instance. registerReceiver files each registration both under its receiver in mReceivers
 * and under every filter action in mActions. sendBroadcast looks up the intent's action, matches
 * each filter, queues the matches in mPendingBroadcasts and posts message 1 to mHandler, so
 * delivery happens later on the main looper. unregisterReceiver removes a receiver's registrations
 * from both maps and marks them dead. The three methods use mReceivers as their lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class LocalBroadcastManager {
    public static final Object lock = new Object();
    public static LocalBroadcastManager mInstance;
    public final Context mAppContext;
    public final CallbackHandler2 mHandler;
    /**
     * Maps an action string to the registrations whose filter lists it; a filter with several
     * actions puts its registration in several lists.
     */
    public final HashMap mActions = new HashMap();
    /**
     * Filled by sendBroadcast, one entry per matched send, for later delivery through mHandler.
     */
    public final ArrayList mPendingBroadcasts = new ArrayList();
    public final HashMap mReceivers = new HashMap();

    public LocalBroadcastManager(Context context) {
        this.mAppContext = context;
        this.mHandler = new CallbackHandler2(this, context.getMainLooper(), 2);
    }

    /**
     * Later calls return the same instance whatever context they pass; only the application
     * context from the first call is kept.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        LocalBroadcastManager localBroadcastManager;
        synchronized (lock) {
            if (mInstance == null) {
                mInstance = new LocalBroadcastManager(context.getApplicationContext());
            }
            localBroadcastManager = mInstance;
        }
        return localBroadcastManager;
    }

    public final void sendBroadcast(Intent intent) {
        synchronized (this.mReceivers) {
            Context context = this.mAppContext;
            ContentResolver contentResolver = context.getContentResolver();
            String action = intent.getAction();
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(contentResolver);
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = true;
            // Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION. The debug branches build strings and
            // discard them, so they change no state.
            if ((intent.getFlags() & 8) == 0) {
                debug = false;
            }
            if (debug) {
                intent.toString();
            }
            // If no registration lists this action, nothing is queued and no message is posted.
            ArrayList arrayList = (ArrayList) this.mActions.get(intent.getAction());
            if (arrayList != null) {
                if (debug) {
                    arrayList.toString();
                }
                ArrayList arrayList2 = null;
                for (int i = 0; i < arrayList.size(); i++) {
                    ReceiverRegistration receiverRegistration = (ReceiverRegistration) arrayList.get(i);
                    if (debug) {
                        Objects.toString(receiverRegistration.filter);
                    }
                    // The registered flag marks a registration already collected in this pass, so
                    // a filter listing the same action twice is still queued once.
                    if (!receiverRegistration.registered) {
                        int match = receiverRegistration.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                        // A negative match value means the filter rejected the intent.
                        if (match >= 0) {
                            if (debug) {
                                Integer.toHexString(match);
                            }
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            arrayList2.add(receiverRegistration);
                            receiverRegistration.registered = true;
                        }
                    }
                }
                if (arrayList2 != null) {
                    // The flags are cleared so the next sendBroadcast starts with every
                    // registration eligible.
                    for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                        ((ReceiverRegistration) arrayList2.get(i2)).registered = false;
                    }
                    this.mPendingBroadcasts.add(new ActionCallback2(intent, arrayList2, false, 5));
                    // Avoids posting a second message 1 while one is still queued.
                    if (!this.mHandler.hasMessages(1)) {
                        this.mHandler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        synchronized (this.mReceivers) {
            ReceiverRegistration receiverRegistration = new ReceiverRegistration(broadcastReceiver, intentFilter);
            ArrayList arrayList = (ArrayList) this.mReceivers.get(broadcastReceiver);
            if (arrayList == null) {
                arrayList = new ArrayList(1);
                this.mReceivers.put(broadcastReceiver, arrayList);
            }
            arrayList.add(receiverRegistration);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList arrayList2 = (ArrayList) this.mActions.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList(1);
                    this.mActions.put(action, arrayList2);
                }
                arrayList2.add(receiverRegistration);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this.mReceivers) {
            // A receiver that was never registered yields null, and the call does nothing.
            ArrayList arrayList = (ArrayList) this.mReceivers.remove(receiver);
            if (arrayList != null) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ReceiverRegistration r = (ReceiverRegistration) arrayList.get(size);
                    r.dead = true;
                    for (int i = 0; i < r.filter.countActions(); i++) {
                        String action = r.filter.getAction(i);
                        ArrayList arrayList2 = (ArrayList) this.mActions.get(action);
                        if (arrayList2 != null) {
                            // Walking backwards lets elements be removed by index without skipping
                            // the next one.
                            for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                                ReceiverRegistration registration = (ReceiverRegistration) arrayList2.get(size2);
                                // Matches by receiver identity, so every registration of this
                                // receiver in the action list is removed, whichever filter it came
                                // from.
                                if (registration.receiver == receiver) {
                                    registration.dead = true;
                                    arrayList2.remove(size2);
                                }
                            }
                            // Empty action lists are dropped, so sendBroadcast sees null for
                            // actions with no receivers left.
                            if (arrayList2.size() <= 0) {
                                this.mActions.remove(action);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
