/*
 * A zero-argument Kotlin function whose invoke result depends on variant: 0 returns the global
 * dispatcher provider's value, and any other value builds a scope from the root context combined
 * with the owner's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * {@link #variant} selects which value {@link #invoke()} produces.
 */
public final class PendingCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int variant;
    public final ScopeHolder owner;

    public PendingCallback(ScopeHolder owner, int variant) {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Globals.dispatcherProvider.invoke();
            default:
                // Reached for every variant except 0, and owner is read only on this path.
                return Preconditions2.createScope(DispatcherProvider.rootContext().plus(owner.context()));
        }
    }
}
