/*
 * One class used in three unrelated setups, each filled by its own constructor or methods. The
 * payment constructor keeps an unmodifiable copy of the payment systems, which findPaymentSystem
 * and process scan. The logger constructor only stores its five values and leaves the payment list
 * empty. Apart from either, register fills a lock-guarded map of component lists, which get,
 * setOf, getProvider and getQualified read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holder of two roles, chosen by the constructor:
 * - the application's payment components: its payment systems, the app service they are bound
 *   to, the purchase listener registered with the payment service, and how many screens have the
 *   service bound (the first bind attaches them, the last unbind detaches them);
 * - the event transport of an SDK's logger: its registry (config), environment name, encoding,
 *   options and clock, as StringDecoderFactory builds it;
 * - a component container (Firebase's): the components registered by class or key, which the
 *   component factories read (get, setOf, getProvider, getQualified).
 */
public final class ComponentContainer {
    /**
     * Empty in the logger setup; the payment setup copies its argument, so later changes to the
     * caller's collection are not seen.
     */
    public final Collection paymentSystems;
    /** An AtomicInteger shared by all screens of the application. */
    public final Object bindCount = new AtomicInteger();
    /** The IAppService the payment systems are bound to, null while none is. */
    public Object appService;
    /** The PurchaseEventListenerBinder registered with the payment service, made on first bind. */
    public Object purchaseListener;

    public final Object registry;
    public final String env;
    public final Object encoding;
    public final Object options;
    public final Object clock;

    /** Components registered by their class or qualified key, in the order registered. */
    private final Map<Object, List<Object>> components = new HashMap<>();

    /** The payment components of the application with these payment systems. */
    public ComponentContainer(Collection paymentSystems) {
        // The five logger values stay null in this setup.
        this.paymentSystems = Collections.unmodifiableList(new ArrayList(paymentSystems));
        this.registry = null;
        this.env = null;
        this.encoding = null;
        this.options = null;
        this.clock = null;
    }

    /** The event transport of a logger: events go out through config under the environment name. */
    public ComponentContainer(Object config, String env, Object encoding, Object options, Object clock) {
        this.paymentSystems = Collections.emptyList();
        this.registry = config;
        this.env = env;
        this.encoding = encoding;
        this.options = options;
        this.clock = clock;
    }

    public Collection getPaymentSystems() {
        return paymentSystems;
    }

    /** The payment system registered under the id, or null when none is. */
    public PaymentSystem findPaymentSystem(String systemId) {
        // Every element is cast to PaymentSystem; a null id never matches, and when names repeat
        // the first system listed wins.
        for (Object o : paymentSystems) {
            PaymentSystem system = (PaymentSystem) o;
            if (systemId != null && systemId.equals(system.getName())) {
                return system;
            }
        }
        return null;
    }

    /**
     * Answers a PendingListLoader that waits with a price for the account tag (TaskRunnable4 job
     * 21): callback hears whether a payment system that is not disabled can take it.
     */
    public void process(com.renlano.client.android.services.payment.IPaymentSystemPrice price, String tag,
            CallbackDispatcher callback) {
        // An empty list, or one where every system is disabled, gives false; price and tag do not
        // affect the answer.
        boolean available = false;
        for (Object o : paymentSystems) {
            if (!((PaymentSystem) o).disabled) {
                available = true;
                break;
            }
        }
        callback.onResult(available);
    }

    /** Registers a component under its class, or under a ComponentRegistrar key. */
    public synchronized void register(Object key, Object component) {
        // Duplicates are kept: registering under the same key twice appends, so the key's list
        // grows in registration order.
        List<Object> list = components.get(key);
        if (list == null) {
            list = new ArrayList<>();
            components.put(key, list);
        }
        list.add(component);
    }

    /** The first component registered under the class, or null when none is. */
    public synchronized Object get(Class type) {
        List<Object> list = components.get(type);
        // A list exists only after register has added to it, so list.get(0) never meets an empty
        // list.
        return list == null ? null : list.get(0);
    }

    /** Every component registered under the class; empty when none is. */
    public synchronized Set setOf(Class type) {
        List<Object> list = components.get(type);
        // Returns a new set on each call, so the caller may change it freely; equal components
        // collapse into one entry.
        return list == null ? new HashSet() : new HashSet(list);
    }

    /** A provider that looks the component up when asked, so it sees later registrations. */
    public ResultEvent getProvider(Class type) {
        // The lookup runs at each call, under the same lock as register; before the class is
        // registered it yields null.
        return () -> get(type);
    }

    /** The first component registered under the qualified key, or null when none is. */
    public synchronized Object getQualified(ComponentRegistrar key) {
        // Same lookup as get, but keyed by a ComponentRegistrar instead of a class.
        List<Object> list = components.get(key);
        return list == null ? null : list.get(0);
    }
}
