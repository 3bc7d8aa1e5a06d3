/*
 * Callback for changes to shared app data, named by the holding object and the key.
 */
package unnamed;

/**
 * Told when a value of shared app data changed: source is the object holding it, key the name of
 * the value (for example "chips").
 */
public interface AppDataListener {
    void onDataChanged(Object source, String key);
}
