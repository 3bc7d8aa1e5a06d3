/*
 * Pairs a nullable fid with a nullable auth token; toString prints both.
 */
package unnamed

data class InstallationIdResult(@JvmField val fid: String?, @JvmField val authToken: String?) {
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
