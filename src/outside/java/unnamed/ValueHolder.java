package unnamed;

/**
 * Gets and sets a ValueData value.
 */
public interface ValueHolder {
	ValueData getValue();
	void setValue(ValueData value);
}
