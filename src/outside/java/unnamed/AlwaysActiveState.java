/*
 * State that always reports itself active and never closed; snapshot returns this same instance
 * rather than a copy.
 */
package unnamed;

public final class AlwaysActiveState extends BaseState implements ActiveStateHolder {

    @Override
    public final AlwaysActiveState snapshot() {
        return this;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
