/*
 * A final subclass of e5 that adds no fields or behaviour.
 */
package unnamed;

public final class EmptyMessage extends com.explorestack.protobuf.e5 {
}
