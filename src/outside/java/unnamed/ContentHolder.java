package unnamed;

/**
 * Holder that passes only the context to its base; the diff adapter argument is not stored.
 */
public final class ContentHolder extends AdapterBase implements HolderContract {

    public ContentHolder(ItemContext context, DiffAdapter diffAdapter) {
        super(context);
    }
}
