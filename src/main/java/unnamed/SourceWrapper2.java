package unnamed;

/**
 * EventSink that only holds the EventSource given at construction.
 */
public final class SourceWrapper2 implements EventSink {

  public SourceWrapper2(EventSource source) {
    this.source = source;
  }

  public final EventSource source;
}
