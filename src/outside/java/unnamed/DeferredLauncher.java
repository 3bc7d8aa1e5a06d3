/*
 * Launcher that forwards to a real launcher held in an AtomicReference, so it can be handed out
 * before the real one exists and cut off after unregistering.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends ActivityLauncherBase {

    public final AtomicReference reference;
    public final ActivityContract contract;

    public DeferredLauncher(AtomicReference reference, ActivityContract contract) {
        this.reference = reference;
        this.contract = contract;
    }

    @Override
    public final ActivityContract getContract() {
        return this.contract;
    }

    @Override
    public final void launch(Object obj) {
        ActivityLauncherBase activityLauncher = (ActivityLauncherBase) this.reference.get();
        // An empty reference means no launcher has been stored yet or it has already been
        // unregistered.
        if (activityLauncher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        activityLauncher.launch(obj);
    }

    @Override
    public final void unregister() {
        // getAndSet(null) clears the slot atomically, so the stored launcher is unregistered at
        // most once even under concurrent calls, and later launch calls throw.
        ActivityLauncherBase activityLauncher = (ActivityLauncherBase) this.reference.getAndSet(null);
        if (activityLauncher != null) {
            activityLauncher.unregister();
        }
    }
}
