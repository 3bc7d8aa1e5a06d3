/*
 * A shared base whose two untyped slots, primary and secondary, hold different objects depending
 * on the constructor, and each method casts them to the types of its own role. The int constructor
 * builds either a keyed listener registry (a HashMap of long buckets plus a flat list of global
 * listeners) or, for 3, a settings lookup (a ConcurrentHashMap plus a converter). The Context
 * constructor serves menu item wrapping. The ActivityDelegate constructor serves broadcast
 * registration through register and unregister.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import com.google.protobuf.micro.MessageMicro;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ListenerBase {
    public Object primary;
    public Object secondary;

    public ListenerBase(int n) {
        // Mode 3 builds the settings lookup that lookup, getBoolean, getInt and getString read;
        // any other value builds the registry used by addListener, removeListener and
        // notifyListeners.
        switch (n) {
            case 3:
                {
                    ConcurrentHashMap map = new ConcurrentHashMap<>();
                    AdLoadCallback callback = new AdLoadCallback(6);
                    this.primary = map;
                    this.secondary = callback;
                    return;
                }
            default:
                this.primary = new HashMap<>();
                this.secondary = new ArrayList<>();
                return;
        }
    }

    public ListenerBase(Context context) {
        this.primary = context;
    }

    public ListenerBase(ActivityDelegate delegate) {
        this.secondary = delegate;
    }

    public ListenerBase() {}

    /**
     * Global listeners go into the flat list, and every other listener goes into the bucket for
     * its computeKey, which is created on first use. A listener already present is not added
     * twice. A RemoteException or other failure from isGlobal or computeKey is logged as a
     * warning, and the listener is left unregistered.
     */
    public synchronized void addListener(Object object) {
        try {
            if (this.isGlobal(object)) {
                if (!((ArrayList) this.secondary).contains(object)) {
                    ((ArrayList) this.secondary).add(object);
                }
            } else {
                long l = this.computeKey(object);
                List list = (List) ((HashMap) this.primary).get(l);
                if (list == null) {
                    list = new ArrayList<>();
                    ((HashMap) this.primary).put(l, list);
                }
                if (!list.contains(object)) {
                    list.add(object);
                }
            }
        } catch (Exception exception) {
            Log.w("q0", "Can't add events listener");
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, and that case is ignored. primary is cleared either way, so the next register
     * builds a new handler.
     */
    public void unregister() {
        BroadcastHandler broadcastHandler = (BroadcastHandler) this.primary;
        if (broadcastHandler != null) {
            try {
                ((ActivityDelegate) this.secondary).context.unregisterReceiver(broadcastHandler);
            } catch (IllegalArgumentException illegalArgumentException) {}
            this.primary = null;
        }
    }

    /**
     * Returns bl when the key is absent, because lookup then hands back bl itself, or when the
     * value has no text form. A Boolean is used as is. Any other value goes through the
     * converter's text and Boolean.valueOf, which is true only for "true" in any letter case, so a
     * stored "yes" gives false rather than bl.
     */
    public boolean getBoolean(String object, boolean bl) {
        AdLoadCallback callback = (AdLoadCallback) this.secondary;
        Object value = this.lookup(object, bl);
        AdLoadCallback converter = (AdLoadCallback) callback.converter;
        Boolean result = null;
        if (value != null) {
            Boolean asBoolean;
            if (value instanceof Boolean) {
                asBoolean = (Boolean) value;
            } else {
                asBoolean = null;
            }
            if (asBoolean != null) {
                result = asBoolean;
            } else {
                String text = converter.toText(value);
                if (text != null) {
                    try {
                        result = Boolean.valueOf(text);
                    } catch (Exception exception) {
                        ErrorReporter.report(exception);
                    }
                }
            }
        }
        return result != null ? result.booleanValue() : bl;
    }

    /**
     * Conversions are tried in this order: the converter's toInteger, then a Double, then the
     * converter's toFloat, then parsing the text form. Double and Float are truncated toward zero,
     * so 3.9 gives 3 and -3.9 gives -3. Text such as "12.5" makes Integer.valueOf throw; the
     * exception is reported and 0 is returned.
     */
    public int getInt(String object) {
        AdLoadCallback callback = (AdLoadCallback) this.secondary;
        int defaultValue = 0;
        Object value = this.lookup(object, 0);
        AdLoadCallback converter = (AdLoadCallback) callback.converter;
        Integer result = null;
        if (value != null) {
            Integer asInteger = converter.toInteger(value);
            if (asInteger != null) {
                result = asInteger;
            } else {
                Double asDouble;
                if (value instanceof Double) {
                    asDouble = (Double) value;
                } else {
                    asDouble = null;
                }
                if (asDouble != null) {
                    result = asDouble.intValue();
                } else {
                    Float asFloat = converter.toFloat(value);
                    if (asFloat != null) {
                        result = asFloat.intValue();
                    } else {
                        String text = converter.toText(value);
                        if (text != null) {
                            try {
                                result = Integer.valueOf(text);
                            } catch (Exception exception) {
                                ErrorReporter.report(exception);
                            }
                        }
                    }
                }
            }
        }
        return result != null ? result.intValue() : defaultValue;
    }

    /**
     * Each CompatMenuItem gets one MenuItemWrapper, cached in the lazily created ItemMap, so
     * repeated calls return the same wrapper. Any other MenuItem is returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) menuItem;
            if (this.secondary == null) {
                this.secondary = new ItemMap(0);
            }
            MenuItem menuItem2 = (MenuItem) ((ItemMap) this.secondary).get(compatItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.primary, compatItem);
                ((ItemMap) this.secondary).put(compatItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    /**
     * containsKey is checked first so that an absent key returns object2 instead of null.
     * ConcurrentHashMap stores no null values, so a present key never maps to null.
     */
    public Object lookup(Object object, Object object2) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.primary;
        if (map.containsKey(object)) {
            return map.get(object);
        }
        return object2;
    }

    public String getString(String string) {
        return ((AdLoadCallback) this.secondary).asString(this.lookup(string, null));
    }

    /**
     * Both lists are copied under the lock and dispatched outside it. A listener can therefore add
     * or remove listeners during dispatch without disturbing the iteration or holding the lock
     * while it runs.
     */
    public boolean notifyListeners(MessageMicro message) {
        ArrayList globalListeners;
        synchronized (this) {
            globalListeners = new ArrayList<>((ArrayList) this.secondary);
        }
        boolean handled;
        if (!globalListeners.isEmpty()) {
            handled = this.dispatchToList(message, globalListeners);
        } else {
            handled = false;
        }
        // Besides the global listeners, only the bucket whose key equals computeHash of the
        // message is notified; the result is true if either dispatch handled it.
        long l = this.computeHash(message);
        List list;
        synchronized (this) {
            list = (List) ((HashMap) this.primary).get(l);
            if (list != null) {
                list = new ArrayList<>(list);
            }
        }
        if (list != null) {
            return this.dispatchToList(message, list) | handled;
        }
        return handled;
    }

    /**
     * Removing a global listener returns true even when it was not in the list. A keyed listener
     * returns true only if it was in its bucket, and a bucket left empty is dropped from the map.
     * Failures are logged and give false.
     */
    public synchronized boolean removeListener(IInterface object) {
        try {
            if (this.isGlobal(object)) {
                ((ArrayList) this.secondary).remove(object);
                return true;
            }
            long l = this.computeKey(object);
            List list = (List) ((HashMap) this.primary).get(l);
            if (list != null && list.remove(object)) {
                if (list.isEmpty()) {
                    ((HashMap) this.primary).remove(Long.valueOf(l));
                }
                return true;
            }
        } catch (Exception exception) {
            Log.w("q0", "Can't remove events listener");
        }
        return false;
    }

    /**
     * Unregistering first keeps one receiver from being registered twice. When the filter has no
     * actions, nothing is registered and the earlier receiver stays off. Otherwise a new
     * BroadcastHandler of kind 0 is registered with the delegate's context.
     */
    public void register() {
        this.unregister();
        IntentFilter intentFilter = this.createFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (this.primary == null) {
            this.primary = new BroadcastHandler(this, 0);
        }
        ((ActivityDelegate) this.secondary).context.registerReceiver((BroadcastHandler) this.primary, intentFilter);
    }

    // The hooks below belong to single roles of this shared base; a role that has no use for one
    // keeps the default (an empty filter registers no receiver).
    public IntentFilter createFilter() {
        return new IntentFilter();
    }

    public int getKind() {
        return 0;
    }

    /**
     * computeKey and computeHash must map a listener and the messages meant for it to the same
     * long, because notifyListeners finds the bucket only by computeHash.
     */
    public abstract long computeKey(Object listener) throws RemoteException;

    public abstract long computeHash(Object message);

    public abstract boolean dispatchToList(Object message, List listeners);

    /**
     * True puts a listener in the flat list, where it receives every message, instead of in a
     * single bucket.
     */
    public abstract boolean isGlobal(Object listener) throws RemoteException;

    public void onStop() {
    }

    public void onStart() {
    }

    /**
     * A broadcast of the role's filter arrived (BroadcastHandler kind 0): the role stops and
     * starts again, so it picks up the state the broadcast announced.
     */
    public void refresh() {
        onStop();
        onStart();
    }
}
