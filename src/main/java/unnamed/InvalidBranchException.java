/*
 * Unchecked exception; neither constructor sets a message or a cause.
 */
package unnamed;

public class InvalidBranchException extends RuntimeException {
    public InvalidBranchException() {}

    public InvalidBranchException(int i) {}
}
