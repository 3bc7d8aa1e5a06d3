/*
 * Adapter over a StreamReader: dispatchEvent passes each event, along with the reader's outputs,
 * to ExecutorProvider.consume. apply casts its argument to OffsetData and returns it unchanged.
 */
package unnamed;

public final class ConsumerEventAdapter implements EventConsumer, ValueFunction {
    public final StreamReader target;

    public ConsumerEventAdapter(StreamReader target) {
        this.target = target;
    }

    @Override
    public void dispatchEvent(long eventType, x85 eventData) {
        ExecutorProvider.consume(eventType, eventData, this.target.outputs);
    }

    @Override
    public Object apply(Object value) {
        OffsetData offset = (OffsetData) value;
        this.target.getClass();
        return offset;
    }
}
