/*
 * Delegates the item, payload and single-item queries to the wrapped child and passes times and
 * indices through unchanged; periods go through getInitialPeriod, which subclasses may override.
 * Preparing stores the observer, creates a handler and then calls onPrepared, which by default
 * prepares the wrapped child under a null id. Child refreshes reach subclasses through the
 * abstract onTimelineChanged.
 */
package unnamed;

// Source that forwards its calls to a single wrapped child source.
public abstract class ForwardingSource extends CompositeSource {

    public final RequestResult wrapped;

    public ForwardingSource(RequestResult wrapped) {
        super();
        this.wrapped = wrapped;
    }

    @Override
    public final SourceItem getItem() {
        return this.wrapped.getItem();
    }

    @Override
    public void updateItem(SourceItem item) {
        this.wrapped.updateItem(item);
    }

    @Override
    public final Payload getInitialPayload() {
        return this.wrapped.getInitialPayload();
    }

    @Override
    public final boolean isSingleItem() {
        return this.wrapped.isSingleItem();
    }

    @Override
    public final void prepareInternal(TransferObserver transferObserver) {
        // Both fields are assigned before onPrepared runs, so they are already set by the time the
        // child is prepared.
        this.transferObserver = transferObserver;
        this.handler = LooperUtils.createHandler(null);
        this.onPrepared();
    }

    @Override
    public final ClientHandleAlt mapPeriod(Object childId, ClientHandleAlt period) {
        // The child id is ignored because there is only one child; the period goes through
        // getInitialPeriod.
        return this.getInitialPeriod(period);
    }

    @Override
    public final long mapTime(Object childId, long time) {
        return time;
    }

    @Override
    public final int mapIndex(Object childId, int index) {
        return index;
    }

    @Override
    public final void onChildRefreshed(Object childId, Event source, Payload payload) {
        this.onTimelineChanged(payload);
    }

    public ClientHandleAlt getInitialPeriod(ClientHandleAlt period) {
        return period;
    }

    public final void prepareChildSource() {
        // A null id suffices because the id-taking mappers above all ignore it.
        this.prepareChild((Object)null, this.wrapped);
    }

    /**
     * An override that delays preparation has to call prepareChildSource at some point, or the
     * wrapped child is never prepared.
     */
    public void onPrepared() {
        this.prepareChildSource();
    }

    public abstract void onTimelineChanged(Payload payload);
}
