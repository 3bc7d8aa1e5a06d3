/*
 * Immutable value holding an installation's uri, fid, refresh token, auth token and response code,
 * with equals and hashCode over all five fields and a readable toString. equals and hashCode treat
 * response code 0 separately from other codes.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final int responseCode;

    public InstallationResponse(String str, String str2, String str3, AuthToken authTokenValue, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authTokenValue;
        this.responseCode = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference is equal at once.
        if (obj != this) {
            if (obj instanceof InstallationResponse) {
                InstallationResponse installationResponse = (InstallationResponse) obj;
                int i = installationResponse.responseCode;
                AuthToken otherToken = installationResponse.authToken;
                String str = installationResponse.refreshToken;
                String str2 = installationResponse.fid;
                String str3 = installationResponse.uri;
                String str4 = this.uri;
                // Fields are compared null-safely in declaration order, and the first mismatch
                // returns false.
                if (str4 == null ? str3 == null : str4.equals(str3)) {
                    String str5 = this.fid;
                    if (str5 == null ? str2 == null : str5.equals(str2)) {
                        String str6 = this.refreshToken;
                        if (str6 == null ? str == null : str6.equals(str)) {
                            AuthToken token = this.authToken;
                            if (token == null ? otherToken == null : token.equals(otherToken)) {
                                int i2 = this.responseCode;
                                // Code 0 matches only 0; other codes are compared with
                                // JsonUtils.ordinalEquals.
                                if (i2 == 0 ? i == 0 : JsonUtils.ordinalEquals(i2, i)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.uri;
        int i = 0;
        // Each step XORs in one field's hash, with 0 for null, and multiplies by 1000003; the
        // arithmetic wraps on int overflow.
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003;
        String str2 = this.refreshToken;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        AuthToken token = this.authToken;
        int hashCode3 = (hashCode2 ^ (token == null ? 0 : token.hashCode())) * 1000003;
        int i2 = this.responseCode;
        if (i2 != 0) {
            // Code 0 contributes 0 to the hash, matching how equals handles it.
            i = JsonUtils.ordinalHash(i2);
        }
        return hashCode3 ^ i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Code 1 prints OK, 2 prints BAD_CONFIG, and any other value, 0 included, prints null.
        sb.append(i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
