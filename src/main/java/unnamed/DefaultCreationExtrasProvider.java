/*
 * Supplies the default KeyedEntries used as view-model creation extras.
 */
package unnamed;

public interface DefaultCreationExtrasProvider {
    KeyedEntries getDefaultViewModelCreationExtras();
}
