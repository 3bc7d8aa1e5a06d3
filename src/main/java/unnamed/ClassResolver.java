/*
 * Supplies a DataSource through a single factory method.
 */
package unnamed;

public interface ClassResolver {
    DataSource createDataSource();
}
