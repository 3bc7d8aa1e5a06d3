/*
 * Callback interface that receives an event together with its resulting payload.
 */
package unnamed;

public interface Callback2 {
    void onComplete(Event event, Payload result);
}
