/*
 * BaseRequest subtype whose only state is the DataSource3 given at construction.
 */
package unnamed;

public final class ValueWrapper6 extends BaseRequest {

    public final DataSource3 dataSource;

    public ValueWrapper6(DataSource3 dataSource) {
        this.dataSource = dataSource;
    }
}
