/*
 * Typed entry wrapping a string; getType returns the same constant whatever the value.
 */
package unnamed;

public final class StringWrapper implements TypedEntry {
	public final String value;

    public StringWrapper(String value) {
    	this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }

}
