/*
 * Single-method contract for raising any pending error on request.
 */
package unnamed;

public interface ErrorChecker {
    void maybeThrowError();
}
