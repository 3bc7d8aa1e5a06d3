/*
 * Callback that adds a single onResult taking a CacheEntry2 to BaseCallback.
 */
package unnamed;

public interface ResultListener3 extends BaseCallback
{
	void onResult(CacheEntry2 result);
}
