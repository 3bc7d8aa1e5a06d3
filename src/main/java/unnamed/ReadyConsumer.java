/*
 * Consumer that exposes a readiness check alongside a method for submitting objects.
 */
package unnamed;

public interface ReadyConsumer {
    boolean isReady();

    void submit(Object obj);
}
