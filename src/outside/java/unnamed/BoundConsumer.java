/*
 * Adapts a ChildSourceContainer to IResultListener by forwarding each result to
 * onChildTimelineChanged together with the argument bound at construction.
 */
package unnamed;

public final class BoundConsumer implements IResultListener {
  public final ChildSourceContainer target;
  public final Object argument;

  public BoundConsumer(ChildSourceContainer consumer, Object arg) {
    this.target = consumer;
    this.argument = arg;
  }

  @Override
  public final void onResult(BaseMediaSource source, Timeline timeline) {
    this.target.onChildTimelineChanged(this.argument, source, timeline);
  }
}
