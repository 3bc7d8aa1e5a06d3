/*
 * Marker interface: a BaseListener subtype that adds no members.
 */
package unnamed;

public interface Disposable2 extends BaseListener {
}
