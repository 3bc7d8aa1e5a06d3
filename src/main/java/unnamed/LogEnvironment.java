/*
 * Numeric log environment codes; each constant exposes its fixed integer through getNumber, from 0
 * for unknown up to 3.
 */
package unnamed;

public enum LogEnvironment
        implements NumberProvider {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final int value;

    LogEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
