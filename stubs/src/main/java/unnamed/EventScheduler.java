// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

/**
 * The role of an event scheduler of the transport: ExecutorBundle takes it. Nothing here calls a
 * scheduler through this type, so it names the role only; the scheduling work itself is the
 * bundle's kind-5 ModuleSendAction.
 */
public interface EventScheduler {
}
