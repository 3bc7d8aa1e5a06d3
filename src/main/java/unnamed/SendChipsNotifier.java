/*
 * Fetches chip gift data from a money service and pushes it to registered SendChipsService
 * listeners. refreshChips sends a request carrying the configured id and stores a successful
 * response as the current data. When the response carries a positive delay, it reschedules itself
 * on the proxy's handler. It then notifies every listener. Reads and writes of the current data,
 * and all listener calls, happen under one lock. Adding a listener hands it, together with this
 * notifier, to a task run through the proxy.
 */
package unnamed;

import android.os.Handler;
import android.os.RemoteException;

import com.renlano.client.android.services.money.ISendChipsData;

import java.util.Objects;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SendChipsNotifier extends CallbackHolder {
    public final Object lock = new Object();
    public ISendChipsData data;
    public final ServiceProxy proxy;
    public final DispatchTask refreshTask;
    /**
     * First id from the proxy's config, read once in the constructor and sent with every request.
     */
    public final int id;

    public SendChipsNotifier(ServiceProxy bus) {
        super(0);
        this.refreshTask = new DispatchTask(this, 28);
        this.proxy = bus;
        this.id = bus.getConfig().getIds()[0];
    }

    @Override
    public final void onListenerAdded(Object o) {
        SendChipsService service = (SendChipsService) o;
        TablesListedTask uplink = new TablesListedTask(15, this, service);
        this.proxy.execute(uplink);
    }

    public final void sendChipsTo(ISendChipsData data, SendChipsService notification) {
        synchronized (this.lock) {
            try {
                // A RemoteException from one listener is swallowed, so notifyObservers goes on to
                // the remaining listeners.
                notification.sendChips(data);
            } catch (RemoteException ignored) {
                Objects.toString(notification);
            }
        }
    }

    public final void notifyObservers() {
        synchronized (this.lock) {
            // One clone of the current data is made per round and passed to every listener; before
            // any data has been fetched, null is sent.
            ISendChipsData data = this.data != null ? this.data.clone() : null;
            for (SendChipsService observer : (CopyOnWriteArraySet<SendChipsService>) this.target) {
                sendChipsTo(data, observer);
            }
        }
    }

    public final void refreshChips() {
        synchronized (this.lock) {
            // If the request throws AuthException, nothing is stored and no listener is notified.
            try {
                ChipsGiftsResponse content = requestChips();
                // On a null or unsuccessful response, the previous data is kept and listeners are
                // still notified with it.
                if (content != null && ServiceProxy.isSuccess(content.header_)) {
                    ISendChipsData data = new ISendChipsData();
                    data.chips = content;
                    this.data = data;
                    long timeout = content.timestamp_;
                    // schedule the next refresh after the delay given in the response
                    if (timeout > 0L) {
                        Handler handler = this.proxy.core.handler;
                        // Removing the same task instance before posting leaves at most one
                        // pending scheduled refresh on the handler.
                        handler.removeCallbacks(this.refreshTask);
                        handler.postDelayed(this.refreshTask, timeout);
                    }
                }
                notifyObservers();
            } catch (AuthException ignored) {}
        }
    }

    private ChipsGiftsResponse requestChips() throws AuthException {
        Int32Message idMessage = new Int32Message(13);
        int i = this.id;
        idMessage.hasValue = true;
        idMessage.value = i;

        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasThirteenth = true;
        message.thirteenthMessage = idMessage;
        return (ChipsGiftsResponse) proxy.request(message, ChipsGiftsResponse.class);
    }

    /**
     * Delivers a clone of the current data to a single listener under the same lock used by
     * notifyObservers.
     */
    public static void notifyObserver(SendChipsNotifier notifier, SendChipsService observer) {
        synchronized (notifier.lock) {
            notifier.sendChipsTo(notifier.data != null ? notifier.data.clone() : null, observer);
        }
    }
}
