/*
 * A single call, sync, which takes nothing and returns nothing, so an implementation reports no
 * outcome to its caller.
 */
package unnamed;

/**
 * A sub-service that keeps some of the user's settings on the server and sends them again when
 * the user's settings are synchronised after login.
 */
public interface SyncedServiceHandler {

    void sync();
}
