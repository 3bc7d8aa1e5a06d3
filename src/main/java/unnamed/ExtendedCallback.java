/*
 * Marker interface that declares nothing beyond what BaseListener declares.
 */
package unnamed;

public interface ExtendedCallback extends BaseListener {}
