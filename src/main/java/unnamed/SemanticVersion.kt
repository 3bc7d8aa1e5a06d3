/*
 * Orders three-part versions numerically by major, then minor, then patch, so 1.10.0 follows
 * 1.9.5. toString prints the dotted form.
 */
package unnamed

data class SemanticVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<SemanticVersion> {
    override fun compareTo(other: SemanticVersion): Int = compareVersion(other)

    fun compareVersion(other: SemanticVersion): Int {
        var diff = major.compareTo(other.major)
        if (diff != 0) return diff

        diff = minor.compareTo(other.minor)
        if (diff != 0) return diff

        return patch.compareTo(other.patch)
    }

    override fun toString(): String = "$major.$minor.$patch"
}
