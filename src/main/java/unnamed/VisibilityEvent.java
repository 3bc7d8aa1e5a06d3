/*
 * Two visibility events, each returning its fixed lowercase key from getKey.
 */
package unnamed;

public enum VisibilityEvent implements KeyProvider {
	Appear("appear"),
	Disappear("disappear");
	public final String key;

	private VisibilityEvent(String key) {
		this.key = key;
	}

	@Override
	public String getKey() {
		return this.key;
	}
}
