/*
 * Single-method callback that receives the crash reporter handle once it exists.
 */
package unnamed;

/**
 * Told when the crash reporter becomes available, so breadcrumbs that arrive from then on can be
 * logged to it.
 */
public interface BreadcrumbProvider {
    void onResult(CrashlyticsHandle reporter);
}
