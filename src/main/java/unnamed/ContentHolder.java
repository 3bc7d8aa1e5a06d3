package unnamed;

/**
 * Holder that passes only the context to its base; the diff adapter argument is not stored.
 */
public final class ContentHolder extends AdapterBase implements HolderContract, AdShowHolder {

    public ContentHolder(ItemContext context, DiffAdapter diffAdapter) {
        super(context);
    }

    /** The show callback is the listener the holder was made with. */
    @Override
    public Object getCallback() {
        return listener;
    }
}
