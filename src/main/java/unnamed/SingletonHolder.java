/*
 * Holds the one shared instance of this KeyedEntries subclass.
 */
package unnamed;

public final class SingletonHolder extends KeyedEntries {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
