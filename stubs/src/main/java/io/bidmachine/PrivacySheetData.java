// Stand-in for BidMachine: what its privacy ("i") button of an ad holds: the parameters of the
// privacy sheet a click opens.
package io.bidmachine;

import unnamed.PrivacySheetParams;

public final class PrivacySheetData {
    public final PrivacySheetParams privacySheetParams;

    public PrivacySheetData(PrivacySheetParams privacySheetParams) {
        this.privacySheetParams = privacySheetParams;
    }
}
