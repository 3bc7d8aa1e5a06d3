/*
 * Passes every value and its continuation straight to downstream and returns whatever downstream
 * returns; kind is stored but not read here.
 */
package unnamed;

/**
 * Collector that hands every value on to the collector it wraps, so a flow can be collected
 * through another one without the downstream seeing the wrapper.
 */
public final class ForwardingCollector implements ValueCollector {
    public final ValueCollector downstream;
    public final int kind;

    public ForwardingCollector(ValueCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Object continuation) {
        return downstream.emit(value, continuation);
    }
}
