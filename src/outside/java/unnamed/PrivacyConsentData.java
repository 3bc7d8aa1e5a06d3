/*
 * Holds privacy values set locally and merges them with values from the SDK's shared
 * BackgroundLoader when filling a User protobuf builder. For every value the local field wins when
 * non-null, then the SDK's values in a fixed order. isGdprApplicable and isConsentRequired apply
 * the same precedence. fillBuilder reads the SDK state at call time and always sets coppa, gdpr
 * and consent, but sets ccpa, gpp and GPP section ids only when the chosen value is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import io.bidmachine.protobuf.sdk.User;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyConsentData implements PrivacyDataProvider {
    /**
     * Fallback for the consent string: when the merged string is empty, true yields "1" and
     * anything else yields "0".
     */
    public Boolean consentFlag;
    public String consent;
    public String ccpaString;
    public String gppString;
    public List gppSidList;
    public Boolean gdprFlag;
    public Boolean coppaFlag;

    public final void fillBuilder(User.Builder userBuilder) {
        // COPPA and GDPR are always written, with null resolving to false.
        userBuilder.setCoppa(isCoppaEnabled());
        userBuilder.setGdpr(isGdprApplicable());

        BackgroundLoader backgroundLoader = io.bidmachine.j.a().k;
        String finalConsent = consent;
        String repositoryValue = (String) backgroundLoader.placeholderApplied;
        String backgroundValue = (String) backgroundLoader.backgroundApplied;

        // the local value wins, then the SDK's values in order
        if (finalConsent == null) {
            if (repositoryValue != null) {
                finalConsent = repositoryValue;
            } else {
                finalConsent = backgroundValue;
            }
        }

        // An empty local string is non-null, so it wins over SDK values and is then replaced; for
        // example local consent null, both SDK values null and consentFlag true yields "1".
        if (TextUtils.isEmpty(finalConsent)) {
            Boolean flag = consentFlag;
            if (flag != null && flag.booleanValue()) {
                finalConsent = "1";
            } else {
                finalConsent = "0";
            }
        }

        userBuilder.setConsent(finalConsent);

        String localCcpa = ccpaString;
        String sdkCcpa = (String) io.bidmachine.j.a().k.ccpaString;

        String finalCcpa = null;
        // A non-null local string wins even when empty, and the emptiness check below then skips
        // the setter, so the SDK value is not used either.
        if (localCcpa == null) {
            if (sdkCcpa != null) {
                finalCcpa = sdkCcpa;
            }
        } else {
            finalCcpa = localCcpa;
        }

        if (!TextUtils.isEmpty(finalCcpa)) {
            userBuilder.setCcpa(finalCcpa);
        }

        String localGpp = gppString;
        String sdkGpp = (String) io.bidmachine.j.a().k.gppString;

        String finalGpp = null;
        if (localGpp == null) {
            if (sdkGpp != null) {
                finalGpp = sdkGpp;
            }
        } else {
            finalGpp = localGpp;
        }

        if (!TextUtils.isEmpty(finalGpp)) {
            userBuilder.setGpp(finalGpp);
        }

        List localGppSid = gppSidList;
        ArrayList sdkGppSid = (ArrayList) io.bidmachine.j.a().k.gppSids;

        List finalGppSid = null;
        // Same precedence for the section id list: local list, then the SDK list, and nothing is
        // added when the chosen list is null or empty.
        if (localGppSid != null) {
            finalGppSid = localGppSid;
        } else if (sdkGppSid != null) {
            finalGppSid = sdkGppSid;
        }

        if (!AndroidUtils.isNullOrEmpty(finalGppSid)) {
            userBuilder.addAllGppSid(finalGppSid);
        }
    }

    /**
     * Null counts as not enabled.
     */
    public final boolean isCoppaEnabled() {
        Boolean flag = coppaFlag;
        return flag != null && flag.booleanValue();
    }

    /**
     * Consent is required only when GDPR applies, consentFlag is not true, and the consent string
     * chosen by the same precedence as fillBuilder is null or empty.
     */
    public final boolean isConsentRequired() {
        if (isGdprApplicable()) {
            Boolean flag = consentFlag;
            if (flag == null || !flag.booleanValue()) {
                BackgroundLoader backgroundLoader = io.bidmachine.j.a().k;
                String resolvedConsent = consent;
                String repositoryValue = (String) backgroundLoader.placeholderApplied;
                String backgroundValue = (String) backgroundLoader.backgroundApplied;
                if (resolvedConsent == null) {
                    if (repositoryValue != null) {
                        resolvedConsent = repositoryValue;
                    } else {
                        resolvedConsent = backgroundValue;
                    }
                }
                if (TextUtils.isEmpty(resolvedConsent)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Local flag first, then the SDK's placeholder and background values; if all three are null,
     * GDPR is treated as not applicable.
     */
    public final boolean isGdprApplicable() {
        BackgroundLoader backgroundLoader = io.bidmachine.j.a().k;
        Boolean resolved = gdprFlag;
        Boolean placeholderGdpr = (Boolean) backgroundLoader.placeholderGdpr;
        Boolean backgroundGdpr = (Boolean) backgroundLoader.backgroundGdpr;
        if (resolved == null) {
            if (placeholderGdpr != null) {
                resolved = placeholderGdpr;
            } else {
                resolved = backgroundGdpr;
            }
        }
        return resolved != null && resolved.booleanValue();
    }
}
