/*
 * Unchecked exception type carrying no message or cause of its own.
 */
package unnamed;

public final class MicroException extends RuntimeException
{

    public MicroException() {
        super();
    }

    public MicroException(int code) {
    }

}
