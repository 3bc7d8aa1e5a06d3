package unnamed;

/**
 * What a suspended flow operation keeps of the collector it emits to while it waits.
 */
public interface FlowContext {
}
