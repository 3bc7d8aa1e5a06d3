/*
 * Value object pairing a network type with a mobile subtype, either of which may be null, with
 * equals, hashCode and toString over both.
 */
package unnamed;

public final class NetworkConnectionInfo extends AbstractNetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractNetworkConnectionInfo) {
            final AbstractNetworkConnectionInfo that = (AbstractNetworkConnectionInfo) o;
            // Null matches only null; otherwise each field's own equals decides, and both fields
            // must match.
            if ((this.networkType == null ? ((NetworkConnectionInfo) that).networkType == null : this.networkType.equals(((NetworkConnectionInfo) that).networkType)) && (this.mobileSubtype == null ? ((NetworkConnectionInfo) that).mobileSubtype == null : this.mobileSubtype.equals(((NetworkConnectionInfo) that).mobileSubtype))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; a
        // null field adds 0, so two nulls give 1000003 squared, overflowed as int.
        int h = 1;
        h *= 1000003;
        h ^= ((this.networkType == null) ? 0 : this.networkType.hashCode());
        h *= 1000003;
        h ^= ((this.mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Both fields print in declaration order; nulls print as null.
        sb.append("NetworkConnectionInfo{");
        sb.append("networkType=");
        sb.append(this.networkType);
        sb.append(", ");
        sb.append("mobileSubtype=");
        sb.append(this.mobileSubtype);
        sb.append("}");
        return sb.toString();
    }
}
