/*
 * Model wrapping one DivItemModel that is fixed at construction.
 */
package unnamed;

public final class DataSourceHolder extends BaseModel {
	public final DivItemModel item;

    public DataSourceHolder(DivItemModel item) {
    	this.item = item;
    }

}
