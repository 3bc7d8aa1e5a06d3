/*
 * Registers a fragment for an activity result when register is called, and keeps the returned
 * handle in a shared AtomicReference.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends DeferredRegistration {

    public final ActivityContract callback;
    public final Fragment fragment;
    public final UnaryFunction contract;
    /**
     * Passed in by the caller, so the caller can read the registration after register has stored
     * it.
     */
    public final AtomicReference resultHolder;
    public final ActionListener options;

    public ActivityResultRegistration(Fragment fragment, UnaryFunction registryProvider,
                                      AtomicReference resultHolder,
                                      ActivityContract activityCallback, ActionListener options) {
        this.fragment = fragment;
        this.contract = registryProvider;
        this.resultHolder = resultHolder;
        this.callback = activityCallback;
        this.options = options;
    }

    @Override
    public final void register() {
        // The fragment supplies a fresh key on each call, so calling register twice registers
        // under two different keys.
        final String generateActivityResultKey = this.fragment.generateActivityResultKey();
        // The registry is fetched through the function at call time, with null as the argument.
        ActivityRegistry activityRegistry = (ActivityRegistry) this.contract.apply(null);
        this.resultHolder.set(activityRegistry.register(generateActivityResultKey, this.fragment,
                this.callback, this.options));
    }
}
