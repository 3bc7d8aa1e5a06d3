/*
 * Pairs a listener with a bound flag and compares holders by the listener's identity alone, so
 * changing bound never changes how a holder is found.
 */
package unnamed;

/**
 * A listener registered with a service-bound activity, with whether it has been given the
 * current service. Holders are equal when they hold the same listener, so a reusable holder can
 * serve as the key to find a registered one.
 */
public final class ServiceListenerHolder {
    public InfocenterCallbacks listener;
    public boolean bound;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ServiceListenerHolder && ((ServiceListenerHolder) o).listener == listener;
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the == test in equals; a null listener hashes to 0.
        return System.identityHashCode(listener);
    }

    @Override
    public final String toString() {
        return "ServiceListenerHolder{listener=" + listener + ", bound=" + bound + "}";
    }
}
