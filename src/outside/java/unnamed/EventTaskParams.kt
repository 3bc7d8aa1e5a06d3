/*
 * Holds an event task's type, target, optional value and state groups, with equals, hashCode and
 * toString all covering those four fields.
 */
package unnamed

class EventTaskParams(val eventTaskType: EventTaskType, val target: String, value: String?, val stateGroups: List<*>) {
    val value: Any? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventTaskParams) return false

        // The type is compared by reference identity rather than by equals.
        if (eventTaskType !== other.eventTaskType) return false
        if (target != other.target) return false
        if (value != other.value) return false
        if (stateGroups != other.stateGroups) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventTaskType.hashCode()
        result = 31 * result + target.hashCode()
        // A null value contributes 0, keeping the hash consistent with equals for null values.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + stateGroups.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventTaskParams(eventTaskType=$eventTaskType, target=$target, value=$value, stateGroups=$stateGroups)"
    }
}
