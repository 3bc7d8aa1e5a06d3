/*
 * Immutable pair of strings handed to the privacy sheet; both are stored as given, null included.
 */
package unnamed;

/**
 * What the ad's privacy sheet shows: its title and the page with the ad's privacy information.
 */
public final class PrivacySheetParams {
    public final String title;
    public final String url;

    public PrivacySheetParams(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
