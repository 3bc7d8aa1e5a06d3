/*
 * A single-method callback, so it can be given as a lambda.
 */
package unnamed;

/**
 * Asked to run a list's filter again, so the rows follow a change of the data or the setting.
 */
public interface FilterRefreshListener {
    void refresh();
}
