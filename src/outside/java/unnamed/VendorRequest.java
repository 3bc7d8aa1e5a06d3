/*
 * Projection that always reports the single key "vendor", alongside a table and a vendor name.
 */
package unnamed;

public final class VendorRequest extends ProjectionBase {
    public TableInfo table;

    public String vendorName;

    /**
     * The same array is returned to every caller, so changing it changes the keys for all
     * instances.
     */
    public static final String[] VENDOR_KEYS = {"vendor"};

    @Override
    public final String[] getKeys() {
        return VENDOR_KEYS;
    }
}
