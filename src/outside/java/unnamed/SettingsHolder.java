/*
 * Pairs a key with a ByteReader and passes the key to BaseHolder together with 0.
 */
package unnamed;

public final class SettingsHolder extends BaseHolder {

	public final ByteReader settings;

    public SettingsHolder(final int key, final ByteReader reader) {
		super(key, 0);
		this.settings = reader;
    }
    
}
