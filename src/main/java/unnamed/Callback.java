/*
 * Interface for receiving events with their source, payload and context, plus completion data.
 */
package unnamed;

public interface Callback {
  void onEvent(EventSource eventSource, EventPayload payload, EventContext extra);

  void onComplete(ParsableByteArray data);
}
