/*
 * Mutable set of loader settings whose type is fixed at construction; most fields start null or
 * false.
 */
package unnamed;

public final class LoaderOptions {

    public float maxRetries = 3;
    public float backoffFactor = 0;
    public float initialDelay = 0;
    public boolean followRedirects = false;
    public final int type;

    public FragmentHolder cache;
    public VastViewListener retryPolicy;
    public boolean verbose;
    public Duration connectTimeout;
    public Duration readTimeout;
    public Duration writeTimeout;
    public String userAgent;
    public VastFormatter loadMode;
    public Duration pollInterval;

    public boolean secure;

    public String baseUrl;
    public boolean strictMode;

    /**
     * Sets the default loadMode and baseUrl; maxRetries starts at 3 and the other float fields at
     * 0.
     */
    public LoaderOptions(final int type) {
        this.loadMode = VastFormatter.FullLoad;
        this.baseUrl = "https://localhost";
        this.type = type;
    }
}
