/*
 * Extends DataSource4 without declaring any members of its own.
 */
package unnamed;

public interface DataSourceMarker extends DataSource4 {
}
