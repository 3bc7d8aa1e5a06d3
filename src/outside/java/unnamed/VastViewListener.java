/*
 * Listener contract adding one string-to-string method, localize, to its base.
 */
package unnamed;

public interface VastViewListener extends ExtendedListenerBase {
    String localize(String str);
}
