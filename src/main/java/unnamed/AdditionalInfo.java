/*
 * A process-wide singleton created at class load behind a private constructor. debugEnabled is
 * volatile, so a change made on any thread is seen by readers.
 */
package unnamed;

/**
 * The ad SDK's shared settings that go along with each request; AdsLogger keeps the debug flag
 * here in step with its own, for the parts of the SDK that read the settings rather than the
 * logger.
 */
public final class AdditionalInfo {
    public static final AdditionalInfo shared = new AdditionalInfo();

    public volatile boolean debugEnabled;

    private AdditionalInfo() {
    }
}
