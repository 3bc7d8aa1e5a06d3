/*
 * Looks up an Attachment by a slot index and name pair in a registry map. One LookupKey is reused
 * for every query, and its fields are overwritten each call instead of building a new key.
 */
package unnamed;

public final class ContextSlotTable {

    public final com.badlogic.gdx.utils.ObjectMap registry = new com.badlogic.gdx.utils.ObjectMap();
    public final LookupKey lookupKey;
    public final SlotCache cache = new SlotCache(64);
    public final String name;

    public ContextSlotTable(String name) {
        this.lookupKey = new LookupKey();
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }

        this.name = name;
    }

    /**
     * Validates both arguments, fills the shared key, and returns whatever the registry holds for
     * it. ObjectMap.get returns null when nothing is registered.
     */
    public final Attachment findSlot(int slotIndex, String name) {
        if (slotIndex < 0) {
            throw new IllegalArgumentException("slotIndex must be >= 0.");
        } else {
            LookupKey key = this.lookupKey;
            if (name == null) {
                throw new IllegalArgumentException("name cannot be null.");
            } else {
                key.index = slotIndex;
                key.name = name;
                // The key's hash is computed here from the name's hash and the slot. For example,
                // name "a" (hash 97) with slot 2 gives (97+31)*31+2 = 3970.
                key.hash = (name.hashCode() + 31) * 31 + slotIndex;
                return (Attachment) this.registry.get(key);
            }
        }
    }

    public final String toString() {
        return this.name;
    }
}
