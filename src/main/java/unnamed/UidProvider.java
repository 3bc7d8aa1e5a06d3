/*
 * Exposes an identifier object together with its Payload session.
 */
package unnamed;

public interface UidProvider {

    Object getUid();

    Payload getSession();
}
