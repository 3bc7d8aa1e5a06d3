/*
 * A Callable whose mode picks between taking and recording; any mode other than 0 records. Both
 * paths run under the provider's monitor and fetch the store from provider.cache, so two calls on
 * the same provider run one after the other.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Token work of a TokenProvider, run on its executor: mode 0 takes the waiting usage record,
 * encoded (the token), mode 1 records today's use with the user agent header.
 */
public final class TokenCallable implements Callable {
    public final TokenProvider provider;
    public final int mode;

    public TokenCallable(TokenProvider provider, int mode) {
        this.provider = provider;
        this.mode = mode;
    }

    @Override
    public Object call() {
        TokenProvider provider = this.provider;
        // The provider's lock keeps a record from being taken while it is written.
        synchronized (provider) {
            HeartbeatStore store = (HeartbeatStore) provider.cache.get();
            if (mode == 0) {
                return store.drain();
            }
            // With no header builder the record uses an empty agent string; the time is wall-clock
            // milliseconds.
            SignalsHeaderBuilder agent = (SignalsHeaderBuilder) provider.listener.get();
            store.record(agent == null ? "" : agent.getHeader(), System.currentTimeMillis());
            return null;
        }
    }
}
