/*
 * Holds one platform's account-link state: the platform, fixed at construction, plus mutable flags
 * and account details, with a display name and a debug string.
 */
package unnamed;

public final class AccountLinkingItem {
    public final PlatformType linkPlatform;
    public boolean enabled;
    public boolean linked;
    public String token;
    public String accountId;
    public String accountNickname;
    public String accountEmail;

    public AccountLinkingItem(PlatformType platformType) {
        this.linkPlatform = platformType;
    }

    public final String getPlatformName() {
        // Names are picked by the enum ordinal, so reordering PlatformType constants changes them;
        // ordinals past 4 give an empty string.
        switch (this.linkPlatform.ordinal()) {
            case 0 -> {
                return "Facebook";
            }
            case 1 -> {
                return "Google";
            }
            case 2 -> {
                return "Apple";
            }
            case 3 -> {
                return "VK";
            }
            case 4 -> {
                return "OK";
            }
            default -> {
                return "";
            }
        }
    }

    @Override
    public final String toString() {
        // accountEmail is left out of this string.
        return "AccountLinkingItem{linkPlatform=" + linkPlatform + ", isEnabled=" + enabled +
                ", isLinked=" + linked + ", token='" + token + "', accountId='" + accountId + "', " +
                "accountNickname='" + accountNickname + "'}";
    }
}
