/*
 * Callback interface that receives the listener object together with the FlagSet gathered for it.
 */
package unnamed;

/**
 * Told, once the events queued for one listener have all been delivered, which event flags that
 * listener received in this round.
 */
public interface ErrorListener {
    void invoke(Object listener, FlagSet flags);
}
