// Stand-in for Firebase core: the marker type of parts that consume the app's usage records.
package unnamed;

/** Marks a component that takes the app's usage records; the container returns the set of them. */
public interface InfoType {
}
