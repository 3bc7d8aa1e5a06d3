// Stand-in for BidMachine's renderer: what the privacy sheet of an ad shows (its title and policy link).
package unnamed;

public final class PrivacySheetSettings {
    public final String title;
    public final String policyUrl;

    public PrivacySheetSettings(String title, String policyUrl) {
        this.title = title;
        this.policyUrl = policyUrl;
    }
}
