/*
 * Value holder for a privacy context. Equality, hashing and the text form treat the product id
 * origin as fixed to EVENT_OVERRIDE.
 */
package unnamed;

public final class ComplianceData extends AbstractComplianceData {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof AbstractComplianceData) {
                ComplianceData data = (ComplianceData) ((AbstractComplianceData) obj);
                return this.privacyContext.equals(data.privacyContext)
                        && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE);
            }

            return false;
        }
    }

    public int hashCode() {
        // XORs the context hash with 1000003, multiplies the result by 1000003, then XORs in the
        // fixed origin's hash, so equal contexts give equal hashes.
        return (this.privacyContext.hashCode() ^ 1000003) * 1000003 ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    public String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
