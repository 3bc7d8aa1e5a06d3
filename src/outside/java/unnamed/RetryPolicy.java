/*
 * Two boolean checks: one on a failure exception and one on a request.
 */
package unnamed;

public interface RetryPolicy {
	boolean shouldRetry(Exception exception);
	boolean accepts(RetryRequest request);
}
