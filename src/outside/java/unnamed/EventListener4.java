/*
 * Callback that receives an Event2 result through onResult.
 */
package unnamed;

public interface EventListener4 {
	void onResult(Event2 event);
}
