/*
 * Passes its binding to ViewHolderBase and adds no behaviour.
 */
package unnamed;

public final class PlainViewHolder extends ViewHolderBase {
    public PlainViewHolder(HolderBinding binding) {
        super(binding);
    }
}
