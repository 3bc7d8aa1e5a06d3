/*
 * Pairs session data with application info as a session-start event that compares, hashes and
 * prints by value.
 */
package unnamed

class SessionEvent(
    val sessionData: SessionData,
    val applicationInfo: ApplicationInfo3
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is SessionEvent && this.sessionData == other.sessionData && this.applicationInfo == other.applicationInfo) {
                true
            } else {
                false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The constant SESSION_START hash is mixed in first, so events with equal fields still
        // hash equal, matching equals.
        return ((EventType.SESSION_START.hashCode() * 31) + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode()
    }

    override fun toString(): String {
        val eventType = EventType.SESSION_START
        return "SessionEvent(eventType=" + eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")"
    }
}
