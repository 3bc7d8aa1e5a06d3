/*
 * Callback that receives a result as a numeric id and an address string.
 */
package unnamed;

public interface ResultListener5 {
    void onResult(long id, String address);
}
