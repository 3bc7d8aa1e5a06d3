// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

/**
 * A named way out for transport events. Before an event is stored for it, the backend prepares
 * it: the event it gives back is the one that is stored and later sent.
 */
public interface TransportBackend {
    EventSnapshot prepare(EventSnapshot event);
}
