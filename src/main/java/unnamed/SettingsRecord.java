/*
 * Mutable holder of three boolean flags and two strings, with no logic.
 */
package unnamed;

public final class SettingsRecord {
    public boolean isEnabled;
    public boolean isRequired;
    public boolean isVisible;
    public String name;
    public String value;
}
