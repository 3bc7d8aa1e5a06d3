/*
 * Adds nothing to AdapterBase and only passes its source to the superclass constructor.
 */
package unnamed;

public final class PlaceholderAdapter extends AdapterBase {
    public PlaceholderAdapter(AdapterSource source) {
        super(source);
    }
}
