/*
 * Passes the item context to the base view holder; the config argument is not stored.
 */
package unnamed;

public final class ContentWrapper extends ViewHolderBase implements ItemBinder {
    public ContentWrapper(ItemContext ctx, ItemConfig config) {
        super(ctx);
    }
}
