/*
 * Immutable value holder for a non-null payload, a priority and an optional productData, with
 * value-based equality. The constructor rejects a null payload. equals and hashCode dereference
 * priority, so priority is expected to be non-null; only productData may be null.
 */
package unnamed;

public final class EventEnvelope {
    public final Object payload;
    public final EventCategory priority;
    public final ProductData productData;

    public EventEnvelope(Object payload, EventCategory priority, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventEnvelope)) {
            return false;
        }
        EventEnvelope eventEnvelope = (EventEnvelope) obj;
        Object ownData = this.productData;
        Object otherData = eventEnvelope.productData;
        if (this.payload.equals(eventEnvelope.payload) && this.priority.equals(eventEnvelope.priority) && (ownData == null ? otherData == null : ownData.equals(otherData))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. A null
        // productData counts as 0, so equal envelopes always hash alike.
        int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData data = this.productData;
        return (hashCode ^ (data == null ? 0 : data.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are printed as the literal text null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
