/*
 * ScopeHolder2 that wraps a given AlwaysActiveState and always reports itself as inactive.
 */
package unnamed;

public final class InactiveScopeHolder implements ScopeHolder2 {
    public final AlwaysActiveState scope;

    public InactiveScopeHolder(AlwaysActiveState alwaysActiveState) {
        this.scope = alwaysActiveState;
    }

    @Override // unnamed.ScopeHolder2
    public final AlwaysActiveState getScope() {
        return this.scope;
    }

    @Override // unnamed.ScopeHolder2
    public final boolean isActive() {
        // Returns false whatever the wrapped scope is.
        return false;
    }
}
