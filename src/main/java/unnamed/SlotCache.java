/*
 * Pool of LookupKey objects with an initial capacity of 16 that keeps at most max freed keys.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

/**
 * Keeps up to max spare lookup keys of a skin, so that adding attachments does not allocate a
 * key each time.
 */
public final class SlotCache extends Pool<LookupKey> {
    public SlotCache(int max) {
        super(16, max);
    }

    @Override
    protected LookupKey newObject() {
        return new LookupKey();
    }
}
