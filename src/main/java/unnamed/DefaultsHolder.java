/*
 * Holds one shared DefaultValue instance, created once when the interface is initialized.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultValue DEFAULT_INSTANCE = new DefaultValue();
}
