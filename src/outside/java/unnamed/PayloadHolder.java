/*
 * ResultBase subtype that carries one Holder payload, fixed at construction.
 */
package unnamed;

public final class PayloadHolder extends ResultBase {
    public final Holder payload;

    public PayloadHolder(Holder holder) {
        this.payload = holder;
    }
}
