// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

/**
 * The event transport's runtime, known here only by its name: the scheduler (ExecutorBundle) logs
 * under it, so its warnings read as the transport's own.
 */
public final class kx6 {
    private kx6() {
    }
}
